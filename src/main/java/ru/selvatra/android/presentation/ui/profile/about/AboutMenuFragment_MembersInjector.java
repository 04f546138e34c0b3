/*
 * Fills the two @Inject fields of AboutMenuFragment from providers. injectMembers asks each
 * provider for an instance on every call and assigns the presenter first, then the host
 * repository. The static inject methods each set one field and can be called on their own, and
 * create is a factory that wraps the constructor.
 */
package ru.selvatra.android.presentation.ui.profile.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.presentation.mvp.profile.about.AboutMenuPresenter;

public final class AboutMenuFragment_MembersInjector implements MembersInjector<AboutMenuFragment> {
  private final Provider<AboutMenuPresenter> mAboutMenuPresenterProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  public AboutMenuFragment_MembersInjector(Provider<AboutMenuPresenter> mAboutMenuPresenterProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    this.mAboutMenuPresenterProvider = mAboutMenuPresenterProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  public static MembersInjector<AboutMenuFragment> create(
      Provider<AboutMenuPresenter> mAboutMenuPresenterProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    return new AboutMenuFragment_MembersInjector(mAboutMenuPresenterProvider, hostRepositoryProvider);
  }

  @Override
  public void injectMembers(AboutMenuFragment instance) {
    // Each injection calls get() on the provider, so whether fragments share an instance depends
    // on how that provider is scoped.
    injectMAboutMenuPresenter(instance, mAboutMenuPresenterProvider.get());
    injectHostRepository(instance, hostRepositoryProvider.get());
  }

  public static void injectMAboutMenuPresenter(AboutMenuFragment instance,
      AboutMenuPresenter mAboutMenuPresenter) {
    instance.mAboutMenuPresenter = mAboutMenuPresenter;
  }

  public static void injectHostRepository(AboutMenuFragment instance,
      HostRepository hostRepository) {
    instance.hostRepository = hostRepository;
  }
}
