/*
 * Sets the presenter field of a TrackOrderFragment from a Dagger provider, taking a value from the
 * provider on each injectMembers call; injectPresenter assigns the field directly, so the field
 * must stay non-private.
 */
package ru.selvatra.android.presentation.ui.orderview.trackorder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.trackorder.TrackOrderPresenter;

public final class TrackOrderFragment_MembersInjector implements MembersInjector<TrackOrderFragment> {
  private final Provider<TrackOrderPresenter> presenterProvider;

  public TrackOrderFragment_MembersInjector(Provider<TrackOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrackOrderFragment> create(
      Provider<TrackOrderPresenter> presenterProvider) {
    return new TrackOrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrackOrderFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can be called on its own to set a given presenter without going through the provider.
   */
  public static void injectPresenter(TrackOrderFragment instance, TrackOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
