/*
 * Builds PersonalDataPresenter for Dagger from three providers: the scheduler holder, the profile
 * interactor and the clipboard helper. get reads each provider again on every call, so each call
 * creates a separate presenter from whatever instances the providers return at that moment. create
 * stores the providers, while newInstance skips them and takes the dependencies directly.
 * newInstance can reach the package-private constructor because it is in the same package.
 */
package ru.selvatra.android.presentation.mvp.profile.person;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.ClipboardUtils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class PersonalDataPresenter_Factory implements Factory<PersonalDataPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<ClipboardUtils> clipboardUtilsProvider;

  public PersonalDataPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ClipboardUtils> clipboardUtilsProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.clipboardUtilsProvider = clipboardUtilsProvider;
  }

  @Override
  public PersonalDataPresenter get() {
    // The arguments follow the constructor's order: schedulers, then interactor, then clipboard
    // helper.
    return newInstance(
        rxSchedulersAbsProvider.get(),
        profileInteractorProvider.get(),
        clipboardUtilsProvider.get());
  }

  public static PersonalDataPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ClipboardUtils> clipboardUtilsProvider) {
    // Static entry point that wraps the providers without resolving any of them yet.
    return new PersonalDataPresenter_Factory(
        rxSchedulersAbsProvider, profileInteractorProvider, clipboardUtilsProvider);
  }

  public static PersonalDataPresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor,
      ClipboardUtils clipboardUtils) {
    return new PersonalDataPresenter(rxSchedulersAbs, profileInteractor, clipboardUtils);
  }
}
