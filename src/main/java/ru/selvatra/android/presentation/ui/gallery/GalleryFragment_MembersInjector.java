/*
 * Fills the two @Inject fields of GalleryFragment from providers. On every call, injectMembers
 * gets a value from each provider, Picasso first and then the presenter. The static helpers assign
 * the fields directly, which is why those fields are package-visible rather than private.
 */
package ru.selvatra.android.presentation.ui.gallery;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.gallery.GalleryPresenter;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<GalleryPresenter> mGalleryPresenterProvider;

  public GalleryFragment_MembersInjector(
      Provider<Picasso> mPicassoProvider, Provider<GalleryPresenter> mGalleryPresenterProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mGalleryPresenterProvider = mGalleryPresenterProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<Picasso> mPicassoProvider, Provider<GalleryPresenter> mGalleryPresenterProvider) {
    return new GalleryFragment_MembersInjector(mPicassoProvider, mGalleryPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // Whether repeated injections receive the same instances depends on each provider, not on this
    // class.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMGalleryPresenter(instance, mGalleryPresenterProvider.get());
  }

  public static void injectMPicasso(GalleryFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMGalleryPresenter(
      GalleryFragment instance, GalleryPresenter mGalleryPresenter) {
    instance.mGalleryPresenter = mGalleryPresenter;
  }
}
