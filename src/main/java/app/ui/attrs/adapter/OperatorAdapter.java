/*
 * Adapter for the operator picker's grid. It reads each OperatorItem from the list it was given
 * and shows only the operator's name in an item_operator cell.
 */
package app.ui.attrs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galderio.R;

import java.util.List;

import app.ui.attrs.model.OperatorItem;

/**
 * The operator picker's grid: one cell with the operator's name for each operator. Every
 * category shows the same cell.
 */
public class OperatorAdapter extends BaseAdapter {
    private final Context context;
    private final List<OperatorItem> operators;

    public OperatorAdapter(Context context, List<OperatorItem> operators, String category) {
        this.context = context;
        // The list is kept by reference and not copied. Changes the caller makes to it show after
        // notifyDataSetChanged.
        this.operators = operators;
    }

    @Override
    public int getCount() {
        // The grid asks for this many cells, so an empty list shows an empty grid.
        return operators.size();
    }

    @Override
    public OperatorItem getItem(int position) {
        return operators.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a different operator once the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is. That works because this adapter has only one
        // cell layout.
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_operator, parent, false);
        ((TextView) cell.findViewById(R.id.operator_name)).setText(getItem(position).getOperatorName());
        return cell;
    }
}
