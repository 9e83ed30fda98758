/*
 * A parcelable status category whose parcel form is one JSON string, which Gson writes and reads
 * back.
 */
package com.belladex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** One status category; parcelled as its JSON. */
class CategoryList(
    var cid: String? = null,
    var category_name: String? = null,
    var category_image: String? = null,
    var category_video_count: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the whole object as a single Gson string and ignores flags, so createFromParcel must
     * read exactly one string back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryList> {
            // Rebuilds the object with Gson, so field names must match the ones toJson wrote.
            override fun createFromParcel(source: Parcel): CategoryList =
                Gson().fromJson(source.readString(), CategoryList::class.java)

            override fun newArray(size: Int) = arrayOfNulls<CategoryList>(size)
        }
    }
}
