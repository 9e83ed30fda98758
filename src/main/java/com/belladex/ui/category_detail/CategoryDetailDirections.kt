/*
 * Builds the navigation requests that leave the category detail screen, one for the status details
 * dialog and one for the portrait shorts list. Each request pairs a fixed action id with a Bundle
 * that is built anew on every read of arguments. Callers create the requests through the companion
 * factories, since the outer class cannot be constructed.
 */
package com.belladex.ui.category_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belladex.R
import com.belladex.data.local.model.CategoryList
import com.belladex.data.local.model.SliderList
import java.io.Serializable

public class CategoryDetailDirections private constructor() {
  /**
   * Every field except statusModel has a default; categoryId defaults to the four-letter text
   * "null", not a null reference, and that text is what goes into the Bundle.
   */
  public data class ActionCategoryDetailToStatusDetailsDialog(
    public val statusModel: SliderList?,
    public val fromVideoPlay: Boolean = false,
    public val isFromDownload: Boolean = false,
    public val isFromCategory: Boolean = false,
    public val categoryId: String? = "null"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_categoryDetail_to_statusDetailsDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SliderList::class.java)) {
          // statusModel is nullable, so a null is stored under the key rather than the key being
          // left out.
          result.putParcelable("statusModel", this.statusModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SliderList::class.java)) {
          result.putSerializable("statusModel", this.statusModel as Serializable?)
        } else {
          throw UnsupportedOperationException(SliderList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromVideoPlay", this.fromVideoPlay)
        result.putBoolean("isFromDownload", this.isFromDownload)
        result.putBoolean("isFromCategory", this.isFromCategory)
        result.putString("categoryId", this.categoryId)
        return result
      }
  }

  public data class ActionCategoryDetailToViewAllPortraitShorts(
    public val categoryModel: CategoryList?,
    public val isFromTrendingSearch: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_categoryDetail_to_viewAllPortraitShorts

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The category model goes under "category_model", the same key that CategoryDetailArgs
        // reads and writes.
        result.putBoolean("isFromTrendingSearch", this.isFromTrendingSearch)
        if (Parcelable::class.java.isAssignableFrom(CategoryList::class.java)) {
          result.putParcelable("category_model", this.categoryModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoryList::class.java)) {
          result.putSerializable("category_model", this.categoryModel as Serializable?)
        } else {
          throw UnsupportedOperationException(CategoryList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The defaults mirror those of the data class, so omitted arguments produce the same Bundle as
     * constructing the class directly.
     */
    public fun actionCategoryDetailToStatusDetailsDialog(
      statusModel: SliderList?,
      fromVideoPlay: Boolean = false,
      isFromDownload: Boolean = false,
      isFromCategory: Boolean = false,
      categoryId: String? = "null"
    ): NavDirections = ActionCategoryDetailToStatusDetailsDialog(statusModel, fromVideoPlay,
        isFromDownload, isFromCategory, categoryId)

    /**
     * Both factories return the NavDirections interface, so callers see only actionId and
     * arguments.
     */
    public fun actionCategoryDetailToViewAllPortraitShorts(categoryModel: CategoryList?,
        isFromTrendingSearch: Boolean = false): NavDirections =
        ActionCategoryDetailToViewAllPortraitShorts(categoryModel, isFromTrendingSearch)
  }
}
