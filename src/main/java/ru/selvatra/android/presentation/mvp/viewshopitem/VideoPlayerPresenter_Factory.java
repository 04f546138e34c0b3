/*
 * Produces VideoPlayerPresenter for Dagger from one schedulers provider. get reads the provider on
 * each call and hands the value to newInstance, which runs the presenter constructor. create wraps
 * a provider in a new factory, and newInstance can also be called with a value already in hand.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class VideoPlayerPresenter_Factory implements Factory<VideoPlayerPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  public VideoPlayerPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
  }

  @Override
  public VideoPlayerPresenter get() {
    return newInstance(rxSchedulersAbsProvider.get());
  }

  public static VideoPlayerPresenter_Factory create(Provider<RxSchedulersAbs> rxSchedulersAbsProvider) {
    return new VideoPlayerPresenter_Factory(rxSchedulersAbsProvider);
  }

  public static VideoPlayerPresenter newInstance(RxSchedulersAbs rxSchedulersAbs) {
    return new VideoPlayerPresenter(rxSchedulersAbs);
  }
}
