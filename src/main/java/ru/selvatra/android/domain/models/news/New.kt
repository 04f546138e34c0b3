/*
 * Holds the fields of one news entry, with the date stored as an integer.
 */
package ru.selvatra.android.domain.models.news

data class New(
    val id: String,
    val image: String,
    val title: String,
    val description: String,
    val text: String,
    val date: Int,
    val url: String
)
