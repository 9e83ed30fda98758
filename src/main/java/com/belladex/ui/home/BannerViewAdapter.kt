/*
 * Shows a paged list of banners, each with a title and a thumbnail, and passes the tapped banner's
 * SliderList to the supplied callback. Binding sets the title at once but defers the image load
 * with post, so the ImageView has been laid out and reports its real width before the resize sizes
 * are worked out. notifyList replaces the whole list and redraws every item.
 */
package com.belladex.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belladex.R
import com.belladex.data.local.model.SliderList
import com.belladex.utils.loadImageWithReSizeFitXy
import com.belladex.utils.toNonNullString
import kotlin.math.ceil
import kotlin.math.sqrt

class BannerViewAdapter(
    context: Context,
    bannerList: List<SliderList>,
    var onItemClicked: (SliderList) -> Unit
) : RecyclerView.Adapter<BannerViewAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    var bannerList: List<SliderList>
    init {
        this.bannerList = bannerList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            mInflater.inflate(R.layout.item_banner_view_pager, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The index captured here is read again on each tap, so it is only valid for as long as
        // bannerList still holds that position.
        holder.itemView.setOnClickListener {

            onItemClicked.invoke(bannerList[position])
        }
        holder.tvAds.text = bannerList[position].status_title

        // Deferred because width is still 0 before layout, which would give a zero resize width
        // and a zero maxSize.
        holder.imgBanner.post { loadBannerImage(holder, this, position) }


    }

    override fun getItemCount(): Int {
        return bannerList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var tvAds: TextView = itemView.findViewById(R.id.tvAds)
        var imgBanner: ImageView = itemView.findViewById(R.id.img_banner)
        override fun onClick(view: View) {
        }

        init {
            itemView.setOnClickListener(this)

        }


    }

    /**
     * No per-item diff is done, so every visible banner is rebound, and each one queues its image
     * load again.
     */
    fun notifyList(bannerList: List<SliderList>) {
        this.bannerList = bannerList
        notifyDataSetChanged()
    }

    companion object {
        // Function to load banner images for ViewHolder
        private fun loadBannerImage(holder: ViewHolder, adapter: BannerViewAdapter, position: Int) {
            val width = holder.imgBanner.width
            val height =
                holder.imgBanner.resources.getDimension(R.dimen._150mdp).toInt()
            // maxSize is the side of a square with the same area as the banner, for example a
            // width of 1000 and a height of 400 give sqrt(400000) ≈ 632.46, which is rounded up to
            // 633.
            val maxSize = ceil(sqrt((width * height).toDouble())).toInt()

            // Load the thumbnail resized to the banner bounds with rounded corners
            holder.imgBanner.loadImageWithReSizeFitXy(
                adapter.bannerList[position].status_thumbnail_s.toNonNullString(),
                faceCenter = maxSize,
                resizeWidth = width,
                resizeHeight = height,
                radius = holder.imgBanner.context.resources.getDimension(R.dimen._16mdp)
            )
        }
    }
}
