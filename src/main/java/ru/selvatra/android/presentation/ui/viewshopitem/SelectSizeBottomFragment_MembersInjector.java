/*
 * Writes a SelectSizePresenter into a SelectSizeBottomFragment's mSelectSizePresenter field under
 * Dagger's MembersInjector contract. Each injectMembers call takes one presenter from the held
 * Provider and passes it to the static injectMSelectSizePresenter. That method performs the field
 * write and can also be called with a presenter obtained elsewhere.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.viewshopitem.SelectSizePresenter;

public final class SelectSizeBottomFragment_MembersInjector implements MembersInjector<SelectSizeBottomFragment> {
  /**
   * The provider is asked again on every injectMembers call, so whether the same presenter is
   * reused depends on how its binding is scoped.
   */
  private final Provider<SelectSizePresenter> mSelectSizePresenterProvider;

  public SelectSizeBottomFragment_MembersInjector(Provider<SelectSizePresenter> mSelectSizePresenterProvider) {
    this.mSelectSizePresenterProvider = mSelectSizePresenterProvider;
  }

  public static MembersInjector<SelectSizeBottomFragment> create(
      Provider<SelectSizePresenter> mSelectSizePresenterProvider) {
    return new SelectSizeBottomFragment_MembersInjector(mSelectSizePresenterProvider);
  }

  @Override
  public void injectMembers(SelectSizeBottomFragment instance) {
    injectMSelectSizePresenter(instance, mSelectSizePresenterProvider.get());
  }

  public static void injectMSelectSizePresenter(SelectSizeBottomFragment instance,
      SelectSizePresenter mSelectSizePresenter) {
    instance.mSelectSizePresenter = mSelectSizePresenter;
  }
}
