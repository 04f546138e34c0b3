/*
 * Wraps a list of news entries as one value.
 */
package ru.selvatra.android.domain.models.news

data class News(
    val news: List<New>
)
