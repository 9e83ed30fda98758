/*
 * Shows a list of DownloadStatus items as portrait thumbnail cells in a RecyclerView. Each bind
 * defers the thumbnail load with post so the cell's width can be read, picks the video or image
 * folder from the item's status_type and builds the file path from it. Taps on the cell and on the
 * download icon go to the two constructor callbacks, and the icon's activated state follows the
 * item's isSelected flag.
 */
package com.belladex.ui

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belladex.R
import com.belladex.data.DownloadStatus
import com.belladex.utils.ConstantsKt.image_path
import com.belladex.utils.loadImageWithReSizeCenterCrop
import com.belladex.utils.toNonNullString
import com.belladex.utils.ConstantsKt.video_path
import kotlin.math.ceil
import kotlin.math.sqrt

class VideoPortraitCommonAdapter(
    private val screenWidthHeight: Pair<Int, Int>,
    context: Context?,
    var exploreShortsList: List<DownloadStatus>,
    var onDeleteSelected: (DownloadStatus, Int) -> Unit,
    var onItemSelected: (DownloadStatus, Int) -> Unit
) : RecyclerView.Adapter<VideoPortraitCommonAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)


    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        holder.imgPhoto.post {
            // post queues this block on the view, so the width is read after the bind call returns
            // rather than during it.
            val width = holder.imgPhoto.width
            // Height comes from a fixed dimension, not from the view. With a width of 300 px and
            // 200 px here, the size below is ceil(sqrt(60000)) = 245.
            val height = holder.imgPhoto.resources.getDimension(R.dimen._100mdp).toInt()
            // Resize target is the geometric mean of the frame sides
            val size = ceil(sqrt((width * height).toDouble())).toInt()
            // Only an exact match on "video" uses video_path. Any other status_type, including
            // null, falls back to image_path.
            val basePath =
                if (exploreShortsList[i].status_type == "video") video_path else image_path
            holder.imgPhoto.loadImageWithReSizeCenterCrop(
                Uri.parse(basePath + exploreShortsList[i].file_name).path.toNonNullString(),
                0,
                size,
                width,
                height,
                holder.imgPhoto.context.resources.getDimension(R.dimen._16mdp)
            )
        }
        // Both callbacks receive the item and the holder's position at the time of the tap.
        holder.imgDownload.setOnClickListener { onDeleteSelected(exploreShortsList[holder.bindingAdapterPosition], holder.bindingAdapterPosition) }
        holder.itemView.setOnClickListener {
            onItemSelected(
                exploreShortsList[holder.bindingAdapterPosition],
                holder.bindingAdapterPosition
            )
        }
        // This is set on every bind because holders are recycled, so a reused holder does not keep
        // the previous item's activated state.
        holder.imgDownload.isActivated = exploreShortsList[i].isSelected
    }

    /**
     * The view type is ignored and every item uses the same layout. attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view: View =
            mInflater.inflate(R.layout.item_portrait_video_common, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return exploreShortsList.size
    }

    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var imgPhoto: ImageView = itemView.findViewById(R.id.img_photo)
        var imgDownload: ImageView = itemView.findViewById(R.id.img_download)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
        }
    }
}
