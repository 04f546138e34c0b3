/*
 * Parcelable filter whose key is always `PRICE`; only the value list is parceled, and the key is
 * restored from the class on reading.
 */
package ru.selvatra.android.presentation.mvp.search.filter

import android.os.Parcel
import android.os.Parcelable

class PriceFilter(val filter: ArrayList<String>) : BaseFilter(Pair(PRICE, filter)), Parcelable {
    /**
     * Reads back the list from `writeToParcel` and passes it to the primary constructor, which
     * sets the `PRICE` key again.
     */
    constructor(parcel: Parcel) : this(
            arrayListOf<String>().apply {
                parcel.readList(this, String::class.java.classLoader)
            }) {
    }

    /**
     * Writes the values only; the key needs no storing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(filter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceFilter> {
        override fun createFromParcel(parcel: Parcel): PriceFilter {
            return PriceFilter(parcel)
        }

        override fun newArray(size: Int): Array<PriceFilter?> {
            return arrayOfNulls(size)
        }
    }
}
