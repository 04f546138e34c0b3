/*
 * Contract for fetching the list of static pages and for finding one page by its code, each as a
 * Single.
 */
package ru.selvatra.android.domain.global;

import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.network.models.StaticPageInfo;

public interface IGlobalDataRepository {
    Single<List<StaticPageInfo>> getStaticPages();
    Single<StaticPageInfo> findStaticPageByCode(String uid);
}
