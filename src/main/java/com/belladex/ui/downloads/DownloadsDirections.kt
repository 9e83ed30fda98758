/*
 * Navigation action from the downloads screen to the status details dialog. The companion factory
 * takes the same parameters and defaults as the data class and only forwards them. The destination
 * id is fixed, and arguments builds a fresh Bundle on each read. Being a data class, two actions
 * with equal fields compare equal.
 */
package com.belladex.ui.downloads

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belladex.R
import com.belladex.data.local.model.SliderList
import java.io.Serializable

/**
 * The private constructor means the outer class only holds the nested action and the companion
 * factory.
 */
class DownloadsDirections private constructor() {
  /**
   * Arguments for the action to the status details dialog; the Bundle keys must match the argument
   * names the destination reads.
   */
  public data class ActionDownloadsToStatusDetailsDialog(
    public val statusModel: SliderList?,
    public val fromVideoPlay: Boolean = false,
    public val isFromDownload: Boolean = false,
    public val isFromCategory: Boolean = false,
    public val categoryId: String? = "null"
  ) : NavDirections {
    /**
     * A fixed destination resource that NavController follows when navigating with this object.
     */
    public override val actionId: Int = R.id.action_downloads_to_statusDetailsDialog

    /**
     * SliderList is checked at runtime, Parcelable first, then Serializable; if it is neither,
     * reading arguments throws UnsupportedOperationException. A null statusModel is stored as
     * null.
     */
    public override val arguments: Bundle
      /**
       * The cast warnings are suppressed because each cast to Parcelable or Serializable runs only
       * after the runtime class check shows it holds.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test is on the class, not on the value, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(SliderList::class.java)) {
          result.putParcelable("statusModel", this.statusModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SliderList::class.java)) {
          result.putSerializable("statusModel", this.statusModel as Serializable?)
        } else {
          throw UnsupportedOperationException(SliderList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // All three flags are always written, and each is false when not given.
        result.putBoolean("fromVideoPlay", this.fromVideoPlay)
        result.putBoolean("isFromDownload", this.isFromDownload)
        result.putBoolean("isFromCategory", this.isFromCategory)
        // The default categoryId is the four-letter string "null", not a null value, so receivers
        // get a non-null string unless null is passed explicitly.
        result.putString("categoryId", this.categoryId)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections type, so callers see only actionId and arguments. Passing just a
     * model gives three false flags and categoryId "null".
     */
    public fun actionDownloadsToStatusDetailsDialog(
      statusModel: SliderList?,
      fromVideoPlay: Boolean = false,
      isFromDownload: Boolean = false,
      isFromCategory: Boolean = false,
      categoryId: String? = "null"
    ): NavDirections = ActionDownloadsToStatusDetailsDialog(statusModel, fromVideoPlay, isFromDownload,
        isFromCategory, categoryId)
  }
}
