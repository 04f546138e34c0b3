/*
 * Gson wrapper that holds the list of news entries found under the JSON key news.
 */
package ru.selvatra.android.data.network.models.main

import com.google.gson.annotations.SerializedName

data class NewsResponse(
    @SerializedName("news")
    val news: List<NewResponse>,
)
