/*
 * Converts a special-page response into Special, an ordered list of typed display blocks.
 * mapBlocks walks the blocks in order. mapBlock maps every sub-part a block may carry, then picks
 * one according to the block's type string and drops blocks of unknown type. Filters, short shop
 * items and stylist pins are handled by the injected catalogue, shop item and stylist mappers.
 * Text fields go through mapText, which substitutes an empty Text for missing values.
 */
package ru.selvatra.android.data.mapper

import android.text.TextUtils

import ru.selvatra.android.data.network.models.main.TextResponse
import ru.selvatra.android.data.network.models.main.special.DescriptionResponse
import ru.selvatra.android.data.network.models.main.special.SpecialBannerBlockResponse
import ru.selvatra.android.data.network.models.main.special.SpecialBlockResponse
import ru.selvatra.android.data.network.models.main.special.SpecialBrandBlockResponse
import ru.selvatra.android.data.network.models.main.special.SpecialButtonBlockResponse
import ru.selvatra.android.data.network.models.main.special.SpecialCatalogueBlockResponse
import ru.selvatra.android.data.network.models.main.special.SpecialCategoryBlockResponse
import ru.selvatra.android.data.network.models.main.special.SpecialResponse
import ru.selvatra.android.data.network.models.main.special.SpecialStylistBlockResponse
import ru.selvatra.android.data.network.models.main.special.SpecialTextBlockResponse
import ru.selvatra.android.domain.models.main.BannerBlock
import ru.selvatra.android.domain.models.main.BrandBlock
import ru.selvatra.android.domain.models.main.CatalogueBlock
import ru.selvatra.android.domain.models.main.TextBlock
import ru.selvatra.android.domain.models.social.Special
import ru.selvatra.android.domain.models.special.ButtonBlock
import ru.selvatra.android.domain.models.special.CategoryBlock
import ru.selvatra.android.domain.models.special.Description
import ru.selvatra.android.domain.models.special.SpecialBlock
import ru.selvatra.android.domain.models.special.StylistBlock
import ru.selvatra.android.domain.models.special.Text
import ru.selvatra.android.presentation.utils.Utils

class SpecialMapper(
    val catalogueMapper: CatalogueMapper,
    val shopItemMapper: ShopItemMapper,
    val stylistMapper: StylistMapper
) {
    /**
     * A null response and an empty block list both give an empty Special, so callers never receive
     * null. Blocks that map to null, including those of unknown type, are left out, and the rest
     * keep their order.
     */
    fun mapBlocks(response: SpecialResponse?): Special {
        response ?: return Special(emptyList())
        if (Utils.isEmpty(response.blocks)) return Special(emptyList())

        val blocks = arrayListOf<SpecialBlock>()
        response.blocks.forEach { block ->
            blocks.add(mapBlock(block) ?: return@forEach)
        }

        return Special(blocks)
    }

    /**
     * All sub-parts are mapped up front whatever the type, and the when then passes on only the
     * matching one together with the shared type, size and background colour. For example, a
     * "brand_block" that also carries a banner still has the banner mapped, but only its brands
     * reach SpecialBlock.
     */
    private fun mapBlock(response: SpecialBlockResponse?): SpecialBlock? {
        return response?.let {
            val type = response.type
            val width = response.width
            val height = response.height
            val bgColor = response.bgColor

            val bannerBlock = mapBannerBlock(response.banner)
            val categories = mapCategoriesBlocks(response.categories)
            val catalogue = mapSpecialCatalogueBlock(response.catalog)
            val text = mapSpecialTextBlock(response.text)
            val brands = mapSpecialBrands(response.brands)
            val buttonBlock = mapButton(response.button)
            val stylistBlock = mapStylist(response.stylist)

            // Several type strings share a factory. Both category layouts go to blockByCategories,
            // while the two item layouts and the carousel go to blockByCatalogue. Text and banner
            // blocks wrap their single part in a one-element list. Any other string yields null,
            // so the block is dropped.
            when (response.type) {
                "text_block" -> SpecialBlock.blockByTexts(type, width, height, bgColor, listOf(text))
                "space_block" -> SpecialBlock.blockBySpace(type, width, height, bgColor)
                "vertical_categories",
                "horizontal_categories" -> SpecialBlock.blockByCategories(type, width, height, bgColor, categories)
                "horizontal_items",
                "vertical_items",
                "carousel_block" -> SpecialBlock.blockByCatalogue(type, width, height, bgColor, catalogue)
                "banner_block" -> SpecialBlock.blockByBanners(type, width, height, bgColor, listOf(bannerBlock))
                "brand_block" -> SpecialBlock.blockByBrands(type, width, height, bgColor, brands)
                "button_block" -> SpecialBlock.blockByButtons(type, width, height, bgColor, buttonBlock)
                "stylist_block" -> SpecialBlock.blockByStylist(type, width, height, bgColor, stylistBlock)
                else -> null
            }
        }
    }

    /**
     * The first BannerBlock argument is always null here. The filters are converted by the
     * catalogue mapper.
     */
    private fun mapBannerBlock(banner: SpecialBannerBlockResponse?): BannerBlock? =
        if (banner == null) null
        else BannerBlock(
            null,
            banner.title,
            banner.image,
            catalogueMapper.mapCatalogueInstalledFilter(banner.filters),
            banner.categoryId,
            banner.height,
            banner.width
        )

    /**
     * Null categories are left out, and an empty list gives an empty list.
     */
    private fun mapCategoriesBlocks(categories: List<SpecialCategoryBlockResponse>?): List<CategoryBlock> {
        if (Utils.isEmpty(categories)) return emptyList()

        val blocks = arrayListOf<CategoryBlock>()
        categories?.forEach { category -> blocks.add(mapSpecialCategoryBlock(category) ?: return@forEach) }

        return blocks
    }

    private fun mapSpecialCategoryBlock(category: SpecialCategoryBlockResponse?): CategoryBlock? =
        if (category == null) null
        else CategoryBlock(
            category.name,
            category.image,
            category.categoryId
        )

    private fun mapSpecialCatalogueBlocks(catalogues: List<SpecialCatalogueBlockResponse>?): List<CatalogueBlock> {
        if (Utils.isEmpty(catalogues)) return emptyList()

        val blocks = arrayListOf<CatalogueBlock>()
        catalogues?.forEach { catalogue -> blocks.add(mapSpecialCatalogueBlock(catalogue) ?: return@forEach) }

        return blocks
    }

    /**
     * The title goes through mapText, so a missing title becomes an empty Text rather than null.
     * The button may still be null, and the items are mapped by the shop item mapper.
     */
    private fun mapSpecialCatalogueBlock(catalogue: SpecialCatalogueBlockResponse?): CatalogueBlock? =
        if (catalogue == null) null
        else CatalogueBlock(
            mapText(catalogue.title),
            catalogue.categoryId,
            mapButton(catalogue.button),
            shopItemMapper.mapSpecialShortShopItems(catalogue.items)
        )

    /**
     * The first two TextBlock arguments are always null. The name, sub-name and description each
     * fall back to an empty Text.
     */
    private fun mapSpecialTextBlock(text: SpecialTextBlockResponse?): TextBlock? =
        if (text == null) null
        else TextBlock(
            null,
            null,
            mapText(text.name),
            mapText(text.subName),
            mapText(text.description))

    /**
     * Takes a non-null list and copies every brand field by field, skipping none. An empty input
     * returns the freshly created empty list.
     */
    private fun mapSpecialBrands(response: List<SpecialBrandBlockResponse>): List<BrandBlock> {
        val brands = arrayListOf<BrandBlock>()
        if (Utils.isEmpty(response)) return brands

        response.forEach { brand ->
            brands.add(
                BrandBlock(
                    brand.id,
                    brand.name,
                    brand.filterValue,
                    brand.value,
                    brand.image,
                    brand.categoryId
                )
            )
        }

        return brands
    }

    /**
     * Button blocks and catalogue blocks both call this, so they share the same text fallback and
     * filter conversion.
     */
    private fun mapButton(response: SpecialButtonBlockResponse?): ButtonBlock? =
        if (response == null) null
        else ButtonBlock(mapText(response.title), response.categoryId, catalogueMapper.mapCatalogueInstalledFilter(response.filters))

    /**
     * Empty text also discards the colour, size and font style. A response with text "" and a
     * colour still gives Text("", null, null, null), so an empty Text never carries styling.
     */
    private fun mapText(response: TextResponse?): Text =
        if (response == null || TextUtils.isEmpty(response.text)) Text("", null, null, null)
        else Text(response.text, response.textColor, response.textSize, response.fontStyle)

    /**
     * Pins are mapped as given, without the matching against items that StylistMapper.mapStylist
     * applies. The description must be non-null.
     */
    private fun mapStylist(response: SpecialStylistBlockResponse?): StylistBlock? =
        if (response == null) null
        else StylistBlock(
            response.image,
            stylistMapper.mapPins(response.pins),
            mapDescription(response.description),
            shopItemMapper.mapSpecialShortShopItems(response.items)
        )

    /**
     * The name and text each fall back to an empty Text when missing.
     */
    private fun mapDescription(response: DescriptionResponse): Description = Description(
        mapText(response.name),
        mapText(response.text)
    )
}
