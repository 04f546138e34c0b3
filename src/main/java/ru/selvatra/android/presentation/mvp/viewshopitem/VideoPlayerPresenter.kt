/*
 * Presenter for the video player whose only action forwards a close request to the attached view
 * through viewCall.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem

import javax.inject.Inject

import ru.selvatra.android.presentation.mvp.base.BasePresenter
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class VideoPlayerPresenter @Inject constructor(private val rxSchedulersAbs: RxSchedulersAbs) : BasePresenter<IVideoPlayerView>(rxSchedulersAbs){

    fun close(){
        viewCall { getView()!!.close() }
    }
}
