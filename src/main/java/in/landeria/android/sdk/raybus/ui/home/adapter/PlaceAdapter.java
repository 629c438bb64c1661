/*
 * Shows a list of City objects as one-line rows in a RecyclerView and reports the tapped City to a
 * listener. onCreateViewHolder inflates the row layout, and the ViewHolder looks up its name
 * TextView once. onBindViewHolder then fills that view from the city at the given position and
 * sets the row's click handler. The listener must be set through setOnCityItemsClickListener
 * before any row is tapped, because the handler calls it with no null check.
 */
package in.landeria.android.sdk.raybus.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeria.android.sdk.raybus.R;
import in.landeria.android.sdk.raybus.network.seatseller.model.City;

import java.util.List;

public final class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.ViewHolder> {

    private final Context context;
    private final List<City> cities;
    private OnCityItemsClickListener onCityItemsClickListener;

    public PlaceAdapter(Context context, List<? extends City> cities) {
        this.context = context;
        // The cast keeps the caller's list object itself, not a copy, so getItemCount and
        // onBindViewHolder read whatever that list holds at the time.
        this.cities = (List<City>) cities;
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public void setOnCityItemsClickListener(OnCityItemsClickListener cityItemsClickListener){
        this.onCityItemsClickListener = cityItemsClickListener;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView placeNameTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            placeNameTextView = itemView.findViewById(R.id.placeNameTextView);
        }

        public TextView getPlaceNameTextView() {
            return placeNameTextView;
        }
    }

    @Override
    public void onBindViewHolder(PlaceAdapter.ViewHolder holder, int position) {
        City city = cities.get(position);

        holder.getPlaceNameTextView().setText(city.getName());

        // A new handler replaces the old one on every bind, so a recycled row reports the city it
        // now shows rather than the one it showed before.
        holder.itemView.setOnClickListener(v -> onCityItemsClickListener.onItemClicked(city));

    }

    @Override
    public PlaceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_place_item, parent, false);

        return new PlaceAdapter.ViewHolder(view);
    }

    public interface OnCityItemsClickListener{
        void onItemClicked(City city);
    }
}
