package ru.selvatra.android.presentation.ui.main.special.view_holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import kotlin.math.abs
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.main.BannerBlock
import ru.selvatra.android.domain.models.special.SpecialBlock
import ru.selvatra.android.presentation.mvp.main.special.OnBlockClickListener

class BannerViewHolder(itemView: View, val listener: OnBlockClickListener, val picasso: Picasso
): ViewHolder(itemView) {

    override fun getBgColor(block: SpecialBlock): Int =
        ContextCompat.getColor(itemView.context, R.color.colorPrimary)

    /**
     * Only the first banner is used. An empty banners list throws IndexOutOfBoundsException.
     */
    override fun bind(block: SpecialBlock) {
        super.bind(block, isNeedResize = false)
        val item = block.banners[0] as BannerBlock
        val iv = itemView.findViewById<ImageView>(R.id.iv_capital_slider)
        val wh = resize(item)
        // Without an image, nothing is loaded and no click listener is set. unbind clears any
        // earlier one.
        item.image?.let {
            picasso.load(it)
                .apply { if (wh.first > 0 || wh.second > 0) this.resize(wh.first, wh.second) }
                .into(iv)
            itemView.setOnClickListener {
                listener.onClickBanner(item)
            }
        }
    }

    override fun unbind() {
        super.unbind()
        itemView.setOnClickListener(null)
    }

    /**
     * Scales the banner to screen width and keeps its aspect ratio. Width 360 and height 480 on a
     * 1080 px screen give a factor of 3, so the result is (1080, 1440). Empty sizes return (0, 0)
     * and leave the layout params unchanged.
     */
    private fun resize(item: BannerBlock): Pair<Int, Int> {
        if ( TextUtils.isEmpty(item.height) || TextUtils.isEmpty(item.width) ) return Pair(0, 0) // если пусто
        val sWidth = itemView.resources.displayMetrics.widthPixels // узнаем ширину дисплея в пикселях
        // Non-numeric height or width throws NumberFormatException.
        var height = item.height.toFloat()
        var width = item.width.toFloat()
        if ( height.toInt() == 0 ) {
            // Zero height means a square. For example, sWidth 1080 and density 3 give 360x360,
            // which scales to 1080x1080.
            height = sWidth / this.density
            width = height
        }
        val widthKf = sWidth / width // узнаем во сколько раз наш дисплей больше по ширине нашей картинки (тоже с какой то меньшей плотностью пикселей)
        val heightN =  (height * widthKf).toInt() // узнаем рассчитанную высоту для нашего дисплея путем умножения высоты заданной в макете на полученный Кф
        // изменяем высоту нашей рамки
        val params = itemView.layoutParams
        params.height = heightN
        itemView.layoutParams = params
        return Pair(abs(sWidth), abs(heightN))
    }
}
