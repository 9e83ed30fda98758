/*
 * Carries the five arguments of the status details dialog and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. The to-methods write every key, while the
 * from-methods require only statusModel and fill each of the other four from the constructor
 * default when its key is absent. Each path checks at run time whether SliderList is Parcelable or
 * Serializable and throws UnsupportedOperationException if it is neither.
 */
package com.belladex.ui.status_view_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belladex.data.local.model.SliderList
import java.io.Serializable

/**
 * 状态详情弹窗的导航参数
 * 
 * @property statusModel 状态模型数据（必需）
 * @property fromVideoPlay 是否从视频播放进入
 * @property isFromDownload 是否从下载进入
 * @property isFromCategory 是否从分类进入
 * @property categoryId 分类 ID
 */
data class StatusDetailsDialogArgs(
    val statusModel: SliderList?,
    val fromVideoPlay: Boolean = false,
    val isFromDownload: Boolean = false,
    val isFromCategory: Boolean = false,
    val categoryId: String? = "null"
) : NavArgs {

    /**
     * 转换为 Bundle，用于 Fragment 传参
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Every key is written, even when it holds the default, so a later fromBundle finds all
        // five keys present.
        val result = Bundle()
        // The check is on the declared SliderList class, not on the value, so the same branch is
        // taken on every call; a null statusModel is still stored under its key, which lets
        // fromBundle accept it and return a null model.
        if (Parcelable::class.java.isAssignableFrom(SliderList::class.java)) {
            result.putParcelable("statusModel", this.statusModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SliderList::class.java)) {
            result.putSerializable("statusModel", this.statusModel as Serializable?)
        } else {
            throw UnsupportedOperationException(SliderList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromVideoPlay", this.fromVideoPlay)
        result.putBoolean("isFromDownload", this.isFromDownload)
        result.putBoolean("isFromCategory", this.isFromCategory)
        result.putString("categoryId", this.categoryId)
        return result
    }

    /**
     * 转换为 SavedStateHandle，用于 ViewModel 传参
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle key for key, so fromSavedStateHandle reads back exactly what is written
        // here.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SliderList::class.java)) {
            result.set("statusModel", this.statusModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SliderList::class.java)) {
            result.set("statusModel", this.statusModel as Serializable?)
        } else {
            throw UnsupportedOperationException(SliderList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("fromVideoPlay", this.fromVideoPlay)
        result.set("isFromDownload", this.isFromDownload)
        result.set("isFromCategory", this.isFromCategory)
        result.set("categoryId", this.categoryId)
        return result
    }

    companion object {
        /**
         * 从 Bundle 创建参数对象
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatusDetailsDialogArgs {
            // The class loader is set before any read so that a Parcelable statusModel can be
            // unmarshalled into the app's own SliderList class.
            bundle.classLoader = StatusDetailsDialogArgs::class.java.classLoader
            
            // 验证必需参数
            if (!bundle.containsKey("statusModel")) {
                // Only statusModel is required; a key that is present but holds null passes this
                // check.
                throw IllegalArgumentException("Required argument \"statusModel\" is missing and does not have an android:defaultValue")
            }
            
            val parcelableClass = SliderList::class.java
            val statusModel: SliderList? = if (Parcelable::class.java.isAssignableFrom(parcelableClass) ||
                Serializable::class.java.isAssignableFrom(parcelableClass)
            ) {
                // bundle.get is the deprecated untyped getter covered by the suppression; a stored
                // value of another type fails here with ClassCastException.
                bundle.get("statusModel") as SliderList?
            } else {
                throw UnsupportedOperationException(SliderList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            
            // An absent optional key falls back to the constructor default, so a missing
            // categoryId becomes the four-character string "null", while a present key holding a
            // null string yields a real null.
            return StatusDetailsDialogArgs(
                statusModel = statusModel,
                fromVideoPlay = if (bundle.containsKey("fromVideoPlay")) bundle.getBoolean("fromVideoPlay") else false,
                isFromDownload = if (bundle.containsKey("isFromDownload")) bundle.getBoolean("isFromDownload") else false,
                isFromCategory = if (bundle.containsKey("isFromCategory")) bundle.getBoolean("isFromCategory") else false,
                categoryId = if (bundle.containsKey("categoryId")) bundle.getString("categoryId") else "null"
            )
        }

        /**
         * 从 SavedStateHandle 创建参数对象
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StatusDetailsDialogArgs {
            // 验证必需参数
            if (!savedStateHandle.contains("statusModel")) {
                throw IllegalArgumentException("Required argument \"statusModel\" is missing and does not have an android:defaultValue")
            }
            
            val parcelableClass = SliderList::class.java
            val statusModel: SliderList? = if (Parcelable::class.java.isAssignableFrom(parcelableClass) ||
                Serializable::class.java.isAssignableFrom(parcelableClass)
            ) {
                savedStateHandle.get<SliderList>("statusModel")
            } else {
                throw UnsupportedOperationException(SliderList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            
            return StatusDetailsDialogArgs(
                statusModel = statusModel,
                fromVideoPlay = if (savedStateHandle.contains("fromVideoPlay")) {
                    // Unlike fromBundle, where getBoolean turns a null or wrong-typed value into
                    // false, a boolean key stored with a null value is rejected here.
                    savedStateHandle.get<Boolean>("fromVideoPlay") ?: throw IllegalArgumentException("Argument \"fromVideoPlay\" of type boolean does not support null values")
                } else {
                    false
                },
                isFromDownload = if (savedStateHandle.contains("isFromDownload")) {
                    savedStateHandle.get<Boolean>("isFromDownload") ?: throw IllegalArgumentException("Argument \"isFromDownload\" of type boolean does not support null values")
                } else {
                    false
                },
                isFromCategory = if (savedStateHandle.contains("isFromCategory")) {
                    savedStateHandle.get<Boolean>("isFromCategory") ?: throw IllegalArgumentException("Argument \"isFromCategory\" of type boolean does not support null values")
                } else {
                    false
                },
                categoryId = if (savedStateHandle.contains("categoryId")) {
                    // A present categoryId key may hold null, which is passed through unchanged;
                    // only an absent key gives the string "null".
                    savedStateHandle.get<String?>("categoryId")
                } else {
                    "null"
                }
            )
        }
    }
}
