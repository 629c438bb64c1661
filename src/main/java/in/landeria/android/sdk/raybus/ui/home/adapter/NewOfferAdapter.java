/*
 * RecyclerView adapter for the offer cards. onCreateViewHolder inflates item_new_offer, the
 * ViewHolder finds its two TextViews once per row, and onBindViewHolder sets the offer's name and
 * code at each position. The list reference is kept rather than copied, so the caller must notify
 * the adapter after changing it.
 */
package in.landeria.android.sdk.raybus.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeria.android.sdk.raybus.R;
import in.landeria.android.sdk.raybus.network.model.search.Offer;

import java.util.List;

/**
 * One card per offer, with its name and code, for the home screen's carousel.
 */
public final class NewOfferAdapter extends RecyclerView.Adapter<NewOfferAdapter.ViewHolder> {

    private final Context context;
    private final List<Offer> offers;

    public NewOfferAdapter(Context context, List<Offer> offers) {
        this.context = context;
        this.offers = offers;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, since RecyclerView adds the
        // row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_new_offer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions range up to getItemCount, the list's size, so they index the list directly.
        Offer offer = offers.get(position);
        holder.tvOfferName.setText(offer.getName());
        holder.tvOfferCode.setText(offer.getOffer_code());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvOfferName;
        private final TextView tvOfferCode;

        public ViewHolder(View itemView) {
            super(itemView);
            tvOfferName = itemView.findViewById(R.id.tvOfferName);
            tvOfferCode = itemView.findViewById(R.id.tvOfferCode);
        }
    }
}
