/*
 * Builds the navigation actions that leave the all-features screen, each pairing a fixed action id
 * from R.id with a Bundle of arguments that the NavController hands to the destination. Callers
 * use the companion factories, which return either a data class carrying typed arguments or an
 * ActionOnlyNavDirections with no arguments. Each arguments getter builds a new Bundle on every
 * read, so its contents match the fields at that moment and no Bundle is shared between reads. The
 * receiving destination must read each value under the same string key used here.
 */
package com.belladex.ui.all_features

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belladex.R
import com.belladex.data.local.model.CategoryList
import com.belladex.data.local.model.SliderList
import java.io.Serializable

/**
 * The private constructor leaves this class as a namespace only; directions come from the nested
 * classes or the companion factories.
 */
class AllFeaturesDirections private constructor() {
  public data class ActionAllFeaturesToMoreAppsList(
    public val isFromExitApps: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allFeatures_to_moreAppsList

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromExitApps", this.isFromExitApps)
        return result
      }
  }

  /**
   * videoIdYoutube defaults to the four-character text "null", not a null reference, so a
   * destination gets a non-null string unless a caller passes null explicitly.
   */
  public data class ActionAllFeaturesToYoutubeEmbeddedPlayerView(
    public val videoIdYoutube: String? = "null"
  ) : NavDirections {
    public override val actionId: Int =
        com.belladex.R.id.action_allFeatures_to_youtubeEmbeddedPlayerView

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("videoIdYoutube", this.videoIdYoutube)
        return result
      }
  }

  /**
   * Differs from ActionAllFeaturesToMoreAppsList only in its action id; the argument key and
   * default are the same.
   */
  public data class ActionAllFeaturesToMoreAppsList2(
    public val isFromExitApps: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = com.belladex.R.id.action_allFeatures_to_moreAppsList2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromExitApps", this.isFromExitApps)
        return result
      }
  }

  /**
   * statusModel has no default and must always be passed, although null is accepted.
   */
  public data class ActionAllFeaturesToStatusDetailsDialog(
    public val statusModel: SliderList?,
    public val fromVideoPlay: Boolean = false,
    public val isFromDownload: Boolean = false,
    public val isFromCategory: Boolean = false,
    public val categoryId: String? = "null"
  ) : NavDirections {
    public override val actionId: Int =
        com.belladex.R.id.action_allFeatures_to_statusDetailsDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the class, not on the value, so every read takes the same branch; a
        // null statusModel passes the nullable cast and is stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(SliderList::class.java)) {
          result.putParcelable("statusModel", this.statusModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SliderList::class.java)) {
          result.putSerializable("statusModel", this.statusModel as Serializable?)
        } else {
          // Reached only if SliderList implements neither interface, in which case reading
          // arguments throws instead of returning a partial Bundle.
          throw UnsupportedOperationException(SliderList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromVideoPlay", this.fromVideoPlay)
        result.putBoolean("isFromDownload", this.isFromDownload)
        result.putBoolean("isFromCategory", this.isFromCategory)
        // Like videoIdYoutube, categoryId defaults to the text "null", so a caller that omits it
        // sends that string.
        result.putString("categoryId", this.categoryId)
        return result
      }
  }

  /**
   * comingSoonTitle has no default, so every caller must supply it.
   */
  public data class ActionAllFeaturesToComingSoon(
    public val comingSoonTitle: String
  ) : NavDirections {
    public override val actionId: Int = com.belladex.R.id.action_allFeatures_to_comingSoon

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("comingSoonTitle", this.comingSoonTitle)
        return result
      }
  }

  public data class ActionAllFeaturesToCategoryDetail(
    public val trendingSearchValue: String,
    public val categoryModel: CategoryList,
    public val isFromTrendingSearch: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = com.belladex.R.id.action_allFeatures_to_categoryDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromTrendingSearch", this.isFromTrendingSearch)
        result.putString("trendingSearchValue", this.trendingSearchValue)
        // Stored under the key category_model rather than the property name, so the destination
        // must read that key. The non-null cast means the value is always present.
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

  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
     */
    public fun actionAllFeaturesToAllCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allFeatures_to_allCategory)

    /**
     * The factory defaults repeat the data-class defaults, so an omitted argument gets the same
     * value as when the class is constructed directly.
     */
    public fun actionAllFeaturesToCategoryDetail(
      trendingSearchValue: String,
      categoryModel: CategoryList,
      isFromTrendingSearch: Boolean = false
    ): NavDirections = ActionAllFeaturesToCategoryDetail(trendingSearchValue, categoryModel,
        isFromTrendingSearch)

    public fun actionAllFeaturesToHome2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allFeatures_to_home2)

    public fun actionAllFeaturesToSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allFeatures_to_setting)

    public fun actionAllFeaturesToContactUs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allFeatures_to_contactUs)

    public fun actionAllFeaturesToPrivacyPolicy(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allFeatures_to_privacyPolicy)

    public fun actionAllFeaturesToMoreAppsList(isFromExitApps: Boolean = false): NavDirections =
        ActionAllFeaturesToMoreAppsList(isFromExitApps)

    public fun actionAllFeaturesToComingSoon(comingSoonTitle: String): NavDirections =
        ActionAllFeaturesToComingSoon(comingSoonTitle)

    /**
     * Forwards all five values in constructor order. For example,
     * actionAllFeaturesToStatusDetailsDialog(model) yields fromVideoPlay, isFromDownload and
     * isFromCategory all false and categoryId "null".
     */
    public fun actionAllFeaturesToStatusDetailsDialog(
      statusModel: SliderList?,
      fromVideoPlay: Boolean = false,
      isFromDownload: Boolean = false,
      isFromCategory: Boolean = false,
      categoryId: String? = "null"
    ): NavDirections =
        ActionAllFeaturesToStatusDetailsDialog(statusModel, fromVideoPlay, isFromDownload,
        isFromCategory, categoryId)

    public fun actionAllFeaturesToWallpapers(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allFeatures_to_wallpapers)

    /**
     * Passing no argument stores the string "null" under videoIdYoutube, not an absent value.
     */
    public fun actionAllFeaturesToYoutubeEmbeddedPlayerView(videoIdYoutube: String? = "null"):
        NavDirections = ActionAllFeaturesToYoutubeEmbeddedPlayerView(videoIdYoutube)

    public fun actionAllFeaturesToMoreAppsList2(isFromExitApps: Boolean = false): NavDirections =
        ActionAllFeaturesToMoreAppsList2(isFromExitApps)

    /**
     * Like the other no-argument factories, it sends an empty argument Bundle, so the destination
     * receives nothing from this screen.
     */
    public fun actionAllFeaturesToNekHidayat(): NavDirections =
        ActionOnlyNavDirections(R.id.action_allFeatures_to_nekHidayat)
  }
}
