/*
 * View contract for the video player, letting its presenter close it.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem

import ru.selvatra.android.presentation.mvp.base.BaseView

interface IVideoPlayerView: BaseView {
    fun close()
}
