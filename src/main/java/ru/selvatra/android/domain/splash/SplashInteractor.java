/*
 * Performs splash-time work: fetching global settings and applying their side effects, and
 * obtaining a splash image and recording its local path. Remote reads go through the splash
 * repository, and cached splash info goes through the database repository. An image is stored
 * either by compressing a given bitmap into internal storage or by queuing a system
 * DownloadManager download into app-specific external storage. In both cases the local path is
 * written into the SplashScreenInfo before that info is saved to the database.
 */
package ru.selvatra.android.domain.splash;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.global.ILocationRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.GlobalInfo;
import ru.selvatra.android.domain.models.SplashScreenInfo;

public class SplashInteractor implements ISplashInteractor {
    private ISplashRepository mSplashRepository;
    private Context mContext;
    private ILocationRepository mLocationRepository;
    private IPreferencesRepository mPreferencesRepository;
    private IDatabaseRepository mDatabaseRepository;
    private DownloadManager mDownloadManager;


    public SplashInteractor(
            Context context, ISplashRepository splashRepository
            , ILocationRepository locationRepository,
            IPreferencesRepository preferencesRepository, IDatabaseRepository databaseRepository,
            DownloadManager downloadManager) {
        mContext = context;
        mSplashRepository = splashRepository;
        mLocationRepository = locationRepository;
        mPreferencesRepository = preferencesRepository;
        mDatabaseRepository = databaseRepository;
        mDownloadManager = downloadManager;
    }

    @Override
    public Single<GlobalInfo> loadGlobalInfo() {
        // Geofences, the basket push setting and the active season are saved in that order. The
        // same GlobalInfo is emitted only after all three complete, and a failure in any one fails
        // the whole Single.
        return mSplashRepository.loadGlobalInfo()
                .flatMap(globalInfo ->
                        mLocationRepository.saveAndSetGeofences(globalInfo.getGeofencePair())
                                .andThen(mPreferencesRepository.saveBasketPush(globalInfo.getBasketPush()))
                                .andThen(mPreferencesRepository.saveActiveSeason(globalInfo.getActiveSeason()))
                                .andThen(Single.just(globalInfo)));
    }

    @Override
    public Single<SplashScreenInfo> loadSplashScreenInfo(int width, int height) {
        return mSplashRepository.loadSplashScreenInfo(width, height);
    }

    // Writes the bitmap as JPEG into internal storage; returns the file path or "" on failure
    private String mapBitmapToByteArray(SplashScreenInfo splashInfo, Bitmap bitmap) {
        // The name depends only on the splash version. For example, version 7 becomes "/7.jpg"
        // under getFilesDir. Saving the same version again truncates and overwrites that file.
        String imageName = String.format(Locale.getDefault(), "/%s.jpg", splashInfo.getVersion());
        String imagePath = mContext.getFilesDir().getPath().concat(imageName);
        File file = new File(imagePath);
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // JPEG quality 80 on the 0–100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return imagePath;
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public Single<SplashScreenInfo> getSplashScreenUrlFromCache(int width, int height) {
        return mDatabaseRepository.loadSplashScreenInfo(width, height);
    }

    @Override
    public Completable saveSplashScreenInfo(SplashScreenInfo splashInfo, Bitmap bitmap) {
        splashInfo.setImage(mapBitmapToByteArray(splashInfo, bitmap));
        // The record is saved with the bitmap's own width and height, not a requested screen size.
        return mDatabaseRepository.saveSplashScreenInfo(splashInfo, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public Completable downloadSplash(SplashScreenInfo splashInfo, int width, int height) {
        try {
            // Unlike the internal name, this one includes the size, so each screen size gets its
            // own file. For example, version 7 at 1080x1920 becomes "/7_1080_1920.jpg".
            String imageName = String.format(Locale.getDefault(), "/%s_%d_%d.jpg", splashInfo.getVersion(), width, height);
            String localUrl = mContext.getExternalFilesDir(null).getAbsolutePath().concat(imageName);
            File image = new File(localUrl);
            // A non-empty existing file is reused without downloading. A zero-length file is
            // deleted and the download below is queued instead.
            if (image.exists())
                if (image.length() != 0) {
                    splashInfo.setImage(localUrl);
                    return mDatabaseRepository.saveSplashScreenInfo(splashInfo, width, height);
                } else image.delete();

            // Metered networks are allowed, roaming is not, and a notification is visible during
            // the transfer.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(splashInfo.getImageUrl()))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setDestinationInExternalFilesDir(mContext, "", imageName).setAllowedOverMetered(true)
                    .setAllowedOverRoaming(false);
            mDownloadManager.enqueue(request);
            // enqueue only queues the transfer, so this path is saved before the file exists on
            // disk.
            splashInfo.setImage(localUrl);
            return mDatabaseRepository.saveSplashScreenInfo(splashInfo, width, height);
        } catch (Exception e) {
            e.printStackTrace();
            return Completable.complete();
        }
    }
}
