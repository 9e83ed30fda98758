/*
 * Builds the navigation requests that leave the home destination: each nested data class pairs one
 * fixed action ID from R.id with the typed values that destination needs. Its arguments getter
 * packs those values into a Bundle under string keys, and the receiving screen must read the same
 * keys back. The companion object is the entry point, with one factory per action. The three
 * actions that carry no data use ActionOnlyNavDirections instead of a class here. The private
 * constructor means the outer class is never instantiated and serves only as a namespace.
 */
package com.belladex.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belladex.R
import com.belladex.data.local.model.CategoryList
import com.belladex.data.local.model.SliderList
import java.io.Serializable

class HomeDirections private constructor() {
  /**
   * Carries a slider item to the status details dialog with three context flags and a category ID.
   * categoryId defaults to the four-character string "null", not a null reference, so omitting it
   * puts that text into the Bundle.
   */
  public data class ActionHome2ToStatusDetailsDialog(
    public val statusModel: SliderList?,
    public val fromVideoPlay: Boolean = false,
    public val isFromDownload: Boolean = false,
    public val isFromCategory: Boolean = false,
    public val categoryId: String? = "null",
  ) : NavDirections {
    /**
     * actionId is declared in the body rather than the constructor, so data-class equality
     * compares only the constructor values; every instance shares this ID anyway.
     */
    public override val actionId: Int = R.id.action_home2_to_statusDetailsDialog

    public override val arguments: Bundle
      /**
       * The suppression covers the casts below, which the compiler cannot prove. The
       * isAssignableFrom check runs first, so a cast is reached only when SliderList really
       * implements that interface.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, so changing one returned Bundle does not affect
        // later reads.
        val result = Bundle()
        // The test is on the declared class, not on the value, so the same branch runs for every
        // instance. Parcelable is tried before Serializable, and a null statusModel is stored as a
        // null entry under the key rather than left out.
        if (Parcelable::class.java.isAssignableFrom(SliderList::class.java)) {
          result.putParcelable("statusModel", this.statusModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SliderList::class.java)) {
          result.putSerializable("statusModel", this.statusModel as Serializable?)
        } else {
          // Reached only if SliderList implements neither interface; then every read of arguments
          // throws.
          throw UnsupportedOperationException(SliderList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromVideoPlay", this.fromVideoPlay)
        result.putBoolean("isFromDownload", this.isFromDownload)
        result.putBoolean("isFromCategory", this.isFromCategory)
        result.putString("categoryId", this.categoryId)
        return result
      }

    public override fun hashCode(): Int {
      // Kotlin's hashCode on a nullable receiver yields 0 for null, so a null statusModel does not
      // throw. Each later field is folded in with the multiplier 31.
      var result = statusModel.hashCode()
      result = 31 * result + (if (fromVideoPlay) 1 else 0)
      result = 31 * result + (if (isFromDownload) 1 else 0)
      result = 31 * result + (if (isFromCategory) 1 else 0)
      // Example: statusModel null, fromVideoPlay true, the other flags false and categoryId null
      // give 0, then 1, 31, 961 and finally 29791.
      result = 31 * result + (categoryId?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return "ActionHome2ToStatusDetailsDialog(statusModel=$statusModel, fromVideoPlay=$fromVideoPlay, isFromDownload=$isFromDownload, isFromCategory=$isFromCategory, categoryId=$categoryId)"
    }
  }

  /**
   * Opens the portrait-shorts list for a category. categoryModel may be null, and a null is passed
   * on as a null Bundle entry.
   */
  public data class ActionHome2ToViewAllPortraitShorts(
    public val categoryModel: CategoryList?,
    public val isFromTrendingSearch: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home2_to_viewAllPortraitShorts

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isFromTrendingSearch", this.isFromTrendingSearch)
        // The Bundle key here is "category_model" in snake case, not the property name, so the
        // receiving side must read that exact key.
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

    public override fun hashCode(): Int {
      var result = categoryModel.hashCode()
      // Example: categoryModel null and isFromTrendingSearch true give 31 * 0 + 1 = 1.
      result = 31 * result + (if (isFromTrendingSearch) 1 else 0)
      return result
    }

    public override fun toString(): String {
      return "ActionHome2ToViewAllPortraitShorts(categoryModel=$categoryModel, isFromTrendingSearch=$isFromTrendingSearch)"
    }
  }

  /**
   * Tells the language selection screen which screen opened it. The value is required and
   * non-null, and it goes under "is_from_screen".
   */
  public data class ActionHome2ToLanguageSelection(
    public val isFromScreen: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home2_to_languageSelection

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("is_from_screen", this.isFromScreen)
        return result
      }

    public override fun hashCode(): Int {
      var result = isFromScreen.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionHome2ToLanguageSelection(isFromScreen=$isFromScreen)"
    }
  }

  /**
   * Unlike the portrait-shorts action, categoryModel here is non-null, so the casts below use
   * non-null types and the model is stored as a non-null entry.
   */
  public data class ActionHome2ToCategoryDetail(
    public val trendingSearchValue: String,
    public val categoryModel: CategoryList,
    public val isFromTrendingSearch: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home2_to_categoryDetail

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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

    public override fun hashCode(): Int {
      var result = trendingSearchValue.hashCode()
      result = 31 * result + categoryModel.hashCode()
      result = 31 * result + (if (isFromTrendingSearch) 1 else 0)
      return result
    }

    public override fun toString(): String {
      return "ActionHome2ToCategoryDetail(trendingSearchValue=$trendingSearchValue, categoryModel=$categoryModel, isFromTrendingSearch=$isFromTrendingSearch)"
    }
  }

  /**
   * Like categoryId above, the video ID defaults to the string "null", so omitting it passes that
   * text to the player instead of a null.
   */
  public data class ActionHome2ToYoutubeEmbeddedPlayerView(
    public val videoIdYoutube: String? = "null",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home2_to_youtubeEmbeddedPlayerView

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("videoIdYoutube", this.videoIdYoutube)
        return result
      }

    public override fun hashCode(): Int {
      // A null ID hashes to 0.
      var result = videoIdYoutube?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String {
      return "ActionHome2ToYoutubeEmbeddedPlayerView(videoIdYoutube=$videoIdYoutube)"
    }
  }

  /**
   * Opens the more-apps list. isFromExitApps is the only argument, so the hash is just 1 or 0.
   */
  public data class ActionHome2ToMoreAppsList(
    public val isFromExitApps: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home2_to_moreAppsList

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromExitApps", this.isFromExitApps)
        return result
      }

    public override fun hashCode(): Int {
      var result = if (isFromExitApps) 1 else 0
      return result
    }

    public override fun toString(): String {
      return "ActionHome2ToMoreAppsList(isFromExitApps=$isFromExitApps)"
    }
  }

  /**
   * Each factory returns the NavDirections interface, so callers do not depend on the concrete
   * classes above.
   */
  public companion object {
    /**
     * Actions with no arguments use the library's ActionOnlyNavDirections, whose arguments Bundle
     * is empty.
     */
    public fun actionHome2ToDownloads(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home2_to_downloads)

    public fun actionHome2ToSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_home2_to_search)

    public fun actionHome2ToAllCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home2_to_allCategory)

    /**
     * These defaults repeat the class defaults, so omitting an argument gives the same values
     * whether the factory or the constructor is called.
     */
    public fun actionHome2ToStatusDetailsDialog(
      statusModel: SliderList?,
      fromVideoPlay: Boolean = false,
      isFromDownload: Boolean = false,
      isFromCategory: Boolean = false,
      categoryId: String? = "null",
    ): NavDirections =
        ActionHome2ToStatusDetailsDialog(statusModel, fromVideoPlay, isFromDownload, isFromCategory,
        categoryId)

    public fun actionHome2ToViewAllPortraitShorts(categoryModel: CategoryList?,
        isFromTrendingSearch: Boolean = false): NavDirections =
        ActionHome2ToViewAllPortraitShorts(categoryModel, isFromTrendingSearch)

    public fun actionHome2ToLanguageSelection(isFromScreen: String): NavDirections =
        ActionHome2ToLanguageSelection(isFromScreen)

    public fun actionHome2ToCategoryDetail(
      trendingSearchValue: String,
      categoryModel: CategoryList,
      isFromTrendingSearch: Boolean = false,
    ): NavDirections =
        ActionHome2ToCategoryDetail(trendingSearchValue, categoryModel, isFromTrendingSearch)

    /**
     * The "=" on its own line is only formatting. The default is again the string "null", not a
     * null reference.
     */
    public fun actionHome2ToYoutubeEmbeddedPlayerView(videoIdYoutube: String? = "null"): NavDirections
        =
        ActionHome2ToYoutubeEmbeddedPlayerView(videoIdYoutube)

    public fun actionHome2ToMoreAppsList(isFromExitApps: Boolean = false): NavDirections =
        ActionHome2ToMoreAppsList(isFromExitApps)
  }
}
