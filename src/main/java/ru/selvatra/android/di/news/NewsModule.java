/*
 * Supplies the news bindings. NewsMapper and the API service feed a NewsRepository exposed as
 * INewsRepository, which in turn backs a NewsInteractor exposed as INewsInteractor. Every method
 * is NewsScope, so a component with that scope keeps one instance per binding.
 */
package ru.selvatra.android.di.news;

import dagger.Module;
import dagger.Provides;

import ru.selvatra.android.data.mapper.NewsMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.repositoies.NewsRepository;
import ru.selvatra.android.domain.news.INewsInteractor;
import ru.selvatra.android.domain.news.INewsRepository;
import ru.selvatra.android.domain.news.NewsInteractor;

@Module
public class NewsModule {

    @Provides
    @NewsScope
    INewsInteractor provideNewsInteractor(INewsRepository newsRepository) {
        return new NewsInteractor(newsRepository);
    }

    @Provides
    @NewsScope
    INewsRepository provideNewsRepository(IBoscoApiService boscoApiService, NewsMapper mapper) {
        return new NewsRepository(boscoApiService, mapper);
    }

    @Provides
    @NewsScope
    NewsMapper provideNewsMapper(){
        return new NewsMapper();
    }
}
