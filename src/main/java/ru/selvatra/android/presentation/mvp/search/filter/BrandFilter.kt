/*
 * Parcelable filter whose key is always `BRANDS`; only the value list goes into the parcel, and
 * the key is restored by the class itself.
 */
package ru.selvatra.android.presentation.mvp.search.filter

import android.os.Parcel
import android.os.Parcelable

class BrandFilter(val filter: ArrayList<String>) : BaseFilter(Pair(BRANDS, filter)), Parcelable {
    /**
     * Reads the list that `writeToParcel` wrote and rebuilds the filter through the primary
     * constructor, so the key is set again.
     */
    constructor(parcel: Parcel) : this(
            arrayListOf<String>().apply {

                parcel.readList(this, String::class.java.classLoader)
            }) {
    }

    /**
     * Only the values are written; the key needs no storing because the class fixes it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(filter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandFilter> {
        override fun createFromParcel(parcel: Parcel): BrandFilter {
            return BrandFilter(parcel)
        }

        override fun newArray(size: Int): Array<BrandFilter?> {
            return arrayOfNulls(size)
        }
    }
}
