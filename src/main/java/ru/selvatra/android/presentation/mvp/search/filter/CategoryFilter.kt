/*
 * Parcelable filter whose key is always `CATEGORY`; only the selected values are parceled, and the
 * key comes back from the class.
 */
package ru.selvatra.android.presentation.mvp.search.filter

import android.os.Parcel
import android.os.Parcelable

class CategoryFilter(val filter: ArrayList<String>) : BaseFilter(Pair(CATEGORY, filter)), Parcelable {
    /**
     * Reads back the list from `writeToParcel` and passes it to the primary constructor, which
     * attaches the `CATEGORY` key again.
     */
    constructor(parcel: Parcel) : this(
            arrayListOf<String>().apply {
                parcel.readList(this, String::class.java.classLoader)
            }) {
    }

    /**
     * Writes the values only, so reading must use this class's `CREATOR`.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(filter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryFilter> {
        override fun createFromParcel(parcel: Parcel): CategoryFilter {
            return CategoryFilter(parcel)
        }

        override fun newArray(size: Int): Array<CategoryFilter?> {
            return arrayOfNulls(size)
        }
    }
}
