/*
 * OkHttp Authenticator that renews the access token when a response is challenged, then repeats
 * the original request with the new token. authenticate() limits attempts through retryCount and
 * calls refreshToken(), which calls auth/refresh-token on a separate client. refreshToken() sets
 * isWasRequestUpdateToken when it yields a token to retry with, and authenticate() reads and
 * clears that flag. Both run inside one synchronized block, so refreshes from concurrent calls
 * happen one at a time.
 */
package ru.selvatra.android.data.network;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import ru.selvatra.android.data.mapper.ProfileMapper;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.data.network.models.profile.UserProfileResponse2;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.profile.UserProfile2;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.LogUtil;

public class RefreshTokenAuthenticator implements Authenticator {

    private Gson mGson;

    private HostRepository mHostRepository;
    private OkHttpClient mHttpClient;
    private IPreferencesRepository mPreferencesRepository;
    private Context mContext;

    /**
     * Counts attempts within one chain of challenged responses. It is reset when a chain starts,
     * when the limit is hit, and when no retry is made.
     */
    private AtomicInteger retryCount;

    /**
     * Shared between refreshToken() and authenticate() and only touched inside the synchronized
     * block.
     */
    private boolean isWasRequestUpdateToken = false;

    private GlobalInfoUtil mGlobalInfoUtil;

    private ProfileMapper mProfileMapper;

    @Inject
    public RefreshTokenAuthenticator(IPreferencesRepository preferencesRepository,
                                     HostRepository hostRepository,
                                     GlobalInfoUtil globalInfoUtil,
                                     Context applicationContext) {
        mContext = applicationContext;
        mGlobalInfoUtil = globalInfoUtil;
        mPreferencesRepository = preferencesRepository;
        mHostRepository = hostRepository;

        mGson = new Gson();
        mProfileMapper = new ProfileMapper();
        retryCount = new AtomicInteger(0);

        // This client has no authenticator of its own, so a failed refresh call does not come back
        // into authenticate().
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // the refresh request carries tokens in its URL and body, so nothing is logged
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(interceptor);

        mHttpClient = builder.build();
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {

        synchronized (this) {

            // OkHttp gives no prior response on the first challenge of a call, so that is where a
            // new chain begins.
            if (response.priorResponse() == null) retryCount.set(0);
            if (retryCount.getAndAdd(1) >= NetworkConstants.MAX_RETRY_COUNT) {

                retryCount.set(0);
                return null;
            }

            String newAccessToken = refreshToken();

            // When there is no token (no stored refresh token, refresh rejected with logout, or an
            // unreadable body), the request is retried unchanged and only the counter ends the
            // loop.
            if (TextUtils.isEmpty(newAccessToken)) return response.request();

            // a token was obtained by the refresh call, so the request is repeated with it
            if (isWasRequestUpdateToken) {

                isWasRequestUpdateToken = false;

                return response.request().newBuilder()
                        .removeHeader("access-token")
                        .header("access-token", newAccessToken)
                        .build();
            }

            retryCount.set(0);
            return null;
        }
    }

    private String refreshToken() throws IOException {

        // blockingGet waits on OkHttp's calling thread until each stored value is read.
        String cartId = mPreferencesRepository.getCartId().blockingGet();
        String refreshToken = mPreferencesRepository.getRefreshToken().blockingGet();
        Integer defaultMarketId = mPreferencesRepository.getDefaultCategoryIndex().blockingGet();

        if (TextUtils.isEmpty(refreshToken)) return null;

        // The refresh token travels as a query parameter on the base URL.
        String url = mHostRepository.getHost() + "auth/refresh-token?refreshToken=" + refreshToken;

        Request request = new Request.Builder()
                .url(url)
                .header(NetworkConstants.CART_ID_HEADER, cartId)
                .header(NetworkConstants.MARKET_ID, defaultMarketId.toString())
                .build();


        okhttp3.Response response = mHttpClient.newCall(request).execute();

        LogUtil.debug("refresh-token response code: " + response.code());

        // On 403 the stored access token is taken as current, and the request is retried with it.
        if (response.code() == 403) {

            response.close();
            isWasRequestUpdateToken = true;
            return mPreferencesRepository.getAccessToken().blockingGet();
        }

        //refresh token wasn't valid
        if (response.code() != 200) {

            response.close();
            mPreferencesRepository.logout();
            Single.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(notifications -> mGlobalInfoUtil.setNotificationCount(notifications), throwable -> {});

            return null;
        }

        //need to parse new to login and save new response tokens.
        String htmlJsonResponse = response.body().string();
        Base<UserProfileResponse2> data = mGson.fromJson(htmlJsonResponse, new TypeToken<Base<UserProfileResponse2>>() {
        }.getType());

        String accessToken = null;

        // Only a body with data both saves the user and sets the flag; otherwise null is returned
        // and no retry header is built.
        if (data != null && data.getData() != null) {

            UserProfile2 userProfile = mProfileMapper.mapNetworkToDomain(data.getData());
            accessToken = userProfile.getAccessToken();
            mPreferencesRepository.saveUser(userProfile.getUser());
            isWasRequestUpdateToken = true;
        }

        return accessToken;
    }

}
