/*
 * Supplies an IMenuCreatorHelper by resolving a GlobalInfoUtil from its provider and passing it to
 * ApplicationModule.provideMenuCreatorHelper. Each get resolves the GlobalInfoUtil again and calls
 * the module again; nothing is cached here. The helper's only input is that util, so sharing one
 * GlobalInfoUtil with other classes depends on how that binding is scoped.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.presentation.ui.base.IMenuCreatorHelper;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class ApplicationModule_ProvideMenuCreatorHelperFactory implements Factory<IMenuCreatorHelper> {
  private final ApplicationModule module;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  public ApplicationModule_ProvideMenuCreatorHelperFactory(ApplicationModule module,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.module = module;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public IMenuCreatorHelper get() {
    // The GlobalInfoUtil provider is only asked here, so constructing the factory does not build
    // one.
    return provideMenuCreatorHelper(module, globalInfoUtilProvider.get());
  }

  public static ApplicationModule_ProvideMenuCreatorHelperFactory create(ApplicationModule module,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new ApplicationModule_ProvideMenuCreatorHelperFactory(module, globalInfoUtilProvider);
  }

  public static IMenuCreatorHelper provideMenuCreatorHelper(ApplicationModule instance,
      GlobalInfoUtil globalInfoUtil) {
    // If the module returns null, this throws NullPointerException instead of injecting a null
    // helper.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuCreatorHelper(globalInfoUtil));
  }
}
