/*
 * Fills FeedBackFragment's picasso and feedBackPresenter fields for Dagger. injectMembers takes
 * one instance from each Provider and hands it to the matching static setter, which writes the
 * field directly, so both fields must stay non-private and reachable from this package. The static
 * setters can also be called on their own to set one field without going through a Provider.
 */
package ru.selvatra.android.presentation.ui.main.feedback;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.feedback.FeedBackPresenter;

public final class FeedBackFragment_MembersInjector implements MembersInjector<FeedBackFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<FeedBackPresenter> feedBackPresenterProvider;

  public FeedBackFragment_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<FeedBackPresenter> feedBackPresenterProvider) {
    this.picassoProvider = picassoProvider;
    this.feedBackPresenterProvider = feedBackPresenterProvider;
  }

  public static MembersInjector<FeedBackFragment> create(
      Provider<Picasso> picassoProvider,
      Provider<FeedBackPresenter> feedBackPresenterProvider) {
    return new FeedBackFragment_MembersInjector(picassoProvider, feedBackPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    // Picasso is set before the presenter, and each get() call is made once per injected fragment.
    injectPicasso(instance, picassoProvider.get());
    injectFeedBackPresenter(instance, feedBackPresenterProvider.get());
  }

  public static void injectPicasso(FeedBackFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFeedBackPresenter(FeedBackFragment instance,
      FeedBackPresenter feedBackPresenter) {
    instance.feedBackPresenter = feedBackPresenter;
  }
}
