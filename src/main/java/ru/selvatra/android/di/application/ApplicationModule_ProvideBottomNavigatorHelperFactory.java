/*
 * Dagger factory for IBottomNavigatorHelper that passes a GlobalInfoUtil, resolved from its
 * provider, into the module's provideBottomNavigatorHelper. The static method lets component code
 * call the module directly without a factory instance. get routes through that same static method.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.presentation.ui.base.IBottomNavigatorHelper;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class ApplicationModule_ProvideBottomNavigatorHelperFactory implements Factory<IBottomNavigatorHelper> {
  private final ApplicationModule module;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  public ApplicationModule_ProvideBottomNavigatorHelperFactory(ApplicationModule module,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.module = module;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public IBottomNavigatorHelper get() {
    // The GlobalInfoUtil provider is queried on each get, so an unscoped GlobalInfoUtil binding
    // would give each helper a fresh instance.
    return provideBottomNavigatorHelper(module, globalInfoUtilProvider.get());
  }

  public static ApplicationModule_ProvideBottomNavigatorHelperFactory create(
      ApplicationModule module, Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new ApplicationModule_ProvideBottomNavigatorHelperFactory(module, globalInfoUtilProvider);
  }

  public static IBottomNavigatorHelper provideBottomNavigatorHelper(ApplicationModule instance,
      GlobalInfoUtil globalInfoUtil) {
    // Rejects a null helper from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomNavigatorHelper(globalInfoUtil));
  }
}
