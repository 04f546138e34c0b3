/*
 * Parcelable filter whose key is always `COLORS`; the value list is the only data parceled, and
 * the key is supplied again by the class.
 */
package ru.selvatra.android.presentation.mvp.search.filter

import android.os.Parcel
import android.os.Parcelable

class ColorFilter(val filter: ArrayList<String>) : BaseFilter(Pair(COLORS, filter)), Parcelable {
    /**
     * Reads back the list from `writeToParcel` and passes it to the primary constructor, which
     * sets the `COLORS` key.
     */
    constructor(parcel: Parcel) : this(
            arrayListOf<String>().apply {
                parcel.readList(this, String::class.java.classLoader)
            }) {
    }

    /**
     * Writes only the values; the key is implied by the class.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(filter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorFilter> {
        override fun createFromParcel(parcel: Parcel): ColorFilter {
            return ColorFilter(parcel)
        }

        override fun newArray(size: Int): Array<ColorFilter?> {
            return arrayOfNulls(size)
        }
    }
}
