/*
 * Dagger fills VideoPlayerFragment's presenter through this class. create wraps a provider, and
 * every injectMembers call takes one presenter from it and hands it to the static
 * injectMPresenter.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.viewshopitem.VideoPlayerPresenter;

/**
 * Fills the package-visible mPresenter field of VideoPlayerFragment by direct assignment, which is
 * why this class sits in the same package.
 */
public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final Provider<VideoPlayerPresenter> mPresenterProvider;

  public VideoPlayerFragment_MembersInjector(Provider<VideoPlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayerFragment> create(
      Provider<VideoPlayerPresenter> mPresenterProvider) {
    return new VideoPlayerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    // Each call asks the provider again, so the provider decides whether the same presenter comes
    // back.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(VideoPlayerFragment instance,
      VideoPlayerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
