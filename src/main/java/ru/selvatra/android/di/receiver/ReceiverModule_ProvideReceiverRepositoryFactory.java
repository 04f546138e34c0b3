/*
 * Adapts ReceiverModule.provideReceiverRepository to a Factory: get pulls an API service from its
 * provider, lets the module build the repository, and throws NullPointerException if the module
 * returns null.
 */
package ru.selvatra.android.di.receiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.receiver.IReceiverRepository;

public final class ReceiverModule_ProvideReceiverRepositoryFactory implements Factory<IReceiverRepository> {
  private final ReceiverModule module;

  private final Provider<IBoscoApiService> apiServiceProvider;

  public ReceiverModule_ProvideReceiverRepositoryFactory(ReceiverModule module,
      Provider<IBoscoApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IReceiverRepository get() {
    // Each get asks for a service and builds a new repository; one shared repository needs an
    // outer memoizing provider.
    return provideReceiverRepository(module, apiServiceProvider.get());
  }

  public static ReceiverModule_ProvideReceiverRepositoryFactory create(ReceiverModule module,
      Provider<IBoscoApiService> apiServiceProvider) {
    return new ReceiverModule_ProvideReceiverRepositoryFactory(module, apiServiceProvider);
  }

  public static IReceiverRepository provideReceiverRepository(ReceiverModule instance,
      IBoscoApiService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideReceiverRepository(service));
  }
}
