/*
 * Describes the navigation action from the view-all portrait shorts screen to the status details
 * dialog. The companion factory builds the data class. The navigator reads its actionId and its
 * arguments Bundle, which is rebuilt on every access.
 */
package com.belladex.ui.view_all_portrait_shorts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belladex.R
import com.belladex.data.local.model.SliderList
import java.io.Serializable

class ViewAllPortraitShortsDirections private constructor() {
  /**
   * categoryId defaults to the text "null", which differs from a null reference and is written to
   * the bundle as that string.
   */
  public data class ActionViewAllPortraitShortsToStatusDetailsDialog(
    public val statusModel: SliderList?,
    public val fromVideoPlay: Boolean = false,
    public val isFromDownload: Boolean = false,
    public val isFromCategory: Boolean = false,
    public val categoryId: String? = "null"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_viewAllPortraitShorts_to_statusDetailsDialog

    /**
     * statusModel is stored as Parcelable or Serializable depending on SliderList's type. The
     * three flags and categoryId are always written, so every key exists in the resulting Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SliderList::class.java)) {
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

  public companion object {
    /**
     * Returns the action as NavDirections, with the same defaults as the data class constructor.
     */
    public fun actionViewAllPortraitShortsToStatusDetailsDialog(
      statusModel: SliderList?,
      fromVideoPlay: Boolean = false,
      isFromDownload: Boolean = false,
      isFromCategory: Boolean = false,
      categoryId: String? = "null"
    ): NavDirections =
        ActionViewAllPortraitShortsToStatusDetailsDialog(statusModel, fromVideoPlay, isFromDownload,
        isFromCategory, categoryId)
  }
}
