/*
 * Shows a list of SliderList items in a RecyclerView as photo cards, video cards or native ad
 * rows, choosing the row type from each item's status_type. Callers fill the list with notifyList,
 * which appends, and empty it with clearList; both redraw every row. Binding sets click listeners
 * that report the item and an action string through onItemClicked. It also sizes each thumbnail
 * from the screen width and a fixed dimension height before loading it. Native ad rows are created
 * here but not bound.
 */
package com.belladex.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belladex.R
import com.belladex.data.local.model.SliderList
import com.belladex.ui.ads_view_holder.AdmobNativeHolder
import com.belladex.utils.ConstantsKt.VIEW_TYPE_ADMOB_NATIVE
import com.belladex.utils.ConstantsKt.VIEW_TYPE_PHOTO
import com.belladex.utils.ConstantsKt.VIEW_TYPE_VIDEO
import com.belladex.utils.loadImageWithReSizeCenterCrop
import com.belladex.utils.toNonNullString

import kotlin.math.sqrt

/**
 * The list is kept by reference, so clearList and notifyList change the caller's ArrayList too.
 * Only the width in screenWidthHeight is read. mainActivity is passed to each native ad holder.
 * isFromSearch hides share and download on photo rows.
 */
class CommonVideoPhotosAdapter(
    context: Context,
    var mainActivity: Activity? = null,
    var isFromSearch: Boolean = false,
    private var commonVideoPhotosList: ArrayList<SliderList>,
    private val screenWidthHeight: Pair<Int, Int>,
    var onItemClicked: (SliderList, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once from the constructor context; every row layout is inflated through it.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Overwritten by each notifyList call with that call's flag.
     */
    private var isAdMobEnabled = false
    fun clearList() {
        // Clears the same ArrayList the caller passed in, not a copy.
        commonVideoPhotosList.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so it reflects later clears and appends.
     */
    fun currentList(): List<SliderList> {
        return commonVideoPhotosList
    }


    /**
     * Exactly one row per item, so positions run from 0 to size minus one.
     */
    override fun getItemCount(): Int {
        return commonVideoPhotosList.size
    }


    /**
     * Types must match the onCreateViewHolder branches. VIEW_TYPE_ADMOB_NATIVE is the native ad type.
     * "NativeAd" is matched ignoring case, but "video" only in exact lower case.
     */
    override fun getItemViewType(position: Int): Int {
        // A position equal to the list size, one past the last item, is logged and typed as a
        // photo instead of indexing the list.
        return if (position == commonVideoPhotosList.size) {
            Log.e("getItemViewType", "inelse $position")
            VIEW_TYPE_PHOTO
        } else {
            when {
                commonVideoPhotosList[position].status_type == "video" -> {
                    VIEW_TYPE_VIDEO
                }
                commonVideoPhotosList[position].status_type.equals("NativeAd", true) -> {
                    VIEW_TYPE_ADMOB_NATIVE
                }
                else -> {
                    VIEW_TYPE_PHOTO
                }
            }
        }
    }

    fun notifyList(
        commonVideoPhotosList: List<SliderList>, isAdMobEnabled: Boolean
    ) {
        this.isAdMobEnabled = isAdMobEnabled
        // Appends to the current items rather than replacing them; notifyDataSetChanged then
        // rebinds every row.
        this.commonVideoPhotosList.addAll(commonVideoPhotosList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every branch of the when, including else, assigns this, so it is always set before the
        // return.
        lateinit var viewHolder: RecyclerView.ViewHolder
        // Any view type other than photo or native ad gets the video layout.
        when (viewType) {
            VIEW_TYPE_PHOTO -> {
                val mView = mInflater.inflate(R.layout.item_photo, parent, false)
                viewHolder = ViewHolderPhoto(mView)
            }
            VIEW_TYPE_ADMOB_NATIVE -> {
                val mView = mInflater.inflate(R.layout.layout_native_ad_admob, parent, false)
                viewHolder = AdmobNativeHolder(mView, false, mainActivity)
            }
            else -> {
                val mView = mInflater.inflate(R.layout.item_video, parent, false)
                viewHolder = ViewHolderVideo(mView)
            }
        }
        return viewHolder
    }


    /**
     * Photo row: the image plus share and download icons, which onBindViewHolder hides for search
     * results.
     */
    inner class ViewHolderPhoto internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var imgPhoto: ImageView = itemView.findViewById<ImageView>(R.id.img_photo)
        var imgShare: ImageView = itemView.findViewById<ImageView>(R.id.img_share)
        var imgDownload: ImageView = itemView.findViewById<ImageView>(R.id.img_download)

        init {
            itemView.setOnClickListener(this)
        }

        // Item clicks are handled by the listeners set in onBindViewHolder
        override fun onClick(view: View) {
        }
    }

    /**
     * Video row: a thumbnail, a title, a category name and two play icons. Binding shows only one
     * of them, picked by the item's layout.
     */
    inner class ViewHolderVideo internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var imgPlayLandscape: ImageView =
            itemView.findViewById<ImageView>(R.id.img_play_landscape)
        var imgPlay: ImageView = itemView.findViewById<ImageView>(R.id.img_play)
        var imgVideos: ImageView = itemView.findViewById<ImageView>(R.id.img_videos)
        var txtVideoTitle: TextView = itemView.findViewById<TextView>(R.id.txt_video_title)
        var txtCategoryName: TextView = itemView.findViewById<TextView>(R.id.txt_category_name)

        init {
            itemView.setOnClickListener(this)
        }

        // Item clicks are handled by the listeners set in onBindViewHolder
        override fun onClick(view: View) {
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var imageWidth = 0
        var imageHeight = 0
        var smallDimentions = 0
        var imgThumb: ImageView? = null
        var stringPath: String? = null
        var thumbView: View? = null
        // The view type comes from getItemViewType, so the casts below match the holder created
        // for it.
        if (holder.itemViewType == VIEW_TYPE_PHOTO) {
            val holderPhoto = holder as ViewHolderPhoto
            if (isFromSearch) {
                holderPhoto.imgDownload.visibility = View.GONE
                holderPhoto.imgShare.visibility = View.GONE
            } else {
                holderPhoto.imgDownload.visibility = View.VISIBLE
                holderPhoto.imgShare.visibility = View.VISIBLE
            }
            // Each listener reads the list at the position captured at bind time and sends its own
            // action: "status_clicked" for the row, "share_whatsapp" for the download icon and
            // "Share" for the share icon.
            holderPhoto.itemView.setOnClickListener {
                onItemClicked.invoke(commonVideoPhotosList[position], "status_clicked")
            }
            holderPhoto.imgDownload.setOnClickListener {
                onItemClicked.invoke(commonVideoPhotosList[position], "share_whatsapp")
            }
            holderPhoto.imgShare.setOnClickListener {
                onItemClicked.invoke(commonVideoPhotosList[position], "Share")
            }
            // Width is the screen width minus the _40mdp dimension, truncated to Int; for example,
            // 1080 minus 100.5 gives 979.
            imageWidth =
                (screenWidthHeight.first.toFloat() - holderPhoto.imgPhoto.resources.getDimension(R.dimen._40mdp)).toInt()
            imageHeight =
                holderPhoto.imgPhoto.resources.getDimension(R.dimen._350mdp).toInt()
            // Side of a square with the same area as the thumbnail. For example, 980 by 900 gives
            // 882000, whose root is about 939.15, rounded up to 940.
            smallDimentions = Math.ceil(sqrt((imageWidth * imageHeight).toDouble())).toInt()
            imgThumb = holderPhoto.imgPhoto
            stringPath = commonVideoPhotosList[position].status_thumbnail_s.toNonNullString()
            thumbView = holderPhoto.imgPhoto
        } else if (holder.itemViewType == VIEW_TYPE_VIDEO) {
            val viewHolderVideo = holder as ViewHolderVideo
            viewHolderVideo.itemView.setOnClickListener {
                onItemClicked.invoke(commonVideoPhotosList[position], "status_clicked")
            }

            viewHolderVideo.txtCategoryName.text =
                commonVideoPhotosList[position].category_name.toNonNullString()
            viewHolderVideo.txtVideoTitle.text =
                commonVideoPhotosList[position].status_title.toNonNullString()

            // Any layout other than "Portrait", ignoring case, shows the landscape play icon and
            // hides the portrait one.
            if (!commonVideoPhotosList[position].status_layout.toNonNullString().equals("Portrait", true)) {
                viewHolderVideo.imgPlay.visibility = View.GONE
                viewHolderVideo.imgPlayLandscape.visibility = View.VISIBLE
            } else {
                viewHolderVideo.imgPlay.visibility = View.VISIBLE
                viewHolderVideo.imgPlayLandscape.visibility = View.GONE
            }

            imageWidth =
                (screenWidthHeight.first.toFloat() - viewHolderVideo.imgVideos.resources.getDimension(
                    R.dimen._40mdp
                )).toInt()
            // Video thumbnails use the shorter _196mdp height, where photos use _350mdp, so their
            // square side is smaller for the same width.
            imageHeight =
                viewHolderVideo.imgVideos.resources.getDimension(R.dimen._196mdp).toInt()
            smallDimentions = Math.ceil(sqrt((imageWidth * imageHeight).toDouble())).toInt()
            imgThumb = viewHolderVideo.imgVideos

            stringPath = commonVideoPhotosList[position].status_thumbnail_s.toNonNullString()
            thumbView = viewHolderVideo.imgVideos
        } else {
            // Native ad rows and any other type leave here, so nothing below sets them up.
            return
        }

        // Only photo and video rows get here, and both branches set the view, thumbnail and path.
        // That makes the non-null assertion on thumbView hold. The chain passes the width, height,
        // square side and _16mdp to loadImageWithReSizeCenterCrop, with 0 as its third argument.
        imageWidth?.let {
            imageHeight?.let { it1 ->
                smallDimentions?.let { it2 ->
                    thumbView!!.context?.resources?.getDimension(R.dimen._16mdp)?.let { it3 ->
                        imgThumb?.let { it4 ->
                            stringPath?.let { it5 ->
                                it4.loadImageWithReSizeCenterCrop(
                                    it5,
                                    0,
                                    it2,
                                    it,
                                    it1,
                                    it3
                                )
                            }
                        }
                    }
                }
            }
        }

    }
}
