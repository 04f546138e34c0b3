/*
 * Declares the news feature's injector: a NewsScope component that draws schedulers, Picasso and
 * the API service from ApplicationComponent, draws its own bindings from NewsModule, and fills in
 * the news list, news detail and calendar fragments.
 */
package ru.selvatra.android.di.news;

import dagger.Component;

import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.presentation.ui.main.news.NewsFragment;
import ru.selvatra.android.presentation.ui.main.news.calendar.CalendarFragment;
import ru.selvatra.android.presentation.ui.main.news.detail.NewDetailFragment;

@NewsScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = {NewsModule.class}
)
public interface NewsComponent {
    void inject(NewsFragment fragment);

    void inject(NewDetailFragment fragment);

    void inject(CalendarFragment fragment);
}
