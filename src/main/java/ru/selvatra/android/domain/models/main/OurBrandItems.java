/*
 * Groups two lists of BrandBlock entries and hands each one out tagged with TYPE_BEST or TYPE_OUR,
 * or not at all when that list is empty.
 */
package ru.selvatra.android.domain.models.main;

import androidx.core.util.Pair;

import java.util.List;

public class OurBrandItems {

    public static final int TYPE_BEST = 0;
    public static final int TYPE_OUR = 1;


    private List<BrandBlock> bestBrand;
    private List<BrandBlock> ourBrand;

    public OurBrandItems(List<BrandBlock> bestBrand, List<BrandBlock> ourBrand) {
        this.bestBrand = bestBrand;
        this.ourBrand = ourBrand;
    }

    /**
     * Returns null rather than an empty pair, so callers can skip a section with no brands; the
     * list itself must be non-null.
     */
    public Pair<Integer, List<BrandBlock>> getBestBrand() {
        if (!bestBrand.isEmpty()) {
            return new Pair<Integer, List<BrandBlock>>(TYPE_BEST, bestBrand);
        }
        return null;
    }

    public Pair<Integer, List<BrandBlock>> getOurBrand() {
        if (!ourBrand.isEmpty()) {
            return new Pair<Integer, List<BrandBlock>>(TYPE_OUR, ourBrand);
        }
        return null;
    }

    public List<BrandBlock> getRawOurBrand() {
        return ourBrand;
    }
}
