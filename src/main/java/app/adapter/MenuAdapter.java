/*
 * Adapts a list of MenuItem2 entries for an AdapterView, inflating item_menu for a cell and
 * filling its icon and title from the entry at that position.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galderio.R;

import java.util.List;

import app.model.MenuItem2;

/**
 * The dashboard's service menu: an icon and a title per cell.
 */
public class MenuAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<MenuItem2> items;

    /** The dashboard passes an empty {@code tag}; it is not shown. */
    public MenuAdapter(Activity activity, List<MenuItem2> items, String tag) {
        // The list is kept by reference, so changes made to it later reach the adapter.
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MenuItem2 getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when one is passed, so inflation happens only for cells not yet
        // built; both views are set every time because a reused cell still shows the entry it last
        // held.
        View cell = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.item_menu, parent, false);
        MenuItem2 item = items.get(position);
        ((ImageView) cell.findViewById(R.id.menu_icon)).setImageResource(item.getIcon());
        ((TextView) cell.findViewById(R.id.menu_title)).setText(item.getTitle());
        return cell;
    }
}
