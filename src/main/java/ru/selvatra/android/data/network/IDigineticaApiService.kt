/*
 * Retrofit endpoints for suggestions and full search; both send the caller's map as query
 * parameters and emit one SearchDataResponse through an RxJava Single.
 */
package ru.selvatra.android.data.network

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap
import ru.selvatra.android.data.network.models.search.SearchDataResponse

interface IDigineticaApiService {
    @GET("autocomplete")
    fun autocomplete(@QueryMap data: Map<String, String>): Single<SearchDataResponse>

    @GET("search")
    fun search(@QueryMap data: Map<String, String>): Single<SearchDataResponse>
}
