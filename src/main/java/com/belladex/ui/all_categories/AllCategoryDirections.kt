/*
 * Builds navigation directions from the all-categories screen to a category detail screen. Two
 * data classes differ only in the action ID they report. Each one packs isFromTrendingSearch,
 * trendingSearchValue and the CategoryList into a Bundle under fixed keys, and the destination
 * must read them back by the same names. The companion functions are the entry points and return
 * these objects typed as NavDirections.
 */
package com.belladex.ui.all_categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belladex.R
import com.belladex.data.local.model.CategoryList
import java.io.Serializable

class AllCategoryDirections private constructor() {
  data class ActionAllCategoryToCategoryDetail(
    val trendingSearchValue: String,
    val categoryModel: CategoryList,
    val isFromTrendingSearch: Boolean = false
  ) : NavDirections {
    /**
     * This ID must match an action in the navigation graph, or navigating with these directions
     * fails.
     */
    override val actionId: Int = R.id.action_allCategory_to_categoryDetail

    /**
     * The getter builds a new Bundle each time arguments is read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromTrendingSearch", this.isFromTrendingSearch)
        result.putString("trendingSearchValue", this.trendingSearchValue)
        // The type check happens on the class at run time. Parcelable is tried first, so a
        // CategoryList that implements both interfaces is stored as Parcelable. One that
        // implements neither throws only when arguments is read, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(CategoryList::class.java)) {
          result.putParcelable("category_model", this.categoryModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryList::class.java)) {
          result.putSerializable("category_model", this.categoryModel as Serializable)
        } else {
          throw UnsupportedOperationException(CategoryList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This class uses the same arguments and keys as the class above; only the action ID differs,
   * selecting the second detail route.
   */
  data class ActionAllCategoryToCategoryDetail2(
    val trendingSearchValue: String,
    val categoryModel: CategoryList,
    val isFromTrendingSearch: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_allCategory_to_categoryDetail2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromTrendingSearch", this.isFromTrendingSearch)
        result.putString("trendingSearchValue", this.trendingSearchValue)
        if (Parcelable::class.java.isAssignableFrom(CategoryList::class.java)) {
          result.putParcelable("category_model", this.categoryModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryList::class.java)) {
          result.putSerializable("category_model", this.categoryModel as Serializable)
        } else {
          throw UnsupportedOperationException(CategoryList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * isFromTrendingSearch defaults to false, so callers that do not come from a trending search
     * can omit it.
     */
    fun actionAllCategoryToCategoryDetail(
      trendingSearchValue: String,
      categoryModel: CategoryList,
      isFromTrendingSearch: Boolean = false
    ): NavDirections = ActionAllCategoryToCategoryDetail(trendingSearchValue, categoryModel,
        isFromTrendingSearch)

    /**
     * This is the counterpart that returns directions for the second detail action, with the same
     * defaults.
     */
    fun actionAllCategoryToCategoryDetail2(
      trendingSearchValue: String,
      categoryModel: CategoryList,
      isFromTrendingSearch: Boolean = false
    ): NavDirections = ActionAllCategoryToCategoryDetail2(trendingSearchValue, categoryModel,
        isFromTrendingSearch)
  }
}
