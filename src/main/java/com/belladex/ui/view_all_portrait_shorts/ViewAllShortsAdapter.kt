/*
 * Backs a RecyclerView grid of shorts, where each SliderList whose status_type is "NativeAd" (any
 * case) gets an ad row and every other item gets a thumbnail row. getItemViewType picks the row
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only the
 * thumbnail rows. The list is filled by appending with notifyList and emptied with clearList, and
 * each change triggers a full refresh. Taps and deferred image loads read the holder's position
 * when they run, not the position it was bound at.
 */
package com.belladex.ui.view_all_portrait_shorts

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belladex.R
import com.belladex.data.local.model.SliderList
import com.belladex.ui.ads_view_holder.AdmobNativeHolder
import com.belladex.utils.ConstantsKt.VIEW_TYPE_ADMOB
import com.belladex.utils.ConstantsKt.VIEW_TYPE_ADMOB_NATIVE
import com.belladex.utils.ConstantsKt.VIEW_TYPE_PHOTO
import com.belladex.utils.loadImageWithReSizeCenterCrop
import com.belladex.utils.toNonNullString
import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * The list passed in is kept by reference, so clearList and notifyList change the caller's
 * ArrayList as well, and every bind, click and thumbnail load indexes into that same object.
 */
class ViewAllShortsAdapter(
    context: Context,
    private var exploreShortsList: ArrayList<SliderList>,
    var onItemClicked: (SliderList) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var isAdMobEnabled: Boolean = false

    /**
     * Empties the backing list and redraws everything, so getItemCount drops to 0 until notifyList
     * adds items again.
     */
    fun clearList() {
        exploreShortsList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return exploreShortsList.size
    }

    /**
     * VIEW_TYPE_ADMOB marks a native ad row, matched on "NativeAd" ignoring case. onCreateViewHolder
     * and onBindViewHolder test the same type.
     */
    override fun getItemViewType(position: Int): Int {
        Log.e("getItemViewType", "getItemViewType " + exploreShortsList[position].status_type)
        return if (exploreShortsList[position].status_type.equals("NativeAd", true)) {
            VIEW_TYPE_ADMOB
        } else {
            VIEW_TYPE_PHOTO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Only VIEW_TYPE_ADMOB gets the ad layout; any other view type falls through to the
        // thumbnail row.
        if (viewType == VIEW_TYPE_ADMOB) {
            val view = mInflater.inflate(R.layout.layout_native_ad_admob, parent, false)
            holder = AdmobNativeHolder(view)
        } else {
            val view =
                mInflater.inflate(R.layout.item_all_explore_shorts, parent, false)
            holder = ViewHolder(view)
        }
        return holder
    }

    /**
     * Appends rather than replaces: 10 items followed by another 10 gives 20 rows. To swap the
     * content, call clearList first.
     */
    fun notifyList(exploreShortsList: MutableList<SliderList>, isAdMobEnabled: Boolean) {
        this.isAdMobEnabled = isAdMobEnabled
        this.exploreShortsList.addAll(exploreShortsList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = holder.itemViewType

        when (itemViewType) {

            VIEW_TYPE_ADMOB_NATIVE, VIEW_TYPE_ADMOB -> {
                // nothing to bind for these view types
            }

            else -> {
                // onCreateViewHolder builds a ViewHolder for every view type except
                // VIEW_TYPE_ADMOB, so the cast matches what that method created.
                val recentViewHolder = holder as ViewHolder

                Log.e("positionposition", "positioninid " + position)

                // Only positions 0 and 1 show imgDummyView. Because holders are recycled, the GONE
                // branch is needed to hide it again when a holder moves to a later position.
                recentViewHolder.imgDummyView.visibility =
                    if (position == 0 || position == 1) View.VISIBLE else View.GONE

                // The row's click reads the item at the holder's position when tapped.
                recentViewHolder.itemView.setOnClickListener { onItemClick(this, recentViewHolder.bindingAdapterPosition, it) }

                recentViewHolder.txtCategoryName.text =
                    exploreShortsList[position].category_name.toNonNullString()

                recentViewHolder.txtVideoTitle.text =
                    exploreShortsList[position].status_title.toNonNullString()

                // Posted so the thumbnail loads after layout, when imgShorts has its measured
                // width and height; read during bind they can still be 0. It loads the item at the
                // holder's position when it runs, and nothing if the list changed and left it none.
                recentViewHolder.imgShorts.post {
                    if (recentViewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION)
                        loadShortsThumbnail(recentViewHolder, this, recentViewHolder.bindingAdapterPosition)
                }

                // This match is case-sensitive, unlike the "NativeAd" check. For example, "Video"
                // falls to the else branch and shows the gif icon instead of the play icon.
                when (exploreShortsList[position].status_type) {
                    "video" -> {
                        recentViewHolder.imgPlay.visibility = View.VISIBLE
                        recentViewHolder.imgPlay.setImageResource(R.drawable.ic_play)
                    }
                    "image" -> {
                        // Clearing the drawable as well as hiding it keeps a recycled holder from
                        // carrying over a previous row's icon.
                        recentViewHolder.imgPlay.setImageDrawable(null)
                        recentViewHolder.imgPlay.visibility = View.GONE
                    }
                    else -> {
                        recentViewHolder.imgPlay.visibility = View.VISIBLE
                        recentViewHolder.imgPlay.setImageDrawable(
                            ContextCompat.getDrawable(
                                recentViewHolder.itemView.context,
                                R.mipmap.gif_ic
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The init block makes the holder its own click listener, whose onClick does nothing.
     * onBindViewHolder replaces that listener on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        var txtCategoryName: TextView = itemView.findViewById(R.id.txt_category_name)
        var txtVideoTitle: TextView = itemView.findViewById(R.id.txt_video_title)
        var imgDummyView: ImageView = itemView.findViewById(R.id.imgDummyView)
        var imgShorts: ImageView = itemView.findViewById(R.id.img_shorts)
        var imgPlay: ImageView = itemView.findViewById(R.id.img_play)

        override fun onClick(view: View) {

        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    companion object {

        /**
         * Looks up the item at the given position in the adapter's list and hands it to
         * onItemClicked.
         */
        private fun onItemClick(adapter: ViewAllShortsAdapter, position: Int, view: View) {
            adapter.onItemClicked.invoke(adapter.exploreShortsList[position])
        }

        /**
         * Reads the image view's measured size and passes the ceiling of sqrt(width × height) as
         * the third argument. For example, 300 × 500 gives sqrt(150000) ≈ 387.3, which becomes
         * 388. The last argument is the _16mdp dimension converted to pixels.
         */
        private fun loadShortsThumbnail(
            holder: ViewHolder,
            adapter: ViewAllShortsAdapter,
            position: Int
        ) {
            val width = holder.imgShorts.width
            val height = holder.imgShorts.height
            holder.imgShorts.loadImageWithReSizeCenterCrop(
                adapter.exploreShortsList[position].status_thumbnail_s.toNonNullString(),
                0,
                ceil(sqrt((width * height).toDouble())).toInt(),
                width,
                height,
                holder.imgShorts.context.resources.getDimension(R.dimen._16mdp)
            )
        }
    }

}
