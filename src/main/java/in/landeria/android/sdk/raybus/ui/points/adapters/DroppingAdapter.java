/*
 * Shows a list of BoardingTime points in a RecyclerView, one row each with the point's name, clock
 * time and address. The owner hands in the list through setData and a tap callback through
 * setOnClickListener. onBindViewHolder fills each row from the point at its position and wires the
 * row's tap to that callback.
 */
package in.landeria.android.sdk.raybus.ui.points.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeria.android.sdk.raybus.R;
import in.landeria.android.sdk.raybus.network.seatseller.model.BoardingTime;
import in.landeria.android.sdk.raybus.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists boarding or dropping points with their time and address; a tap hands the point to the
 * listener.
 */
public final class DroppingAdapter extends RecyclerView.Adapter<DroppingAdapter.ViewHolder> {

    private final Context context;
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private List<BoardingTime> points = new ArrayList<>();
    private onClickListener listener;

    public DroppingAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BoardingTime> points) {
        // The list is kept as given, not copied, and notifyDataSetChanged rebinds every row.
        this.points = points;
        notifyDataSetChanged();
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dropping_point, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BoardingTime point = points.get(position);
        holder.tvPointName.setText(point.getBpName());
        // getTime is minutes after the journey day's midnight, so 1110 shows as "06:30 PM". A null
        // time shows as empty text.
        holder.tvPointTime.setText(StringUtil.INSTANCE.formatMinutesToTimeString(point.getTime()));
        holder.tvPointAddress.setText(point.getAddress());
        // The listener is called without a null check, so setOnClickListener must run before any
        // tap. The position is read at tap time, while the point is the one bound here.
        holder.itemView.setOnClickListener(v -> listener.onClick(holder.getAdapterPosition(), point));
    }

    public interface onClickListener {
        void onClick(int position, BoardingTime boardingTime);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvPointName;
        private final TextView tvPointTime;
        private final TextView tvPointAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPointName = itemView.findViewById(R.id.tvPointName);
            tvPointTime = itemView.findViewById(R.id.tvPointTime);
            tvPointAddress = itemView.findViewById(R.id.tvPointAddress);
        }
    }
}
