/*
 * Runs checks on a product's size list that decide which parts of the cart dialog to hide. A size
 * counts as offerable when it is not available, or when it is available with rest above 0.
 * filterSizes keeps those sizes. hasAvailableSizes is true when none of them are left, the list is
 * empty or the selected size has no id. The three isNeedHide checks build on it, each adding one
 * condition of its own.
 */
package ru.selvatra.android.presentation.ui.dialog.cart

import android.text.TextUtils
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter
import ru.selvatra.android.presentation.utils.Utils

object CartDialogUtils {

    @JvmStatic
    fun filterSizes(sizes: List<ShopItemFilter.Size>): List<ShopItemFilter.Size> {
        val result: ArrayList<ShopItemFilter.Size> = ArrayList<ShopItemFilter.Size>()
        for (size in sizes) {
            // For example, an available size with rest 0 is dropped, while an unavailable one is
            // kept whatever its rest.
            if (size.isAvailable() && size.rest > 0 || !size.isAvailable()) {
                result.add(size)
            }
        }
        return result
    }

    @JvmStatic
    fun isSelectedSizeIsNoId(sizes: List<ShopItemFilter.Size>, selectedSize: ShopItemFilter.Size): Boolean {
        // True for an empty list, an empty selected name or a selected sizeId of -1.
        return Utils.isEmpty(sizes) || TextUtils.isEmpty(selectedSize.name) || selectedSize.sizeId == -1
    }

    // true when there is no size that can be offered
    @JvmStatic
    fun hasAvailableSizes(sizes: List<ShopItemFilter.Size>, selectedSize: ShopItemFilter.Size): Boolean {
        return Utils.isEmpty(sizes)
                || isSelectedSizeIsNoId(sizes, selectedSize)
                || sizes.none { size -> size.isAvailable() && size.rest > 0 || !size.isAvailable() }
    }

    @JvmStatic
    fun isNeedHideAppendSizeBlock(sizes: List<ShopItemFilter.Size>, selectedSize: ShopItemFilter.Size): Boolean {
        return hasAvailableSizes(sizes, selectedSize)
    }

    @JvmStatic
    fun isNeedHideChangeSizeBlock(sizes: List<ShopItemFilter.Size>, selectedSize: ShopItemFilter.Size): Boolean {
        // Also hides when there is at most one size.
        return hasAvailableSizes(sizes, selectedSize) || sizes.size <= 1
    }

    @JvmStatic
    fun isNeedHideChangeCountBlock(sizes: List<ShopItemFilter.Size>, selectedSize: ShopItemFilter.Size): Boolean {
        // Also hides when the selected size has a rest of 0 or below.
        return hasAvailableSizes(sizes, selectedSize) || selectedSize.rest <= 0
    }

}
