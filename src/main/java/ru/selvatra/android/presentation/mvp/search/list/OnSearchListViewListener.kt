/*
 * Click and long-click callbacks for search-result items, implemented by the presenter.
 */
package ru.selvatra.android.presentation.mvp.search.list

import ru.selvatra.android.domain.models.search.SearchProduct

interface OnSearchListViewListener {

    fun onProductClick(item: SearchProduct)

    fun onProductLongClick(item: SearchProduct)
}
