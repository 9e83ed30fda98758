/*
 * Shows CategoryList entries in a RecyclerView, one row per entry, inflated from item_all_category
 * with an image loaded from category_image and a label from category_name. The caller supplies the
 * list and a click callback that receives the tapped item and its adapter position. notifyList
 * swaps in a new list and redraws every row, and currentList returns whichever list the adapter
 * currently holds.
 */
package com.belladex.ui.all_categories

import android.content.Context
import android.graphics.drawable.Drawable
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

class AllCategoryAdapter(
    context: Context?,
    private var windowBackground: Drawable?,
    private var statusByCategoryList: List<CategoryList>,
    var onItemClicked: (CategoryList, Int) -> Unit
) : RecyclerView.Adapter<AllCategoryAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This runs on every bind and replaces the listener set in the ViewHolder's init, so taps
        // reach onItemClicked with the item and position captured at bind time.
        holder.itemView.setOnClickListener { onItemClicked(statusByCategoryList[position], position) }
        holder.imgCategory.loadImage(
            statusByCategoryList[position].category_image.toNonNullString()
        )
        holder.tvCategory.text = statusByCategoryList[position].category_name.toNonNullString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false leaves attaching to RecyclerView, while parent still supplies the layout
        // params for the row.
        val view: View = mInflater.inflate(R.layout.item_all_category, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return statusByCategoryList.size
    }

    fun currentList() = statusByCategoryList
    fun notifyList(statusByCategoryList: List<CategoryList>) {
        // Only the reference is replaced. Because no per-item diff is computed,
        // notifyDataSetChanged makes RecyclerView rebind all visible rows.
        this.statusByCategoryList = statusByCategoryList
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var tvCategory: TextView = itemView.findViewById(R.id.tv_category)
        var imgCategory: ImageView = itemView.findViewById(R.id.img_category)

        init {
            itemView.setOnClickListener(this)
        }

        // Item clicks are handled by the listener set in onBindViewHolder.
        override fun onClick(view: View) {
        }
    }


}
