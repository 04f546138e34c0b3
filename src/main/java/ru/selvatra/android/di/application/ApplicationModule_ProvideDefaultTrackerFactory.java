/*
 * Supplies the analytics Tracker by calling ApplicationModule.provideDefaultTracker, which takes
 * no inputs. Both get and the static provideDefaultTracker reach the module the same way. The
 * factory keeps no result, so each get call asks the module again.
 */
package ru.selvatra.android.di.application;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDefaultTrackerFactory implements Factory<Tracker> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDefaultTrackerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Tracker get() {
    return provideDefaultTracker(module);
  }

  public static ApplicationModule_ProvideDefaultTrackerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDefaultTrackerFactory(module);
  }

  public static Tracker provideDefaultTracker(ApplicationModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // here, so the injecting class never receives a null Tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultTracker());
  }
}
