/*
 * Sets MyCardsFragment's single @Inject field, the cards presenter, from a provider. injectMembers
 * calls get() on the provider each time and hands the result to the static setter, which can also
 * be called directly.
 */
package ru.selvatra.android.presentation.ui.profile.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.CardsPresenter;

public final class MyCardsFragment_MembersInjector implements MembersInjector<MyCardsFragment> {
  private final Provider<CardsPresenter> mCardsPresenterProvider;

  public MyCardsFragment_MembersInjector(Provider<CardsPresenter> mCardsPresenterProvider) {
    this.mCardsPresenterProvider = mCardsPresenterProvider;
  }

  public static MembersInjector<MyCardsFragment> create(
      Provider<CardsPresenter> mCardsPresenterProvider) {
    return new MyCardsFragment_MembersInjector(mCardsPresenterProvider);
  }

  @Override
  public void injectMembers(MyCardsFragment instance) {
    injectMCardsPresenter(instance, mCardsPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so it must live in the fragment's package.
   */
  public static void injectMCardsPresenter(MyCardsFragment instance,
      CardsPresenter mCardsPresenter) {
    instance.mCardsPresenter = mCardsPresenter;
  }
}
