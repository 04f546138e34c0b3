/*
 * A sort choice held as two strings, the key to sort by and the order.
 */
package ru.selvatra.android.data.network.models.catalogue

data class SortResponse(
    val sortBy: String,
    val sortOrder: String
)
