package ru.selvatra.android.presentation.utils.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import ru.selvatra.android.BoscoApp;

/**
 * The app's Glide setup: Glide loads URLs through the injected OkHttpClient (the one Picasso uses),
 * and reads no modules from the manifest.
 */
public class GlideModule extends AppGlideModule {

    @Inject
    OkHttpClient client;

    public GlideModule() {
        BoscoApp.getApplicationComponent().inject(this);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
