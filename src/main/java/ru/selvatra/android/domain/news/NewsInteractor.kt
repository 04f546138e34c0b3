/*
 * Caches event dates from the repository and keeps a selected date. loadEventList returns that
 * date's list when one is set and the full list otherwise. setSelectDateIndex reads the cache, so
 * it only selects a date after loadEventDates has succeeded.
 */
package ru.selvatra.android.domain.news

import android.text.TextUtils
import io.reactivex.Single
import javax.inject.Inject
import ru.selvatra.android.domain.models.news.New
import ru.selvatra.android.domain.models.news.News

class NewsInteractor @Inject constructor(private val newsRepository: INewsRepository) : INewsInteractor {

    /**
     * Filled on the first successful load and then served without a repository call; clean does
     * not reset it.
     */
    var dates: List<String>? = null
    var date: String? = null

    override fun loadEventDates(): Single<List<String>> {
        dates?.let {
            return Single.just(it)
        }
        return newsRepository.loadEventDates().map {
            dates = it
            it
        }
    }

    override fun setSelectDateIndex(index: Int) {
        // An index out of range, or an empty cache, leaves date null; for example, index 3 with
        // two cached dates gives null.
        this.date = dates?.getOrNull(index)
    }

    override fun isSelectedDateIsNull(): Boolean {
        // An empty-string date also counts as unselected here.
        return TextUtils.isEmpty(date)
    }

    override fun loadEventList(): Single<News> {
        date?.let {
            return loadEventListByDate(it)
        }
        return newsRepository.loadEventList()
    }

    override fun loadEventListByDate(date: String): Single<News> {
        return newsRepository.loadEventListByDate(date)
    }

    override fun loadEventById(id: String): Single<New> {
        return newsRepository.loadEventById(id)
    }

    override fun clean() {
        date = null
    }

}
