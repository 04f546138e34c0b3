/*
 * Dagger factory for IDeeplinkRepository, which ApplicationModule builds from four dependencies: a
 * Context, an IBoscoApiService, a CatalogueMapper and a MainTabMapper. Each get() resolves all
 * four providers in the order of the module method's parameters and passes them on. The result is
 * then checked for null.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.MainTabMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.main.IDeeplinkRepository;

public final class ApplicationModule_ProvideDeeplinkRepositoryFactory implements Factory<IDeeplinkRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IBoscoApiService> assistantApiServiceProvider;

  private final Provider<CatalogueMapper> catalogueMapperProvider;

  private final Provider<MainTabMapper> mainTabMapperProvider;

  public ApplicationModule_ProvideDeeplinkRepositoryFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<IBoscoApiService> assistantApiServiceProvider,
      Provider<CatalogueMapper> catalogueMapperProvider,
      Provider<MainTabMapper> mainTabMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.assistantApiServiceProvider = assistantApiServiceProvider;
    this.catalogueMapperProvider = catalogueMapperProvider;
    this.mainTabMapperProvider = mainTabMapperProvider;
  }

  @Override
  public IDeeplinkRepository get() {
    // Every provider is called on each invocation, and none of their values is kept between calls.
    return provideDeeplinkRepository(module, contextProvider.get(), assistantApiServiceProvider.get(), catalogueMapperProvider.get(), mainTabMapperProvider.get());
  }

  public static ApplicationModule_ProvideDeeplinkRepositoryFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<IBoscoApiService> assistantApiServiceProvider,
      Provider<CatalogueMapper> catalogueMapperProvider,
      Provider<MainTabMapper> mainTabMapperProvider) {
    // Arguments follow the constructor's order. The four providers all have different types, so
    // swapping two of them fails to compile.
    return new ApplicationModule_ProvideDeeplinkRepositoryFactory(module, contextProvider, assistantApiServiceProvider, catalogueMapperProvider, mainTabMapperProvider);
  }

  public static IDeeplinkRepository provideDeeplinkRepository(ApplicationModule instance,
      Context context, IBoscoApiService assistantApiService, CatalogueMapper catalogueMapper,
      MainTabMapper mainTabMapper) {
    // A null from the module throws here, so a missing repository surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkRepository(context, assistantApiService, catalogueMapper, mainTabMapper));
  }
}
