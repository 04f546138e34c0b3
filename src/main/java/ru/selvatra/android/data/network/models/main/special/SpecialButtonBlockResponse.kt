/*
 * Gson model for a button block: a title, a target category id and a FilterResponse list, read
 * from title, category_id and filters.
 */
package ru.selvatra.android.data.network.models.main.special

import com.google.gson.annotations.SerializedName
import ru.selvatra.android.data.network.models.catalogue.FilterResponse
import ru.selvatra.android.data.network.models.main.TextResponse

data class SpecialButtonBlockResponse(
        @SerializedName("title")
        val title: TextResponse,
        @SerializedName("category_id")
        val categoryId: String,
        @SerializedName("filters")
        val filters: List<FilterResponse>
)
