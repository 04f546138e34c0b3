/*
 * Declares news operations: loading event dates and event lists (all, by date, or one by id), plus
 * a selected date that can be set by index, checked and cleared.
 */
package ru.selvatra.android.domain.news

import io.reactivex.Single
import ru.selvatra.android.domain.models.news.New
import ru.selvatra.android.domain.models.news.News

interface INewsInteractor {

    fun loadEventDates(): Single<List<String>>

    fun loadEventList(): Single<News>

    fun loadEventListByDate(date: String): Single<News>

    fun loadEventById(id: String): Single<New>

    fun setSelectDateIndex(index: Int)

    fun isSelectedDateIsNull(): Boolean

    fun clean()

}
