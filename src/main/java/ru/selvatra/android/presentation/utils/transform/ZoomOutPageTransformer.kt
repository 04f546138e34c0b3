package ru.selvatra.android.presentation.utils.transform

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

private const val MIN_SCALE = 0.85f
private const val MIN_ALPHA = 0.5f

class ZoomOutPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height
        when {
            position < -1 -> { // Скрываем страницу за пределами левого края
                view.alpha = 0f
            }
            position <= 1 -> { // Страница проходит по экрану, поэтому будет изменена
                // The scale never drops below 0.85. Position 0.1 gives 0.9; position 0.5 gives
                // 0.85.
                val scaleFactor = MIN_SCALE.coerceAtLeast(1 - abs(position))
                val vertMargin =
                    pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                // Width 1000, height 2000, scale 0.9: margins are 50 and 100, so translationX is 0
                // on both the left and the right.
                view.translationX =
                    if (position < 0) horzMargin - vertMargin / 2 else -horzMargin + vertMargin / 2

                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Scale 0.85 to 1 maps to alpha 0.5 to 1, so scale 0.9 gives about 0.67.
                view.alpha = MIN_ALPHA + (
                        (scaleFactor - MIN_SCALE)
                                / (1 - MIN_SCALE)
                                * (1 - MIN_ALPHA))
            }
            else -> { // Скрываем страницу за пределами правого экрана
                view.alpha = 0f
            }
        }
    }
}
