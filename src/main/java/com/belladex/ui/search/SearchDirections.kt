/*
 * Describes the navigation action from search to the status details dialog. It packs a SliderList
 * and four optional values into the argument Bundle that the destination reads. Callers build it
 * through the companion factory, which returns the NavDirections type.
 */
package com.belladex.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belladex.R
import com.belladex.data.local.model.SliderList
import java.io.Serializable

class SearchDirections private constructor() {
  data class ActionSearchToStatusDetailsDialog(
    val statusModel: SliderList?,
    val fromVideoPlay: Boolean = false,
    val isFromDownload: Boolean = false,
    val isFromCategory: Boolean = false,
    val categoryId: String? = "null",
  ) : NavDirections {
    /**
     * Resource id of the action declared in the navigation graph.
     */
    public override val actionId: Int = R.id.action_search_to_statusDetailsDialog

    /**
     * A new Bundle is built on every read, so later reads see the values fixed at construction.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The branch depends only on SliderList's class, so every call takes the same one. A null
        // statusModel is still stored under the key as null.
        if (Parcelable::class.java.isAssignableFrom(SliderList::class.java)) {
          result.putParcelable("statusModel", this.statusModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SliderList::class.java)) {
          result.putSerializable("statusModel", this.statusModel as Serializable?)
        } else {
          // Reached on every read of arguments if SliderList implements neither interface.
          throw UnsupportedOperationException(SliderList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromVideoPlay", this.fromVideoPlay)
        result.putBoolean("isFromDownload", this.isFromDownload)
        result.putBoolean("isFromCategory", this.isFromCategory)
        // The default is the four-letter text "null", not a null reference, so the receiver gets
        // that string unless the caller passes null.
        result.putString("categoryId", this.categoryId)
        return result
      }
  }

  companion object {
        public fun actionSearchToStatusDetailsDialog(
        statusModel: SliderList?,
        fromVideoPlay: Boolean = false,
        isFromDownload: Boolean = false,
        isFromCategory: Boolean = false,
        categoryId: String? = "null",
    ): NavDirections = ActionSearchToStatusDetailsDialog(statusModel = statusModel,
        fromVideoPlay = fromVideoPlay, isFromDownload = isFromDownload, isFromCategory =
        isFromCategory, categoryId = categoryId)
  }
}
