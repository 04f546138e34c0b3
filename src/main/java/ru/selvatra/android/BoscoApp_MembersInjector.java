/*
 * Supplies the @Inject fields of the application class. It holds one Provider per field, and
 * injectMembers asks each provider for a value and writes it into the target, one field after
 * another in a fixed order. Each static inject method writes a single field directly, which works
 * because those fields are package-private and this class shares their package. Whether a value is
 * shared or newly created is decided by the providers passed in, not here.
 */
package ru.selvatra.android;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.selvatra.android.data.database.BoscoDatabase;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.presentation.utils.LifecycleAdapter;
import ru.selvatra.android.presentation.utils.worker.SampleWorkerFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoscoApp_MembersInjector implements MembersInjector<BoscoApp> {
  // One provider per injected field. None is called until injectMembers, so building this object
  // creates no dependencies.
  private final Provider<LifecycleAdapter> mLifecycleCallbacksProvider;

  private final Provider<SampleWorkerFactory> mSampleWorkerFactoryProvider;

  private final Provider<IPreferencesRepository> mPreferencesRepositoryProvider;

  private final Provider<BoscoDatabase> mBoscoDatabaseProvider;

  private final Provider<NetworkFlipperPlugin> networkFlipperPluginProvider;

  public BoscoApp_MembersInjector(Provider<LifecycleAdapter> mLifecycleCallbacksProvider,
      Provider<SampleWorkerFactory> mSampleWorkerFactoryProvider,
      Provider<IPreferencesRepository> mPreferencesRepositoryProvider,
      Provider<BoscoDatabase> mBoscoDatabaseProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    this.mLifecycleCallbacksProvider = mLifecycleCallbacksProvider;
    this.mSampleWorkerFactoryProvider = mSampleWorkerFactoryProvider;
    this.mPreferencesRepositoryProvider = mPreferencesRepositoryProvider;
    this.mBoscoDatabaseProvider = mBoscoDatabaseProvider;
    this.networkFlipperPluginProvider = networkFlipperPluginProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order:
  // callbacks, worker factory, preferences, database, network plugin.
  public static MembersInjector<BoscoApp> create(
      Provider<LifecycleAdapter> mLifecycleCallbacksProvider,
      Provider<SampleWorkerFactory> mSampleWorkerFactoryProvider,
      Provider<IPreferencesRepository> mPreferencesRepositoryProvider,
      Provider<BoscoDatabase> mBoscoDatabaseProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    return new BoscoApp_MembersInjector(mLifecycleCallbacksProvider, mSampleWorkerFactoryProvider, mPreferencesRepositoryProvider, mBoscoDatabaseProvider, networkFlipperPluginProvider);
  }

  // Calls get() on every provider each time it runs, so an unscoped provider yields a new object
  // per injection. The order here is the order in which the dependencies are obtained.
  @Override
  public void injectMembers(BoscoApp instance) {
    injectMLifecycleCallbacks(instance, mLifecycleCallbacksProvider.get());
    injectMSampleWorkerFactory(instance, mSampleWorkerFactoryProvider.get());
    injectMPreferencesRepository(instance, mPreferencesRepositoryProvider.get());
    injectMBoscoDatabase(instance, mBoscoDatabaseProvider.get());
    injectNetworkFlipperPlugin(instance, networkFlipperPluginProvider.get());
  }

  // The annotation records the fully qualified field that this method assigns.
  @InjectedFieldSignature("ru.selvatra.android.BoscoApp.mLifecycleCallbacks")
  public static void injectMLifecycleCallbacks(BoscoApp instance,
      LifecycleAdapter mLifecycleCallbacks) {
    instance.mLifecycleCallbacks = mLifecycleCallbacks;
  }

  @InjectedFieldSignature("ru.selvatra.android.BoscoApp.mSampleWorkerFactory")
  public static void injectMSampleWorkerFactory(BoscoApp instance,
      SampleWorkerFactory mSampleWorkerFactory) {
    instance.mSampleWorkerFactory = mSampleWorkerFactory;
  }

  @InjectedFieldSignature("ru.selvatra.android.BoscoApp.mPreferencesRepository")
  public static void injectMPreferencesRepository(BoscoApp instance,
      IPreferencesRepository mPreferencesRepository) {
    instance.mPreferencesRepository = mPreferencesRepository;
  }

  @InjectedFieldSignature("ru.selvatra.android.BoscoApp.mBoscoDatabase")
  public static void injectMBoscoDatabase(BoscoApp instance, BoscoDatabase mBoscoDatabase) {
    instance.mBoscoDatabase = mBoscoDatabase;
  }

  @InjectedFieldSignature("ru.selvatra.android.BoscoApp.networkFlipperPlugin")
  public static void injectNetworkFlipperPlugin(BoscoApp instance,
      NetworkFlipperPlugin networkFlipperPlugin) {
    instance.networkFlipperPlugin = networkFlipperPlugin;
  }
}
