/*
 * Turns a news list response into News by mapping each entry with mapNew. When the response list
 * passes the empty check, an empty News is returned instead.
 */
package ru.selvatra.android.data.mapper

import ru.selvatra.android.data.network.models.main.NewResponse
import ru.selvatra.android.data.network.models.main.NewsResponse
import ru.selvatra.android.domain.models.news.New
import ru.selvatra.android.domain.models.news.News
import ru.selvatra.android.presentation.utils.Utils

class NewsMapper {
    fun mapNews(response: NewsResponse): News = if (Utils.isEmpty(response.news)) News(emptyList())
    else News(response.news.map { mapNew(it) })

    fun mapNew(response: NewResponse): New = New(
        response.id,
        response.image,
        response.title,
        response.description,
        response.text,
        response.date,
        response.url
    )
}
