/*
 * Declares the news data source: event dates, the full event list, one date's list, and a single
 * event by id.
 */
package ru.selvatra.android.domain.news

import io.reactivex.Single
import ru.selvatra.android.domain.models.news.New
import ru.selvatra.android.domain.models.news.News

interface INewsRepository {

    fun loadEventDates(): Single<List<String>>

    fun loadEventList(): Single<News>

    fun loadEventListByDate(date: String): Single<News>

    fun loadEventById(id: String): Single<New>

}
