/*
 * Injects the three dependencies of SpecialFragment: the GlobalInfoUtil field it inherits from
 * BaseBasketFragment, its presenter and Picasso. The inherited field goes through the base class's
 * injector, and the two own fields go through static setters in this class. All three providers
 * are read once per injectMembers call, the base-class field first.
 */
package ru.selvatra.android.presentation.ui.main.special;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.special.SpecialPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

@SuppressWarnings("JavadocReference")
public final class SpecialFragment_MembersInjector
    implements MembersInjector<SpecialFragment> {
  /**
   * This value is not assigned here; injectMembers passes it to BaseBasketFragment_MembersInjector
   * because that class declares the field.
   */
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<SpecialPresenter> specialPresenterProvider;

  private final Provider<Picasso> picassoProvider;

  public SpecialFragment_MembersInjector(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<SpecialPresenter> specialPresenterProvider, Provider<Picasso> picassoProvider) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.specialPresenterProvider = specialPresenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SpecialFragment> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<SpecialPresenter> specialPresenterProvider, Provider<Picasso> picassoProvider) {
    return new SpecialFragment_MembersInjector(mGlobalInfoUtilProvider, specialPresenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(SpecialFragment instance) {
    // The inherited field is filled first by the injector of the class that declares it, then the
    // subclass's own fields, so every field is set before injectMembers returns.
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectSpecialPresenter(instance, specialPresenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Only the presenter and Picasso setters live here; the inherited GlobalInfoUtil has no setter
   * in this class.
   */
  public static void injectSpecialPresenter(SpecialFragment instance,
      SpecialPresenter specialPresenter) {
    instance.specialPresenter = specialPresenter;
  }

  public static void injectPicasso(SpecialFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
