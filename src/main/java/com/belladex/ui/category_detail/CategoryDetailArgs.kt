/*
 * Carries the three arguments of the category detail screen and converts them to and from a Bundle
 * or a SavedStateHandle under fixed keys. toBundle and fromBundle work as a pair, as do
 * toSavedStateHandle and fromSavedStateHandle, so a value written by one reads back equal through
 * its partner. Only isFromTrendingSearch is optional and falls back to false. A missing or null
 * trendingSearchValue or category model makes the readers throw IllegalArgumentException. The
 * category model is stored under the key "category_model", not under its property name, so every
 * reader and writer must use that key.
 */
package com.belladex.ui.category_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belladex.data.local.model.CategoryList
import java.io.Serializable

/**
 * isFromTrendingSearch comes last so callers can omit it; the companion readers pass their values
 * positionally in this same order.
 */
data class CategoryDetailArgs(
  val trendingSearchValue: String,
  val categoryModel: CategoryList,
  val isFromTrendingSearch: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromTrendingSearch", this.isFromTrendingSearch)
    result.putString("trendingSearchValue", this.trendingSearchValue)
    // The check is made on the class, not on the instance, so the same branch runs on every call;
    // if CategoryList implements both interfaces, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(CategoryList::class.java)) {
      result.putParcelable("category_model", this.categoryModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategoryList::class.java)) {
      result.putSerializable("category_model", this.categoryModel as Serializable)
    } else {
      // This is reached only when CategoryList implements neither interface, and then every call
      // fails whatever values the object holds.
      throw UnsupportedOperationException(CategoryList::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromTrendingSearch", this.isFromTrendingSearch)
    result.set("trendingSearchValue", this.trendingSearchValue)
    if (Parcelable::class.java.isAssignableFrom(CategoryList::class.java)) {
      // This uses the same key as toBundle so that fromSavedStateHandle finds the model where the
      // Bundle reader would.
      result.set("category_model", this.categoryModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategoryList::class.java)) {
      result.set("category_model", this.categoryModel as Serializable)
    } else {
      throw UnsupportedOperationException(CategoryList::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CategoryDetailArgs {
      // The class loader is set before any read so the Bundle can unmarshal the app's CategoryList
      // class.
      bundle.classLoader = CategoryDetailArgs::class.java.classLoader
      val __isFromTrendingSearch : Boolean
      // An absent key gives false, matching the constructor default; a present key is read with
      // getBoolean.
      if (bundle.containsKey("isFromTrendingSearch")) {
        __isFromTrendingSearch = bundle.getBoolean("isFromTrendingSearch")
      } else {
        __isFromTrendingSearch = false
      }
      val __trendingSearchValue : String?
      if (bundle.containsKey("trendingSearchValue")) {
        __trendingSearchValue = bundle.getString("trendingSearchValue")
        if (__trendingSearchValue == null) {
          throw IllegalArgumentException("Argument \"trendingSearchValue\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trendingSearchValue\" is missing and does not have an android:defaultValue")
      }
      val __categoryModel : CategoryList?
      if (bundle.containsKey("category_model")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryList::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryList::class.java)) {
          // bundle.get returns the stored object cast back to CategoryList; a non-null value of
          // another type fails this cast with ClassCastException.
          __categoryModel = bundle.get("category_model") as CategoryList?
        } else {
          throw UnsupportedOperationException(CategoryList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__categoryModel == null) {
          throw IllegalArgumentException("Argument \"category_model\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category_model\" is missing and does not have an android:defaultValue")
      }
      return CategoryDetailArgs(__trendingSearchValue, __categoryModel, __isFromTrendingSearch)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoryDetailArgs {
      val __isFromTrendingSearch : Boolean?
      if (savedStateHandle.contains("isFromTrendingSearch")) {
        // Unlike fromBundle, here a key that is present but holds null throws instead of being
        // taken as false.
        __isFromTrendingSearch = savedStateHandle["isFromTrendingSearch"]
        if (__isFromTrendingSearch == null) {
          throw IllegalArgumentException("Argument \"isFromTrendingSearch\" of type boolean does not support null values")
        }
      } else {
        __isFromTrendingSearch = false
      }
      val __trendingSearchValue : String?
      if (savedStateHandle.contains("trendingSearchValue")) {
        __trendingSearchValue = savedStateHandle["trendingSearchValue"]
        if (__trendingSearchValue == null) {
          throw IllegalArgumentException("Argument \"trendingSearchValue\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trendingSearchValue\" is missing and does not have an android:defaultValue")
      }
      val __categoryModel : CategoryList?
      if (savedStateHandle.contains("category_model")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryList::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryList::class.java)) {
          // The read is typed by the declared CategoryList? variable; the null check below rejects
          // a key that was stored with no value.
          __categoryModel = savedStateHandle["category_model"]
        } else {
          throw UnsupportedOperationException(CategoryList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__categoryModel == null) {
          throw IllegalArgumentException("Argument \"category_model\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category_model\" is missing and does not have an android:defaultValue")
      }
      return CategoryDetailArgs(__trendingSearchValue, __categoryModel, __isFromTrendingSearch)
    }
  }
}
