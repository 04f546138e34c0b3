/*
 * Storage contract that writes a Bitmap to the external cache and emits a String result.
 */
package ru.selvatra.android.domain.global;

import android.graphics.Bitmap;

import io.reactivex.Single;

public interface IDataStoreRepository {
    Single<String> saveBitmapToExternalCache(Bitmap bitmap);
}
