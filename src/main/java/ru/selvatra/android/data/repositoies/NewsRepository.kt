/*
 * Loads events through IBoscoApiService: each call casts the reply's data field to the expected
 * response type, and NewsMapper turns single events and lists into domain models. A null or
 * mismatched data field or a mapper exception ends the Single with an error.
 */
package ru.selvatra.android.data.repositoies

import io.reactivex.Single
import javax.inject.Inject
import ru.selvatra.android.data.mapper.NewsMapper
import ru.selvatra.android.data.network.IBoscoApiService
import ru.selvatra.android.data.network.models.main.NewResponse
import ru.selvatra.android.data.network.models.main.NewsResponse
import ru.selvatra.android.domain.models.news.New
import ru.selvatra.android.domain.models.news.News
import ru.selvatra.android.domain.news.INewsRepository

class NewsRepository @Inject constructor(
    val apiService: IBoscoApiService,
    val newsMapper: NewsMapper
) : INewsRepository {

    /**
     * The cast and the mapping are separate map steps, so mapNew only runs once data has proved to
     * be a NewResponse.
     */
    override fun loadEventById(id: String): Single<New> {
        return apiService.loadEventById(id)
            .map { base -> base.data as NewResponse }
            .map { newResponse ->
                newsMapper.mapNew(newResponse)
            }
    }

    /**
     * Dates come back as plain strings with no mapping step.
     */
    override fun loadEventDates(): Single<List<String>> {
        return apiService.loadEventDates()
            .map { base -> (base.data) as List<String> }
    }

    /**
     * The list reply is cast to NewsResponse, and mapNews builds the whole News model from it.
     */
    override fun loadEventList(): Single<News> {
        return apiService.loadEventList()
            .map { base -> base.data as NewsResponse }
            .map { newsResponse ->
                newsMapper.mapNews(newsResponse)
            }
    }

    /**
     * Same chain as loadEventList; only the service call differs, taking date as given.
     */
    override fun loadEventListByDate(date: String): Single<News> {
        return apiService.loadEventListByDate(date)
            .map { base -> base.data as NewsResponse }
            .map { newsResponse ->
                newsMapper.mapNews(newsResponse)
            }

    }
}
