/*
 * Sets the two fields NewsFragment needs, its presenter and a Picasso image loader, from
 * providers. injectMembers asks each provider for a value on each call and writes the presenter
 * first, then the loader. Both writes go through static setters that assign the package-visible
 * fields directly, and these setters can also be called with values obtained elsewhere.
 */
package ru.selvatra.android.presentation.ui.main.news;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.news.NewsPresenter;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> newsPresenterProvider;

  private final Provider<Picasso> picassoProvider;

  public NewsFragment_MembersInjector(
      Provider<NewsPresenter> newsPresenterProvider, Provider<Picasso> picassoProvider) {
    this.newsPresenterProvider = newsPresenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsPresenter> newsPresenterProvider, Provider<Picasso> picassoProvider) {
    return new NewsFragment_MembersInjector(newsPresenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectNewsPresenter(instance, newsPresenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectNewsPresenter(NewsFragment instance, NewsPresenter newsPresenter) {
    instance.newsPresenter = newsPresenter;
  }

  public static void injectPicasso(NewsFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
