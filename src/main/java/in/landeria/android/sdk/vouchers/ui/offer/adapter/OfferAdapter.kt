/*
 * Binds a fixed list of offers to rows. Each row loads the offer's image with Coil and shows its
 * name, a discount label and the brand's name. A tap starts BrandActivity for that brand and
 * passes the offer along.
 */
package `in`.landeria.android.sdk.vouchers.ui.offer.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import `in`.landeria.android.sdk.vouchers.R
import `in`.landeria.android.sdk.vouchers.network.model.Offer
import `in`.landeria.android.sdk.vouchers.ui.brand.BrandActivity

/**
 * One row per offer: image, name, discount and brand. A tap opens the brand with the offer.
 */
class OfferAdapter(private val offers: List<Offer>) : RecyclerView.Adapter<OfferAdapter.ViewHolder>() {

    override fun getItemCount() = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_offer_item, parent, false)
    )

    /**
     * The discount label is built by concatenation, which this lint check would flag.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val offer = offers[position]
        // offer.image is a path appended to the storage host. The placeholder shows while the
        // image loads and when the load fails, and crossfade is off.
        holder.ivOfferImage.load("http://services.vouchers.example/storage/" + offer.image) {
            crossfade(false)
            placeholder(R.drawable.ic_placeholder)
            error(R.drawable.ic_placeholder)
        }
        holder.tvOfferName.text = offer.name
        // A discount_type of "percent" with discount 10 gives "10% off". Any other type is read as
        // an amount, so 50 gives "₹50 off".
        holder.tvOfferDiscount.text =
            if (offer.discount_type == "percent") "${offer.discount}% off" else "₹${offer.discount} off"
        holder.tvBrandName.text = offer.brand.name
        holder.itemView.setOnClickListener {
            // The brand id goes as text because launchActivity takes a String.
            BrandActivity.launchActivity(it.context, offer.brand.id.toString(), offer.brand.name, offer.brand.image, offer)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivOfferImage: ImageView = itemView.findViewById(R.id.ivOfferImage)
        val tvOfferName: TextView = itemView.findViewById(R.id.tvOfferName)
        val tvOfferDiscount: TextView = itemView.findViewById(R.id.tvOfferDiscount)
        val tvBrandName: TextView = itemView.findViewById(R.id.tvBrandName)
    }
}
