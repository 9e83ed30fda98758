/*
 * Shows a list of categories in a RecyclerView, one row per item with an image and a name, and
 * passes the tapped item to onItemClicked. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder from statusByCategoryList. notifyList swaps that list and redraws every row,
 * and currentList returns whatever list is held at the moment.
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
import com.belladex.data.local.model.CategoryList
import com.belladex.utils.loadImage
import com.belladex.utils.toNonNullString

class StatusByCategoryAdapter(
    context: Context?,
    private var statusByCategoryList: List<CategoryList>,
    var onItemClicked: (CategoryList) -> Unit
) : RecyclerView.Adapter<StatusByCategoryAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            mInflater
                .inflate(R.layout.item_status_by_category, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the row at position 0 shows view_; every other row hides it with GONE, so it takes
        // no space. Because holders are recycled, both branches are needed: a holder that once
        // showed the first row must have view_ hidden again when it is reused lower down.
        holder.view_
            .visibility = if (position == 0) View.VISIBLE else View.GONE

        // The image source and name go through toNonNullString so that loadImage and the TextView
        // always receive a String.
        holder.imgCategory
            .loadImage(statusByCategoryList[position].category_image.toNonNullString())
        holder.tvCategory.text = statusByCategoryList[position].category_name.toNonNullString()

        holder
            .itemView
            .setOnClickListener {// Create a click listener for the item view
                // The tap reports the list entry at the position this row was bound with.
                onItemClicked.invoke(statusByCategoryList[position])


            }


        // If Position == 0 --> View Visible otherwise should be gone


    }

    override fun getItemCount() = statusByCategoryList.size

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var view_: View = itemView.findViewById(R.id.view_)
        var tvCategory: TextView = itemView.findViewById(R.id.tv_category)
        var imgCategory: ImageView = itemView.findViewById(R.id.img_category)

        override fun onClick(view: View) {
        }

        init {

            itemView.setOnClickListener(this)


        }
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row rebinds;
     * nothing is diffed.
     */
    fun notifyList(statusByCategoryList: List<CategoryList>) {
        this.statusByCategoryList = statusByCategoryList

        notifyDataSetChanged()
    }

    /**
     * Returns the held list itself, not a copy.
     */
    fun currentList(): List<CategoryList> {
        return statusByCategoryList
    }

}
