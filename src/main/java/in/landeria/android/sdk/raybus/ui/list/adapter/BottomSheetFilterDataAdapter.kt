/*
 * Shows filter options in a bottom sheet list, one checkable row per name with its bus count.
 * updateData supplies the name-to-count map and the currently selected names, and a row is checked
 * when its name is in that selection. A tap flips the row's check mark and reports the name
 * through ItemClick, leaving the selection list for the caller to change.
 */
package `in`.landeria.android.sdk.raybus.ui.list.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.landeria.android.sdk.raybus.R

class BottomSheetFilterDataAdapter(private val context: Context) :
    RecyclerView.Adapter<BottomSheetFilterDataAdapter.ViewHolder>() {
    /**
     * setOnItemClick must run before any row is tapped, or the click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClick: ItemClick

    private var names:ArrayList<String> = arrayListOf()
    private var filteredData:ArrayList<String> = arrayListOf()
    private var count:ArrayList<Int> = arrayListOf()
    private var data: HashMap<String, Int> = hashMapOf()
    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnItemClick(onItemClick: ItemClick) {
        this.onItemClick = onItemClick
    }

    fun updateData(data: HashMap<String, Int>, filteredData: ArrayList<String>){
        this.data = data
        this.filteredData = filteredData
        // Keys and values of the same HashMap iterate in matching order, so names[i] pairs with
        // count[i]; for example {"AC"=3} binds as the row "AC (3 Buses)".
        this.names = ArrayList(data.keys)
        this.count = ArrayList(data.values)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = names[position]
        val tripCount = count[position]
        holder.ctvFilterItem.text = "$value ($tripCount Buses)"
        holder.ctvFilterItem.isChecked = filteredData.contains(value)

        holder.ctvFilterItem.setOnClickListener {
            (it as CheckedTextView).isChecked = !it.isChecked
            onItemClick.onItemClick(value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.laayout_bottom_sheet_filter_data, parent,false)
        return ViewHolder(view);
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ctvFilterItem:CheckedTextView = itemView.findViewById(R.id.ctv_filter_item)
    }

    interface ItemClick {
        fun onItemClick(itemName: String?)
    }

}
