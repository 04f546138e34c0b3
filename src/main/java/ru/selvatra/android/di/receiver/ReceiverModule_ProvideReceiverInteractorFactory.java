/*
 * Adapts ReceiverModule.provideReceiverInteractor to the Factory interface. The instance holds the
 * module and three providers. get resolves the receiver, location and preferences repositories and
 * hands them to the static method, which calls the module and throws NullPointerException on a
 * null result. No caching happens here, so scoping is left to whatever wraps this factory.
 */
package ru.selvatra.android.di.receiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.ILocationRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.receiver.IReceiverInteractor;
import ru.selvatra.android.domain.receiver.IReceiverRepository;

public final class ReceiverModule_ProvideReceiverInteractorFactory implements Factory<IReceiverInteractor> {
  private final ReceiverModule module;

  private final Provider<IReceiverRepository> repositoryProvider;

  private final Provider<ILocationRepository> locationRepositoryProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public ReceiverModule_ProvideReceiverInteractorFactory(ReceiverModule module,
      Provider<IReceiverRepository> repositoryProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public IReceiverInteractor get() {
    // Java evaluates arguments left to right, so the receiver repository is resolved before
    // location and preferences; if one provider throws, the later ones are never called.
    return provideReceiverInteractor(module, repositoryProvider.get(), locationRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ReceiverModule_ProvideReceiverInteractorFactory create(ReceiverModule module,
      Provider<IReceiverRepository> repositoryProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new ReceiverModule_ProvideReceiverInteractorFactory(module, repositoryProvider, locationRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Static entry point that takes resolved dependencies and works without building a factory.
   */
  public static IReceiverInteractor provideReceiverInteractor(ReceiverModule instance,
      IReceiverRepository repository, ILocationRepository locationRepository,
      IPreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideReceiverInteractor(repository, locationRepository, preferencesRepository));
  }
}
