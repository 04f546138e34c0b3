/*
 * Links a shop item id to two string values, with a mutable selection flag.
 */
package ru.selvatra.android.domain.models.stylist

data class Pin(
    val x: String,
    val y: String,
    val shopItemId: String,
    var isSelected: Boolean = false
)
