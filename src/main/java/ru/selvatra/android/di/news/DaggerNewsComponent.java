/*
 * Builds and injects the news screens' objects. The builder requires an ApplicationComponent and
 * takes an optional NewsModule. The constructor stores the application component and calls
 * initialize to chain the providers. Each inject call then makes a fresh presenter and sets it,
 * along with objects taken from the application component, on the fragment. The mapper and
 * repository sit behind DoubleCheck providers, so each is made once, on first use, and reused for
 * the life of this component. Presenters and interactors are never cached, so every injection gets
 * new ones, all backed by that one repository.
 */
package ru.selvatra.android.di.news;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.NewsMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.domain.news.INewsRepository;
import ru.selvatra.android.domain.news.NewsInteractor;
import ru.selvatra.android.presentation.mvp.main.news.CalendarPresenter;
import ru.selvatra.android.presentation.mvp.main.news.NewDetailPresenter;
import ru.selvatra.android.presentation.mvp.main.news.NewsPresenter;
import ru.selvatra.android.presentation.ui.main.news.NewsFragment;
import ru.selvatra.android.presentation.ui.main.news.NewsFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.news.calendar.CalendarFragment;
import ru.selvatra.android.presentation.ui.main.news.calendar.CalendarFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.news.detail.NewDetailFragment;
import ru.selvatra.android.presentation.ui.main.news.detail.NewDetailFragment_MembersInjector;

public final class DaggerNewsComponent implements NewsComponent {
  private final DaggerNewsComponent newsComponent = this;

  private Provider<IBoscoApiService> boscoApiServiceProvider;

  private Provider<NewsMapper> provideNewsMapperProvider;

  /**
   * DoubleCheck-wrapped in initialize, so every NewsInteractor this component builds shares one
   * repository instance.
   */
  private Provider<INewsRepository> provideNewsRepositoryProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerNewsComponent(NewsModule newsModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // The provider fields stay null until initialize runs, so it must happen in the constructor
    // before any inject call can read them.
    initialize(newsModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private NewsInteractor newsInteractor() {
    // A new interactor per call; only the repository underneath is shared.
    return new NewsInteractor(provideNewsRepositoryProvider.get());
  }

  private NewsPresenter newsPresenter() {
    // checkNotNullFromComponent throws if the application component returns null schedulers,
    // instead of handing null to the presenter.
    return new NewsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()), newsInteractor());
  }

  private NewDetailPresenter newDetailPresenter() {
    return new NewDetailPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()), newsInteractor());
  }

  private CalendarPresenter calendarPresenter() {
    return new CalendarPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()), newsInteractor());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NewsModule newsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Not wrapped in DoubleCheck, so each get asks the application component for the service
    // again.
    this.boscoApiServiceProvider = new BoscoApiServiceProvider(applicationComponentParam);
    this.provideNewsMapperProvider = DoubleCheck.provider(NewsModule_ProvideNewsMapperFactory.create(newsModuleParam));
    // This must come after the two lines above, because the factory keeps the provider references
    // it is given. Example: the first NewsFragment injection calls get here, which builds the
    // repository and pulls the API service and mapper once. A later CalendarFragment injection
    // reuses that same repository.
    this.provideNewsRepositoryProvider = DoubleCheck.provider(NewsModule_ProvideNewsRepositoryFactory.create(newsModuleParam, boscoApiServiceProvider, provideNewsMapperProvider));
  }

  @Override
  public void inject(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  @Override
  public void inject(NewDetailFragment fragment) {
    injectNewDetailFragment(fragment);
  }

  @Override
  public void inject(CalendarFragment fragment) {
    injectCalendarFragment(fragment);
  }

  private NewsFragment injectNewsFragment(NewsFragment instance) {
    NewsFragment_MembersInjector.injectNewsPresenter(instance, newsPresenter());
    NewsFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(applicationComponent.picasso()));
    return instance;
  }

  private NewDetailFragment injectNewDetailFragment(NewDetailFragment instance) {
    NewDetailFragment_MembersInjector.injectNewDetailPresenter(instance, newDetailPresenter());
    NewDetailFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(applicationComponent.picasso()));
    return instance;
  }

  private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
    // The calendar fragment gets only its presenter; unlike the other two screens it receives no
    // Picasso.
    CalendarFragment_MembersInjector.injectCalendarPresenter(instance, calendarPresenter());
    return instance;
  }

  /**
   * Adapts the application component's boscoApiService accessor to a Provider, so the repository
   * factory can take it like any other provider and null-check it on every get.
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

  public static final class Builder {
    private NewsModule newsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder newsModule(NewsModule newsModule) {
      // A null argument is rejected here at once. To get the default module, the caller skips this
      // setter rather than passing null.
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public NewsComponent build() {
      // NewsModule has a no-argument constructor and no state, so a default one is made when none
      // was given.
      if (newsModule == null) {
        this.newsModule = new NewsModule();
      }
      // Throws IllegalStateException if applicationComponent was never set, since schedulers,
      // Picasso and the API service all come from it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerNewsComponent(newsModule, applicationComponent);
    }
  }
}
