/*
 * Shows DownloadStatus items as portrait photo cards in a RecyclerView, each with a center-cropped
 * thumbnail and a download icon. onCreateViewHolder inflates the card, and onBindViewHolder loads
 * the item's status_thumbnail_s after the photo view is laid out. It also routes icon taps to
 * onDeleteSelected and card taps to onItemSelected, and it mirrors isSelected onto the icon.
 * exploreShortsList is read by index on each bind and tap.
 */
package com.belladex.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belladex.R
import com.belladex.data.DownloadStatus
import com.belladex.utils.loadImageWithReSizeCenterCrop
import com.belladex.utils.toNonNullString
import kotlin.math.ceil
import kotlin.math.sqrt

class ImagePortraitWallerpersCommonAdapter(
    private val screenWidthHeight: Pair<Int, Int>,
    context: Context,
    var exploreShortsList: List<DownloadStatus>,
    var onDeleteSelected: (DownloadStatus, Int) -> Unit,
    var onItemSelected: (DownloadStatus, Int) -> Unit
) : RecyclerView.Adapter<ImagePortraitWallerpersCommonAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_portrait_photo_common, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Posted so the photo view has been laid out and its width is known.
        holder.imgPhoto.post {
            val finalWidth = holder.imgPhoto.width
            val finalHeight =  holder.imgPhoto.resources.getDimension(R.dimen._203mdp).toInt()

            // The image is requested at the side of a square with the same area as the view. For a
            // 300 by 300 view that is ceil(sqrt(90000)) = 300.
            val size :Int =   ceil(sqrt((finalWidth * finalHeight).toDouble())).toInt()


                // Unlike the landscape adapters, this one loads the thumbnail field directly and
                // builds no local path.
                holder.imgPhoto.loadImageWithReSizeCenterCrop(exploreShortsList[position].status_thumbnail_s.toNonNullString(),0,size, finalWidth, finalHeight, holder.imgPhoto.context.resources.getDimension(R.dimen._16mdp))
        }
        // Both callbacks receive the item and the holder's position at the time of the tap.
        holder.imgDownload.setOnClickListener {
           onDeleteSelected.invoke(exploreShortsList[holder.bindingAdapterPosition],holder.bindingAdapterPosition)
        }
        holder.itemView.setOnClickListener {
            onItemSelected.invoke(exploreShortsList[holder.bindingAdapterPosition],holder.bindingAdapterPosition)
        }
        // The icon's activated state follows isSelected, and it is reset on each bind because
        // holders are recycled.
        holder.imgDownload.isActivated= exploreShortsList[position].isSelected

    }

    override fun getItemCount(): Int {
        return exploreShortsList.size
    }

    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        override fun onClick(view: View) {
        }

        /**
         * Both views are looked up once, when the holder is created, and are reused across
         * rebinds.
         */
        var imgPhoto: ImageView = itemView.findViewById(R.id.img_photo)
        var imgDownload: ImageView = itemView.findViewById(R.id.img_download)


        init {
            itemView.setOnClickListener(this)
        }
    }
}
