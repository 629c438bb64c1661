/*
 * RecyclerView adapter that shows one row per device, with the device's name in the row's text
 * view. When a row is tapped, the adapter hands that row's Device to the listener given at
 * construction. The list reference is final and there is no update method, so the rows reflect
 * only the list passed in. getItemCount, onCreateViewHolder and onBindViewHolder are called by
 * RecyclerView to size, inflate and fill the rows.
 */
package app.aeps.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordafen.aepssdk.data.Device;

import app.aeps.IdResources;
import app.aeps.LayoutResources;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> {

    public final Context context;
    public final OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Holds the caller's list itself, not a copy, and the adapter never replaces it.
     */
    public final List<Device> devices;

    public DeviceListAdapter(Context context, List<Device> devices, OnDeviceItemClickListener onDeviceItemClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(devices, "devices");
        Intrinsics.checkNotNullParameter(onDeviceItemClickListener, "onDeviceItemClickListener");
        this.context = context;
        this.devices = devices;
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    /**
     * Static bridge for the row click lambda; only the device reaches the listener.
     */
    public static final void handleDeviceClick(DeviceListAdapter adapter, Device device, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(device, "device");
        adapter.onDeviceItemClickListener.onDeviceClick(device);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position ranges from 0 to devices.size()-1, as reported by getItemCount.
        Device device = this.devices.get(position);
        holder.getDeviceNameView().setText(device.getDevice_name());
        // The listener is set on every bind, so a recycled holder reports the device it currently
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener((view) -> {
            handleDeviceClick(DeviceListAdapter.this, device, view);
        });
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the parent for layout parameters but without attaching, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.deviceItemLayout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new DeviceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }

    public interface OnDeviceItemClickListener {
        void onDeviceClick(Device device);
    }

    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView deviceImageView;
        public TextView deviceNameView;

        /**
         * Finds the image and name views once per holder; later binds reuse these references.
         */
        public DeviceViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(IdResources.deviceImageView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.deviceImageView)");
            this.deviceImageView = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(IdResources.deviceNameTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.deviceNameTextView)");
            this.deviceNameView = (TextView) findViewById2;
        }

        public final TextView getDeviceNameView() {
            return this.deviceNameView;
        }
    }

}
