/*
 * Keeps search filters as BaseFilter entries keyed "brands", "Цвет", "price" or "categories", each
 * with a list of string values. Per-key methods test, add or remove one value, or drop a whole
 * key. The put methods reuse the entry with their key or create it, so filters built through them
 * hold one entry per key. hasSearchValue routes a SearchValue to the check for its facetName.
 */
package ru.selvatra.android.presentation.mvp.search

import ru.selvatra.android.domain.models.search.SearchValue
import ru.selvatra.android.presentation.mvp.search.filter.BaseFilter
import ru.selvatra.android.presentation.mvp.search.filter.BrandFilter
import ru.selvatra.android.presentation.mvp.search.filter.CategoryFilter
import ru.selvatra.android.presentation.mvp.search.filter.ColorFilter
import ru.selvatra.android.presentation.mvp.search.filter.PriceFilter

class SearchFilters : ArrayList<BaseFilter>() {

    /**
     * Counts values, not entries: brands ["a","b"] plus price ["100","500"] gives 4, and an entry
     * whose list was emptied adds 0.
     */
    val filtersCount: Int
        get() {
            var count = 0
            this.forEach { count += it.values.size }
            return count
        }

    /**
     * Makes a new entry for each known key with a shallow copy of its value list; entries with any
     * other key are not copied.
     */
    public override fun clone(): SearchFilters {
        val filters = SearchFilters()
        this.forEach {
            when (it.key) {
                "brands" -> filters += BrandFilter(it.values.clone() as ArrayList<String>)
                "Цвет" -> filters += ColorFilter(it.values.clone() as ArrayList<String>)
                "price" -> filters += PriceFilter(it.values.clone() as ArrayList<String>)
                "categories" -> filters += CategoryFilter(it.values.clone() as ArrayList<String>)
            }
        }
        return filters
    }

    /**
     * Only brand, color and category facets are checked; price and unknown facet names give false.
     */
    fun hasSearchValue(value: SearchValue): Boolean {
        return when (value.facetName) {
            "brands" -> hasBrandsFilter(value.id)
            "Цвет" -> hasColorsFilter(value.id)
            "categories" -> hasCategoryFilter(value.id)
            else -> false
        }
    }

    private fun putFilter(filter: BaseFilter) {
        this.add(filter)
    }

    //region Filter: Category
    val isEmptyCategoryFilters: Boolean
        get() = find { it.key == "categories" }?.values?.isEmpty() ?: true

    /**
     * Null when no category entry exists, while isEmptyCategoryFilters treats a missing entry as
     * empty.
     */
    val categories: ArrayList<String>?
        get() = find { it.key == "categories" }?.values

    fun hasCategoryFilter(value: String): Boolean {
        return find { it.key == "categories" }?.values?.find { it == value } != null
    }

    /**
     * Ignores a value already present; otherwise appends it to the existing category entry, and
     * when there is none, isAdded stays null and a new CategoryFilter holding just this value is
     * added.
     */
    fun putCategoryFilter(value: String) {
        if (hasCategoryFilter(value)) return

        var isAdded: Boolean? = null
        find { it.key == "categories" }?.let {
            val currentItem = it.values.find { v -> v == value }
            if (currentItem != null) {
                isAdded = it.values.remove(currentItem)
            }

            if (isAdded == null) {
                isAdded = it.values.add(value)
            }
        }

        if (isAdded == null) this.putFilter(CategoryFilter(arrayListOf(value)))
    }

    /**
     * Removes one value but keeps the entry even when its list becomes empty; cleanCategoryFilter
     * drops the entry.
     */
    fun removeCategoryFilter(value: String) {
        find { it.key == "categories" }?.values?.remove(value)
    }

    val categoryFilterCount: Int
        get() = find { it.key == "categories" }?.values?.size ?: 0

    fun cleanCategoryFilter() {
        // Drops every entry with this key, not just its values.
        this.removeIf { it.key == "categories" }
    }

    //region Filter: Brands
    fun hasBrandsFilter(value: String): Boolean {
        return find { it.key == "brands" }?.values?.find { it == value } != null
    }

    /**
     * Same steps as putCategoryFilter, for the "brands" entry.
     */
    fun putBrandFilter(value: String) {
        if (hasBrandsFilter(value)) return

        var isAdded: Boolean? = null
        find { it.key == "brands" }?.let {
            val currentItem = it.values.find { v -> v == value }
            if (currentItem != null) {
                isAdded = it.values.remove(currentItem)
            }

            if (isAdded == null) {
                isAdded = it.values.add(value)
            }
        }

        if (isAdded == null) this.putFilter(BrandFilter(arrayListOf(value)))
    }

    fun removeBrandsFilter(value: String) {
        find { it.key == "brands" }?.values?.remove(value)
    }

    fun cleanBrandsFilter() {
        this.removeIf { it.key == "brands" }
    }

    //region Filter: Colors
    fun hasColorsFilter(value: String): Boolean {
        return find { it.key == "Цвет" }?.values?.find { it == value } != null
    }

    /**
     * Same steps as putCategoryFilter, for the "Цвет" entry.
     */
    fun putColorsFilter(value: String) {
        if (hasColorsFilter(value)) return

        var isAdded: Boolean? = null
        find { it.key == "Цвет" }?.let {
            val currentColor = it.values.find { colorFromList -> colorFromList == value }
            if (currentColor != null) {
                isAdded = it.values.remove(currentColor)
            }

            if (isAdded == null) {
                isAdded = it.values.add(value)
            }
        }

        if (isAdded == null) this.putFilter(ColorFilter(arrayListOf(value)))
    }

    fun removeColorsFilter(value: String) {
        find { it.key == "Цвет" }?.values?.remove(value)
    }

    fun cleanColorsFilter() {
        this.removeIf { it.key == "Цвет" }
    }

    //region Filter: Price
    fun hasPriceFilter(value: String): Boolean {
        // True if the value equals either stored bound.
        return find { it.key == "price" }?.values?.find { it == value } != null
    }

    /**
     * Replaces any price entry with one holding [minValue, maxValue] in that order;
     * putPriceFilter("100", "500") stores ["100", "500"].
     */
    fun putPriceFilter(minValue: String, maxValue: String) {
        //Price filter can be only ONE
        this.removeIf { it.key == "price" }
        this.putFilter(PriceFilter(arrayListOf(minValue, maxValue)))
    }

    /**
     * Removes the first bound equal to value and leaves the other one in the entry.
     */
    fun removePriceFilter(value: String) {
        find { it.key == "price" }?.values?.remove(value)
    }

    fun cleanPriceFilter() {
        this.removeIf { it.key == "price" }
    }
}
