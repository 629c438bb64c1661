/*
 * Binds a list of MainMenu entries to a RecyclerView. Each row is an aeps_menu_item that shows the
 * entry's name and an icon looked up by drawable name at bind time. A tap passes that name to the
 * listener given at construction. The holder finds the two views once per row, so binding does not
 * search the row again.
 */
package app.aeps.sdk.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordafen.aepssdk.data.MainMenu;

import java.util.ArrayList;

import app.aeps.sdk.R;

/**
 * The AEPS menu: one tile a transaction, with its icon (a drawable named by the entry) and label.
 * A tap hands the label to the listener.
 */
public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    private final Context context;
    /**
     * Held by reference; changes to it show only after the adapter is notified.
     */
    private final ArrayList<MainMenu> menus;
    private final OnMenuClickListener onMenuClickListener;

    public MenuAdapter(Context context, ArrayList<MainMenu> menus, OnMenuClickListener onMenuClickListener) {
        this.context = context;
        this.menus = menus;
        this.onMenuClickListener = onMenuClickListener;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.aeps_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        MainMenu menu = menus.get(position);
        holder.label.setText(menu.getName());
        // getIdentifier returns 0 when the app package has no drawable of that name, and
        // setImageResource(0) then leaves the icon empty instead of throwing.
        holder.icon.setImageResource(context.getResources().getIdentifier(menu.getIconName(), "drawable", context.getPackageName()));
        // Set on every bind, since a recycled holder would otherwise still report the entry it
        // showed before.
        holder.itemView.setOnClickListener(view -> onMenuClickListener.onMenuClick(menu.getName()));
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    public interface OnMenuClickListener {
        void onMenuClick(String name);
    }

    static final class MenuViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;

        MenuViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.menuIconImageView);
            label = itemView.findViewById(R.id.menuNameTextView);
        }
    }
}
