/*
 * Shows each banner URL as an image loaded through Coil and reports taps to an optional
 * BannerLayout listener with the tapped URL's index. The click handler reads the listener field at
 * tap time, so a listener set or replaced after rows are bound still receives taps, and with no
 * listener taps do nothing.
 */
package in.landeria.android.sdk.vouchers.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import in.landeria.android.sdk.vouchers.R;
import in.landeria.android.sdk.vouchers.views.slider.BannerLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.ViewHolder> {

    private final List<String> urlList;
    private final Context context;
    /**
     * Optional; stays null until setOnBannerItemClickListener is called.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public WebBannerAdapter(Context context, List<String> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Returning early also keeps the modulo below from dividing by zero.
        if (urlList.isEmpty()) return;

        // wrap the adapter position around the list of banner urls
        final int index = position % (urlList.size());

        String url = urlList.get(index);

        ImageView imageView = holder.getImageView();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext())
                .data(url)
                .target(imageView);
        builder.crossfade(false);
        imageLoader.enqueue(builder.build());


        // The index captured here is the wrapped list index, so the listener receives a position
        // within the URL list.
        holder.getImageView().setOnClickListener(v -> openItem(this, index, v));
    }

    private static void openItem(@NotNull WebBannerAdapter webBannerAdapter, int index, View v) {
        if (webBannerAdapter.onBannerItemClickListener != null)
            webBannerAdapter.onBannerItemClickListener.onItemClick(index);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_banner_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The count equals the number of URLs, so an empty list shows no banners.
        return urlList.size();
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }


    /**
     * A non-static inner class, so each holder keeps a reference to the adapter instance that
     * created it.
     */
    final public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }

        public ImageView getImageView() {
            return imageView;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }
    }
}
