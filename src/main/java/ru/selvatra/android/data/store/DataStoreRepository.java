package ru.selvatra.android.data.store;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import ru.selvatra.android.domain.global.IDataStoreRepository;

/**
 * Writes photos picked for feedback and money-back requests to files, so they can be shown by
 * their path and uploaded later.
 */
public class DataStoreRepository implements IDataStoreRepository {

    private static final String IMAGES_DIR = "images";

    private Context mContext;

    public DataStoreRepository(Context context) {
        mContext = context;
    }

    @Override
    public Single<String> saveBitmapToExternalCache(Bitmap bitmap) {
        return Single.fromCallable(() -> {
            // The external cache may be unavailable (no shared storage); the internal cache is
            // used then.
            File cacheDir = mContext.getExternalCacheDir();
            if (cacheDir == null) {
                cacheDir = mContext.getCacheDir();
            }
            File imagesDir = new File(cacheDir, IMAGES_DIR);
            imagesDir.mkdirs();

            File file = new File(imagesDir, "photo_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream outputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            }
            return file.getAbsolutePath();
        });
    }
}
