/*
 * Sets the news detail fragment's presenter and its Picasso image loader from two Dagger
 * providers. injectMembers reads each provider once per call and hands the value to a static
 * setter that assigns the matching field. The constructor and create only store the providers, so
 * nothing is resolved until injection.
 */
package ru.selvatra.android.presentation.ui.main.news.detail;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.news.NewDetailPresenter;

@SuppressWarnings("JavadocReference")
public final class NewDetailFragment_MembersInjector
    implements MembersInjector<NewDetailFragment> {
  private final Provider<NewDetailPresenter> newDetailPresenterProvider;

  private final Provider<Picasso> picassoProvider;

  public NewDetailFragment_MembersInjector(Provider<NewDetailPresenter> newDetailPresenterProvider,
      Provider<Picasso> picassoProvider) {
    this.newDetailPresenterProvider = newDetailPresenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<NewDetailFragment> create(
      Provider<NewDetailPresenter> newDetailPresenterProvider, Provider<Picasso> picassoProvider) {
    return new NewDetailFragment_MembersInjector(newDetailPresenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(NewDetailFragment instance) {
    // The presenter is set before Picasso, but neither setter reads the other field, so the order
    // has no effect here.
    injectNewDetailPresenter(instance, newDetailPresenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectNewDetailPresenter(NewDetailFragment instance,
      NewDetailPresenter newDetailPresenter) {
    instance.newDetailPresenter = newDetailPresenter;
  }

  /**
   * Like injectNewDetailPresenter, this only assigns the field and can be called alone on an
   * existing fragment.
   */
  public static void injectPicasso(NewDetailFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
