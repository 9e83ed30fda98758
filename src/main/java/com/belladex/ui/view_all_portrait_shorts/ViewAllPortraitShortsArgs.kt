/*
 * Carries the arguments for the view-all portrait shorts screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "category_model" and "isFromTrendingSearch". When
 * writing, the category model is stored as Parcelable or Serializable depending on which interface
 * CategoryList implements. When reading, the boolean falls back to false if its key is absent. The
 * category key must be present, but its value may be null.
 */
package com.belladex.ui.view_all_portrait_shorts

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belladex.data.local.model.CategoryList
import java.io.Serializable

data class ViewAllPortraitShortsArgs(
  val categoryModel: CategoryList?,
  val isFromTrendingSearch: Boolean = false
) : NavArgs {
  /**
   * The branch depends only on the CategoryList class, so the throw is reached only if
   * CategoryList implements neither interface. A null categoryModel is still written under the
   * key, so fromBundle accepts it.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromTrendingSearch", this.isFromTrendingSearch)
    if (Parcelable::class.java.isAssignableFrom(CategoryList::class.java)) {
      result.set("category_model", this.categoryModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CategoryList::class.java)) {
      result.set("category_model", this.categoryModel as Serializable?)
    } else {
      throw UnsupportedOperationException(CategoryList::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewAllPortraitShortsArgs {
      // Lets the bundle unmarshal CategoryList with this class's loader.
      bundle.classLoader = ViewAllPortraitShortsArgs::class.java.classLoader
      val __isFromTrendingSearch : Boolean
      if (bundle.containsKey("isFromTrendingSearch")) {
        __isFromTrendingSearch = bundle.getBoolean("isFromTrendingSearch")
      } else {
        __isFromTrendingSearch = false
      }
      // The check is on the key, not the value. A bundle made by toBundle with categoryModel =
      // null passes and reads back as null.
      if (!bundle.containsKey("category_model")) {
        throw IllegalArgumentException("Required argument \"category_model\" is missing and does not have an android:defaultValue")
      }
      val __categoryModel : CategoryList?
      if (Parcelable::class.java.isAssignableFrom(CategoryList::class.java) ||
          Serializable::class.java.isAssignableFrom(CategoryList::class.java)) {
        __categoryModel = bundle.get("category_model") as CategoryList?
      } else {
        throw UnsupportedOperationException(CategoryList::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return ViewAllPortraitShortsArgs(__categoryModel, __isFromTrendingSearch)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewAllPortraitShortsArgs {
      // Unlike fromBundle, a key that is present but holds null is rejected here instead of being
      // read as false.
      val __isFromTrendingSearch : Boolean?
      if (savedStateHandle.contains("isFromTrendingSearch")) {
        __isFromTrendingSearch = savedStateHandle["isFromTrendingSearch"]
        if (__isFromTrendingSearch == null) {
          throw IllegalArgumentException("Argument \"isFromTrendingSearch\" of type boolean does not support null values")
        }
      } else {
        __isFromTrendingSearch = false
      }
      if (!savedStateHandle.contains("category_model")) {
        throw IllegalArgumentException("Required argument \"category_model\" is missing and does not have an android:defaultValue")
      }
      val __categoryModel : CategoryList?
      if (Parcelable::class.java.isAssignableFrom(CategoryList::class.java) ||
          Serializable::class.java.isAssignableFrom(CategoryList::class.java)) {
        // The generic get casts the stored value to CategoryList? without a check.
        __categoryModel = savedStateHandle["category_model"]
      } else {
        throw UnsupportedOperationException(CategoryList::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return ViewAllPortraitShortsArgs(__categoryModel, __isFromTrendingSearch)
    }
  }
}
