/*
 * Holds a deep link's id, name and type, all nullable, and carries them through Android Parcels by
 * hand. writeToParcel writes the three strings in the same order the Parcel constructor reads
 * them, so the two must change together.
 */
package ru.selvatra.android.domain.models

import android.os.Parcel
import android.os.Parcelable

data class DeeplinkInfo (
    val id: String?,
    val name: String?,
    val type: String?,
): Parcelable {

    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        name = parcel.readString(),
        type = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeeplinkInfo> {

        const val SPECPROJECT = "spec-project"

        override fun createFromParcel(parcel: Parcel): DeeplinkInfo {
            return DeeplinkInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeeplinkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
