/*
 * Wires the feedback object graph with Dagger and injects it into the feedback and orders-history
 * fragments. The builder needs an ApplicationComponent and creates a FeedbackModule if none was
 * given. initialize chains the parent's API service and application context into cached
 * repository, data store and interactor providers. Each inject call builds a fresh presenter,
 * while every presenter from one component shares the same interactor. Values read from the parent
 * are null-checked on each use, so a null from it fails at injection time.
 */
package ru.selvatra.android.di.feedback;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.domain.feedback.IFeedbackInteractor;
import ru.selvatra.android.domain.feedback.IFeedbackRepository;
import ru.selvatra.android.domain.global.IDataStoreRepository;
import ru.selvatra.android.presentation.mvp.main.feedback.FeedBackPresenter;
import ru.selvatra.android.presentation.mvp.profile.OrdersHistoryPresenter;
import ru.selvatra.android.presentation.ui.main.feedback.FeedBackFragment;
import ru.selvatra.android.presentation.ui.main.feedback.FeedBackFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.ordershistory.OrdersHistoryFragment;
import ru.selvatra.android.presentation.ui.profile.ordershistory.OrdersHistoryFragment_MembersInjector;

@SuppressWarnings("unchecked")
public final class DaggerFeedbackComponent implements FeedbackComponent {
  private final DaggerFeedbackComponent feedbackComponent = this;

  /**
   * Set only in initialize. This provider and applicationContextProvider ask the parent on every
   * get; the other three are DoubleCheck-wrapped and keep their first result for the component's
   * lifetime.
   */
  private Provider<IBoscoApiService> boscoApiServiceProvider;

  private Provider<IFeedbackRepository> provideFeedbackRepositoryProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<IDataStoreRepository> provideDataStoreRepositoryProvider;

  private Provider<IFeedbackInteractor> provideFeedbackInteractorProvider;

  /**
   * Read directly at injection time for schedulers, preferences, the profile and cart interactors,
   * and Picasso.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerFeedbackComponent(FeedbackModule feedbackModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Runs inside the constructor, so every provider field is set before build returns the
    // component.
    initialize(feedbackModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call; only the interactor comes from a cached provider, so
   * repeated injections share it.
   */
  private FeedBackPresenter feedBackPresenter() {
    return new FeedBackPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()), provideFeedbackInteractorProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesRepository()));
  }

  private OrdersHistoryPresenter ordersHistoryPresenter() {
    return new OrdersHistoryPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()), Preconditions.checkNotNullFromComponent(applicationComponent.profileInteractor()), Preconditions.checkNotNullFromComponent(applicationComponent.cartInteractor()), provideFeedbackInteractorProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FeedbackModule feedbackModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Order matters: each factory keeps the provider references it receives at create time. A
    // provider must therefore be assigned before the factory that uses it, or that factory would
    // hold null and fail on its first get.
    this.boscoApiServiceProvider = new BoscoApiServiceProvider(applicationComponentParam);
    this.provideFeedbackRepositoryProvider = DoubleCheck.provider(FeedbackModule_ProvideFeedbackRepositoryFactory.create(feedbackModuleParam, boscoApiServiceProvider));
    this.applicationContextProvider = new ApplicationContextProvider(applicationComponentParam);
    this.provideDataStoreRepositoryProvider = DoubleCheck.provider(FeedbackModule_ProvideDataStoreRepositoryFactory.create(feedbackModuleParam, applicationContextProvider));
    // Example: the first get builds the repository and the data store through their cached
    // providers, then the interactor; later gets return that same interactor without calling the
    // module.
    this.provideFeedbackInteractorProvider = DoubleCheck.provider(FeedbackModule_ProvideFeedbackInteractorFactory.create(feedbackModuleParam, provideFeedbackRepositoryProvider, provideDataStoreRepositoryProvider));
  }

  @Override
  public void inject(FeedBackFragment feedBackFragment) {
    injectFeedBackFragment(feedBackFragment);
  }

  @Override
  public void inject(OrdersHistoryFragment ordersHistoryFragment) {
    injectOrdersHistoryFragment(ordersHistoryFragment);
  }

  private FeedBackFragment injectFeedBackFragment(FeedBackFragment instance) {
    // A null Picasso from the parent component throws NullPointerException here, before the
    // presenter is built.
    FeedBackFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(applicationComponent.picasso()));
    FeedBackFragment_MembersInjector.injectFeedBackPresenter(instance, feedBackPresenter());
    return instance;
  }

  private OrdersHistoryFragment injectOrdersHistoryFragment(OrdersHistoryFragment instance) {
    OrdersHistoryFragment_MembersInjector.injectMOrdersHistoryPresenter(instance, ordersHistoryPresenter());
    return instance;
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public FeedbackComponent build() {
      // FeedbackModule holds no state, so a default one is acceptable; ApplicationComponent has no
      // default, and build throws IllegalStateException without it.
      if (feedbackModule == null) {
        this.feedbackModule = new FeedbackModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFeedbackComponent(feedbackModule, applicationComponent);
    }
  }

  /**
   * Turns the parent's applicationContext() into a Provider the module factory can take; each get
   * asks the parent again and null-checks the result.
   */
  private static final class ApplicationContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext());
    }
  }

  /**
   * Same adaptation for the API service; it is read when the cached repository provider first
   * builds its repository.
   */
  private static final class BoscoApiServiceProvider implements Provider<IBoscoApiService> {
    private final ApplicationComponent applicationComponent;

    BoscoApiServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IBoscoApiService get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.boscoApiService());
    }
  }
}
