/*
 * Decides layout values from the screen orientation and the portrait_only boolean resource. When
 * the context is null, most methods treat the screen as portrait or fall back to fixed defaults.
 * The orientation helpers feed the scale-type choice, and isPortraitOnly drives both the forced
 * configuration and the activity orientation.
 */
package ru.selvatra.android.presentation.utils

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.widget.ImageView
import ru.selvatra.android.R

object TabletUtils {

    /**
     * A null context counts as portrait, so isCurrentStateIsLandscape returns false for it.
     */
    @JvmStatic
    fun isCurrentStateIsPortrait(context: Context?) =
        context == null || context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    @JvmStatic
    fun isCurrentStateIsLandscape(context: Context?) = !isCurrentStateIsPortrait(context)

    /**
     * If the context is null the answer is true, so the app is treated as portrait-only.
     */
    @JvmStatic
    fun isPortraitOnly(context: Context?) = context?.resources?.getBoolean(R.bool.portrait_only)
        ?: true

    @JvmStatic
    fun getCurrentConfiguration(context: Context?, configuration: Configuration) =
        configuration.apply {
            orientation =
                if (isPortraitOnly(context)) Configuration.ORIENTATION_PORTRAIT else orientation
        }

    @JvmStatic
    fun getApplicationOrientation(context: Context?) =
        if (isPortraitOnly(context)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR

    @JvmStatic
    fun getShopItemsGridCount(context: Context?): Int {
        // Without a context the grid falls back to 2 columns. Undefined orientations use the
        // portrait column count.
        if (context == null) return DEFAULT_SHOP_ITEMS_GRID_COUNT
        return when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> context.resources.getInteger(R.integer.shop_items_grid_count)
            Configuration.ORIENTATION_LANDSCAPE -> context.resources.getInteger(R.integer.shop_items_grid_count_large)
            else -> context.resources.getInteger(R.integer.shop_items_grid_count)
        }
    }

    // 1 fits the video to the width, 2 to the height
    @JvmStatic
    fun getVideoResizeMode(context: Context?) = when (context?.resources?.configuration?.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> 2
        else -> 1
    }

    @JvmStatic
    fun getCatalogueFirstLevelImageHeight(context: Context?): Int {
        // without a context the default width is scaled for a density of 2
        if (context == null) return DEFAULT_CATALOGUE_IMAGE_WIDTH * 2
        // For an undefined orientation the default width of 142 is scaled by the screen density,
        // so a density of 3 gives 426 pixels.
        return when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> context.resources.getDimensionPixelOffset(R.dimen.catalogue_image_width)
            Configuration.ORIENTATION_LANDSCAPE -> context.resources.getDimensionPixelOffset(R.dimen.catalogue_image_width_large)
            else -> (DEFAULT_CATALOGUE_IMAGE_WIDTH * context.resources.displayMetrics.density).toInt()
        }
    }

    @JvmStatic
    fun getScaleTypeByOrientationCropOrInside(context: Context?) = when (isCurrentStateIsPortrait(context)) {
        true -> ImageView.ScaleType.CENTER_CROP
        false -> ImageView.ScaleType.CENTER_INSIDE
    }

    private const val DEFAULT_CATALOGUE_IMAGE_WIDTH = 142
    private const val DEFAULT_SHOP_ITEMS_GRID_COUNT = 2
}
