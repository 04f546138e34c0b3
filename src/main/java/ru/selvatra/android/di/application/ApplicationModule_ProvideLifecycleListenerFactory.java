/*
 * Returns the LifecycleAdapter produced by ApplicationModule.provideLifecycleListener, which takes
 * no inputs. get and the static method both delegate to the module directly, with no caching
 * between calls.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.selvatra.android.presentation.utils.LifecycleAdapter;

public final class ApplicationModule_ProvideLifecycleListenerFactory implements Factory<LifecycleAdapter> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLifecycleListenerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LifecycleAdapter get() {
    return provideLifecycleListener(module);
  }

  public static ApplicationModule_ProvideLifecycleListenerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLifecycleListenerFactory(module);
  }

  public static LifecycleAdapter provideLifecycleListener(ApplicationModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleListener());
  }
}
