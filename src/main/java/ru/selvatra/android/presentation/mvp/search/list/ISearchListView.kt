/*
 * Declares what the search-results presenter can ask of its screen: replace or append product
 * pages, fill and toggle the category tabs, show or hide the hit count, set the title, show the
 * filter and sort badges, and open the filter, sort, product and preview screens.
 */
package ru.selvatra.android.presentation.mvp.search.list

import ru.selvatra.android.domain.models.catalogue.SortItem
import ru.selvatra.android.domain.models.search.SearchProduct
import ru.selvatra.android.domain.models.search.SearchValue
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.presentation.mvp.base.BaseView
import ru.selvatra.android.presentation.mvp.search.SearchFilters

interface ISearchListView : BaseView {

    fun showShopItems(items: List<SearchProduct>)

    /**
     * The presenter calls this for a further page of results and calls showShopItems for a fresh
     * result set.
     */
    fun addShopItems(items: List<SearchProduct>)

    fun scrollToStartList()

    fun setCategories(categories: ArrayList<SearchValue>, selectedTab: SearchValue?)

    fun showCategories()

    fun hideCategories()

    fun showItemsCount()

    fun hideItemsCount()

    fun updateItemsCount(count: String)

    fun updateTitle(title: String)

    /**
     * The presenter passes its live filters together with a clone of its originalFilters.
     */
    fun openFilterScreen(query: String, filters: SearchFilters, originalFilters: SearchFilters)

    fun showFiltersCount(filtersCount: Int)

    fun showSortTitle(name: String)

    fun openSortScreen(sortItems: List<SortItem>)

    fun showFirstLook(shopItem: ShopItem)

    fun openProductScreen(item: ShopItem)

}
