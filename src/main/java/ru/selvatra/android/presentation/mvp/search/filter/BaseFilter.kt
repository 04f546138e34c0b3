/*
 * Base for search filters that are a key plus a list of selected values; each subclass fixes the
 * key and handles parceling.
 */
package ru.selvatra.android.presentation.mvp.search.filter

import android.os.Parcelable

abstract class BaseFilter(private val value: Pair<String, ArrayList<String>>) : Parcelable{
    val key
        get() = value.first
    val values
        get() = value.second
    /**
     * Example: key "brands" with values ["a", "b"] gives "brands:a;b"; an empty list gives
     * "brands:".
     */
    fun getValuesStr(): String {
        return key + ":" + values.joinToString (";")
    }
    companion object {
        const val BRANDS = "brands"
        const val CATEGORY = "categories"
        const val COLORS = "Цвет"
        const val PRICE = "price"
    }
}
