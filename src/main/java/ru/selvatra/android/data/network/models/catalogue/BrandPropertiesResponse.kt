/*
 * Gson model of brand details: image URL, logo, detail text and categories reusing the
 * BoutiqueListResponse category type.
 */
package ru.selvatra.android.data.network.models.catalogue

import com.google.gson.annotations.SerializedName
import ru.selvatra.android.data.network.models.main.BoutiqueListResponse

data class BrandPropertiesResponse (
    @SerializedName("image_url")
    val imageUrl : String,
    @SerializedName("image_logo")
    val imageLogo : String,
    @SerializedName("detail_text")
    val detailText : String,
    val categories : List<BoutiqueListResponse.CategoryResponse>
)
