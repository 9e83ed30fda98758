/*
 * A parcelable item used for statuses, banners, wallpapers and related statuses. Like
 * CategoryList, it parcels itself as one Gson JSON string.
 */
package com.belladex.data.local.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** One status, banner or wallpaper item as the API sends it; parcelled as its JSON. */
class SliderList(
    var id: String? = null,
    var status_id: String? = null,
    var user_id: String? = null,
    var status_type: String? = null,
    var status_title: String? = null,
    var title: String? = null,
    var video_url: String? = null,
    var status_layout: String? = null,
    var status_thumbnail_b: String? = null,
    var status_thumbnail_s: String? = null,
    var category_name: String? = null,
    var category_image: String? = null,
    var external_link: String? = null,
    var file_name: String? = null,
    var is_downloadable: Boolean = false,
    var isLoadVideo: Boolean = false,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The full object, booleans included, becomes a single string; flags are ignored, and the
     * reader must take back exactly that one string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SliderList> {
            // Gson rebuilds the item from that string, so a field added to the class round-trips
            // without any change to this code.
            override fun createFromParcel(source: Parcel): SliderList =
                Gson().fromJson(source.readString(), SliderList::class.java)

            override fun newArray(size: Int) = arrayOfNulls<SliderList>(size)
        }
    }
}
