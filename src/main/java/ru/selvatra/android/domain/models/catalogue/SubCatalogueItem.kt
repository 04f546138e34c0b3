package ru.selvatra.android.domain.models.catalogue

import android.os.Parcel
import android.os.Parcelable

/**
 * The category a catalogue list shows. extraOption narrows the list and is sent as a query key
 * ("only_new", "sale", "only_gifts"); EXTRA_OPTION_NOT_SET sends nothing. from tells where the
 * list was opened: 1 from a link or block, 2 a season tab, 3 the catalogue tree, 0 unknown.
 * Equality and hashCode use name, id and extraOption, so saved filters and sort follow the
 * category rather than the instance.
 */
class SubCatalogueItem @JvmOverloads constructor(
    val name: String?,
    categoryId: Int,
    val extraOption: String? = EXTRA_OPTION_NOT_SET,
    val from: Int = 0
) : Parcelable {

    var id: Int = categoryId

    val isNovelties: Boolean
        get() = ONLY_NEW == extraOption

    val isDiscounts: Boolean
        get() = SALE == extraOption

    val isGifts: Boolean
        get() = ONLY_GIFTS == extraOption

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(id)
        parcel.writeString(extraOption)
        parcel.writeInt(from)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubCatalogueItem) return false
        return id == other.id && name == other.name && extraOption == other.extraOption
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + id
        result = 31 * result + (extraOption?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubCatalogueItem(name=$name, id=$id, extraOption=$extraOption, from=$from)"
    }

    companion object CREATOR : Parcelable.Creator<SubCatalogueItem> {

        const val EXTRA_OPTION_NOT_SET = ""

        const val ONLY_NEW = "only_new"
        const val SALE = "sale"
        const val ONLY_GIFTS = "only_gifts"

        override fun createFromParcel(parcel: Parcel): SubCatalogueItem {
            return SubCatalogueItem(parcel)
        }

        override fun newArray(size: Int): Array<SubCatalogueItem?> {
            return arrayOfNulls(size)
        }
    }
}
