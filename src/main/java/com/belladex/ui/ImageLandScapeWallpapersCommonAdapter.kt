/*
 * Shows DownloadStatus items as landscape photo cards in a RecyclerView, each with a
 * center-cropped image and a download icon. onBindViewHolder waits for the photo view's layout and
 * then loads the image: from video_url when isFromNekHidayat is set, otherwise from a local path
 * built from status_type and file_name. Taps on the icon go to onDeleteSelected and taps on the
 * card go to onItemSelected, each with the item and its current adapter position. Binds, taps and
 * getItemCount all index exploreShortsList directly.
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

class ImageLandScapeWallpapersCommonAdapter(
    private val screenWidthHeight: Pair<Int, Int>,
    context: Context,
    var exploreShortsList: List<DownloadStatus>,
    var isFromNekHidayat: Boolean =false,var onDeleteSelected: (DownloadStatus, Int) -> Unit,var onItemSelected: (DownloadStatus, Int) -> Unit
) : RecyclerView.Adapter<ImageLandScapeWallpapersCommonAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_landscape_photo_common, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder,position:Int) {
        // Posted so the photo view has been laid out and its width is known.
        holder.imgPhoto.post {
            val finalWidth = holder.imgPhoto.width
            val finalHeight =  holder.imgPhoto.resources.getDimension(R.dimen._203mdp).toInt()

            // The request size is the side of a square with the view's area, so a 400 by 100 pixel
            // view gives ceil(sqrt(40000)) = 200.
            val size :Int =   ceil(sqrt((finalWidth * finalHeight).toDouble())).toInt()
            // In this mode the icon is hidden and the image comes from the item's remote
            // video_url, not a local file.
            if(isFromNekHidayat)
            {
                holder.imgDownload.visibility=View.GONE
                holder.imgPhoto.loadImageWithReSizeCenterCrop( exploreShortsList[position].video_url.toNonNullString(),0,size, finalWidth, finalHeight, holder.imgPhoto.context.resources.getDimension(R.dimen._16mdp))
            }else{

                // Joins video_path when status_type is exactly "video", and image_path otherwise,
                // with file_name, then passes on only the path part of the parsed Uri.
                holder.imgPhoto.loadImageWithReSizeCenterCrop(
                    Uri.parse("${if (exploreShortsList[position].status_type == "video") video_path else image_path}${exploreShortsList[position].file_name}").path.toNonNullString(),0,size, finalWidth, finalHeight, holder.imgPhoto.context.resources.getDimension(R.dimen._16mdp))
            }
        }
       // The position is read at tap time rather than at bind time, so the item passed matches
       // where the holder sits now.
       holder.imgDownload.setOnClickListener {
           onDeleteSelected.invoke(exploreShortsList[holder.bindingAdapterPosition],holder.bindingAdapterPosition)
       }
        holder.itemView.setOnClickListener {
            onItemSelected.invoke(exploreShortsList[holder.bindingAdapterPosition],holder.bindingAdapterPosition)
        }
        // This is set on every bind so that a recycled holder does not keep the previous item's
        // selected state.
        holder.imgDownload.isActivated= exploreShortsList[position].isSelected


    }

    override fun getItemCount(): Int {
        return exploreShortsList.size
    }

    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        override fun onClick(view: View) {
        }

        var imgPhoto: ImageView = itemView.findViewById(R.id.img_photo)
        var imgDownload: ImageView = itemView.findViewById(R.id.img_download)


        init {
            itemView.setOnClickListener(this)
        }
    }
}
