/*
 * Adds headers to each outgoing OkHttp request. The cart id and access token come from the
 * preferences repository and are added only when they are non-empty. The default category index,
 * the platform and the app version are always added. Every value is read with blockingGet, so the
 * calling thread waits on the repository once per value on each request.
 */
package ru.selvatra.android.data.network.interceptors;

import android.text.TextUtils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.selvatra.android.di.PerActivity;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.Utils;

@PerActivity
public class AddHeaderInterceptor implements Interceptor {

    private IPreferencesRepository mPreferencesRepository;
    private GlobalInfoUtil mGlobalInfoUtil;

    @Inject
    public AddHeaderInterceptor(IPreferencesRepository preferencesRepository,
                                GlobalInfoUtil globalInfoUtil) {
        mPreferencesRepository = preferencesRepository;
        mGlobalInfoUtil = globalInfoUtil;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        // These are read again on every request, so a newly saved cart id or token is sent on the
        // next call without rebuilding the client.
        final String cartId = mPreferencesRepository.getCartId().blockingGet();
        final String accessToken = mPreferencesRepository.getAccessToken().blockingGet();
        final Integer categoryIndex = mPreferencesRepository.getDefaultCategoryIndex().blockingGet();

        // TextUtils.isEmpty treats null and "" alike, so in both cases the header is left out
        // rather than sent empty.
        if (!TextUtils.isEmpty(cartId)) {
            builder.addHeader("f-user-id", cartId);
        }

        if (!TextUtils.isEmpty(accessToken)) {
            builder.addHeader("access-token", accessToken);
        }

        // addHeader appends a value, so a header already set on the incoming request would end up
        // with two values.
        builder.addHeader("category-id", categoryIndex.toString());
        builder.addHeader("os", "android");
        builder.addHeader("app-version", "1.7.3");

        Utils.isDevOrPre();

        // newBuilder copied the request, so the original request is left as it was and the built
        // copy is the one sent on.
        return chain.proceed(builder.build());
    }

}
