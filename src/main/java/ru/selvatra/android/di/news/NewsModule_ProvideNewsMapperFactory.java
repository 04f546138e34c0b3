/*
 * Adapts NewsModule.provideNewsMapper to a Factory; get calls the module each time and rejects a
 * null result. DaggerNewsComponent wraps it in DoubleCheck, so there the mapper is built only
 * once.
 */
package ru.selvatra.android.di.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.selvatra.android.data.mapper.NewsMapper;

public final class NewsModule_ProvideNewsMapperFactory implements Factory<NewsMapper> {
  private final NewsModule module;

  public NewsModule_ProvideNewsMapperFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public NewsMapper get() {
    return provideNewsMapper(module);
  }

  public static NewsModule_ProvideNewsMapperFactory create(NewsModule module) {
    return new NewsModule_ProvideNewsMapperFactory(module);
  }

  /**
   * Static form lets callers get a mapper from a module without building a factory; it fails with
   * NullPointerException on a null result.
   */
  public static NewsMapper provideNewsMapper(NewsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsMapper());
  }
}
