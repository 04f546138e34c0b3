/*
 * Dagger member injector for CollectionFragment. It holds one provider per injected field. On each
 * injectMembers call it takes a fresh value from every provider and writes it into the fragment.
 * The base-class GlobalInfoUtil field is set first, then the presenter, then Picasso. The static
 * inject methods assign a single field directly. This only works because those fields are
 * package-private and this class is in the same package.
 */
package ru.selvatra.android.presentation.ui.main.collection;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.collection.CollectionPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<CollectionPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public CollectionFragment_MembersInjector(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<CollectionPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<CollectionFragment> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<CollectionPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    return new CollectionFragment_MembersInjector(mGlobalInfoUtilProvider, presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    // The inherited field is set through the base fragment's own injector. Each injection calls
    // get again, so whether instances are shared depends on how the providers are scoped.
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * This writes the field directly, bypassing any setter. Making the presenter field private in
   * the fragment would break this assignment.
   */
  public static void injectPresenter(CollectionFragment instance, CollectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(CollectionFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
