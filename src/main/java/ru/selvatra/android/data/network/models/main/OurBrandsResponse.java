/*
 * Gson target with two lists of BrandBlockResponse; the field ourBrands and its getter read the
 * all_brands key.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OurBrandsResponse {

    @SerializedName("best_brands")
    private List<BrandBlockResponse> bestBrands;

    @SerializedName("all_brands")
    private List<BrandBlockResponse> ourBrands;

    public List<BrandBlockResponse> getBestBrands() {
        return bestBrands;
    }

    public List<BrandBlockResponse> getOurBrands() {
        return ourBrands;
    }
}
