/*
 * Dagger MembersInjector for OfferFragment. It holds two providers, one for the preferences
 * repository and one for the host repository, and each injectMembers call obtains one instance
 * from each and writes them into the fragment's package-visible fields. The static inject methods
 * perform one assignment each, so either field can also be set on its own, as injectMembers does
 * in sequence.
 */
package ru.selvatra.android.presentation.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;

public final class OfferFragment_MembersInjector implements MembersInjector<OfferFragment> {
  private final Provider<IPreferencesRepository> mPreferencesRepositoryProvider;

  private final Provider<HostRepository> mHostRepositoryProvider;

  public OfferFragment_MembersInjector(
      Provider<IPreferencesRepository> mPreferencesRepositoryProvider,
      Provider<HostRepository> mHostRepositoryProvider) {
    this.mPreferencesRepositoryProvider = mPreferencesRepositoryProvider;
    this.mHostRepositoryProvider = mHostRepositoryProvider;
  }

  public static MembersInjector<OfferFragment> create(
      Provider<IPreferencesRepository> mPreferencesRepositoryProvider,
      Provider<HostRepository> mHostRepositoryProvider) {
    return new OfferFragment_MembersInjector(mPreferencesRepositoryProvider, mHostRepositoryProvider);
  }

  @Override
  public void injectMembers(OfferFragment instance) {
    // Both fields are set before the fragment's onAttach continues, and onPostViewCreated reads
    // each of them when it builds the URL and the headers.
    injectMPreferencesRepository(instance, mPreferencesRepositoryProvider.get());
    injectMHostRepository(instance, mHostRepositoryProvider.get());
  }

  public static void injectMPreferencesRepository(OfferFragment instance,
      IPreferencesRepository mPreferencesRepository) {
    instance.mPreferencesRepository = mPreferencesRepository;
  }

  public static void injectMHostRepository(OfferFragment instance,
      HostRepository mHostRepository) {
    instance.mHostRepository = mHostRepository;
  }
}
