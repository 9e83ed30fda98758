/*
 * Shows a list of wallpaper thumbnails in a RecyclerView and reports taps to onItemSelected with
 * both the item and its position. Each bind loads the thumbnail at a fixed size taken from a
 * dimension resource and replaces the row's click listener.
 */
package com.belladex.ui.wallpapers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belladex.R
import com.belladex.data.local.model.SliderList
import com.belladex.utils.loadImage1
import com.belladex.utils.toNonNullString
import kotlin.math.ceil
import kotlin.math.sqrt


class WallpapersAdapter(
    private val screenWidthHeight: Pair<Int, Int>,
    context: Context,
    var wallpapersListModel: ArrayList<SliderList>,
    var onItemSelected: (SliderList, Int) -> Unit
) : RecyclerView.Adapter<WallpapersAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return wallpapersListModel.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_wallpapers_, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // Width and height come from the same dimension, so the square root term equals that size.
        // For example, 406 × 406 = 164836, whose root is exactly 406.
        val width = holder.imgPhoto.resources.getDimension(R.dimen._203mdp).toInt()
        val height = holder.imgPhoto.resources.getDimension(R.dimen._203mdp).toInt()
        holder.imgPhoto.loadImage1(
            wallpapersListModel[position].status_thumbnail_s.toNonNullString(),
                0,
                ceil(sqrt((width * height).toDouble())).toInt(),
                width,
                height,
                holder.imgPhoto.context.resources.getDimension(R.dimen._5mdp)
        )


        // The row's listener reads the holder's current position when tapped and passes it along
        // with the item to onItemSelected.
        holder.itemView.setOnClickListener {
            onItemClick(
                this,
                holder.bindingAdapterPosition,
                it
            )
        }
    }

    /**
     * Registers itself as the click listener with an empty onClick. onBindViewHolder then
     * overrides this on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        var imgPhoto: ImageView = itemView.findViewById(R.id.img_photo)

        override fun onClick(view: View) {

        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    companion object {
        /**
         * Passes the same position it used for the lookup, so the callback receives the item
         * together with its index in wallpapersListModel.
         */
        private fun onItemClick(adapter: WallpapersAdapter, position: Int, view: View) {
            adapter.onItemSelected.invoke(adapter.wallpapersListModel[position], position)
        }
    }
}
