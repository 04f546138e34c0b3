/*
 * Declares what a presenter can ask of the special screen: set its title, render the loaded
 * blocks, and open catalogue lists, an item screen, a brand in a category or a first-look preview.
 * Basket behaviour comes from BaseBasketView.
 */
package ru.selvatra.android.presentation.mvp.main.special

import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter
import ru.selvatra.android.domain.models.main.BrandBlock
import ru.selvatra.android.domain.models.shop_item.ShopItem
import ru.selvatra.android.domain.models.special.SpecialBlocks
import ru.selvatra.android.presentation.mvp.base.BaseBasketView

interface ISpecialView : BaseBasketView {

    fun openCatalogueListScreen(item: SubCatalogueItem)

    fun setTitle(title: String)

    fun showContent(blocks: SpecialBlocks)

    fun openViewItemScreen(shopItem: ShopItem)

    fun openBrandInCatalogue(brand: BrandBlock, categoryId: Int)

    fun showFirstLook(shopItem: ShopItem)

    /**
     * This overload also passes a catalogue filter to the list it opens.
     */
    fun openCatalogueListScreen(item: SubCatalogueItem, filters: CatalogueFilter)

}
