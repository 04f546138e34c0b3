/*
 * Wraps each call with connectivity and error handling. It throws NoConnectionException when
 * NetworkChecker reports no network, either before or after the call, and also when proceeding
 * throws. Client error bodies are turned into NetworkException. A changed f-user-id response
 * header is copied into the stored cart id, which AddHeaderInterceptor sends back under the same
 * header name.
 */
package ru.selvatra.android.data.network.interceptors;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;

import ru.selvatra.android.data.network.NetworkChecker;
import ru.selvatra.android.data.network.NetworkException;
import ru.selvatra.android.data.network.NoConnectionException;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.presentation.utils.LogUtil;

public class ResponseInterceptor implements Interceptor {

    private Gson                  mGson;
    private IPreferencesRepository mPreferencesRepository;
    private NetworkChecker        mNetworkChecker;

    public ResponseInterceptor(Gson gson,
                               IPreferencesRepository preferencesRepository,
                               NetworkChecker networkChecker) {
        mGson = gson;
        mPreferencesRepository = preferencesRepository;
        mNetworkChecker = networkChecker;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;

        // Checked before proceeding, so no request is sent while the checker reports no network.
        if (!mNetworkChecker.isNetworkAvailable()) {
            throw new NoConnectionException(mNetworkChecker.getNetworkUnavailableError());
        }

        try {
            response = chain.proceed(chain.request());
        } catch (Exception e) {
            Log.e("ResponseInterceptor", e.getMessage(), e);
            throw new NoConnectionException(mNetworkChecker.getNetworkUnavailableError());
        }

        // Checked again because the network state can change while the call is in flight.
        if (!mNetworkChecker.isNetworkAvailable()) {
            throw new NoConnectionException(mNetworkChecker.getNetworkUnavailableError());
        }

        // Status codes 400–499 except 401 are parsed as a Base error envelope; a 401 goes on to
        // callers. The body is peeked here, so callers can still read it.
        if (response.code() >= 400 && response.code() < 500 && response.code() != 401) {
            // An anonymous TypeToken subclass keeps the full generic type Base<Object> available
            // to Gson at runtime.
            Type type = new TypeToken<Base<Object>>() { }.getType();
            Base<Object> base = null;
            try {
                // peekBody buffers up to the given number of bytes without consuming the body,
                // which is why callers can still read it.
                base = mGson.fromJson(response.peekBody(Long.MAX_VALUE).string(), type);
            } catch (JsonParseException e) {
                Log.e("ResponseInterceptor", e.getMessage(), e);
            }
            // Invalid JSON is only logged, and an empty body also parses to null. In both cases
            // the response carries on to the caller unchanged.
            if (base != null) {
                throw new NetworkException(base.getErrors(), response.code());
            }
        }

        Headers headers = response.headers();
        if (headers != null) {
            String headerUserId = headers.get("f-user-id");
            String cartId = mPreferencesRepository.getCartId().blockingGet();
            // The id is saved only when the header is present and differs from the stored one. For
            // example, stored "a1" with header "b2" saves "b2". The save runs through subscribe,
            // and a failure is logged, not thrown.
            if (!TextUtils.isEmpty(headerUserId) && !cartId.equals(headerUserId)) {
                mPreferencesRepository.saveCartId(headerUserId)
                                      .subscribe(() -> LogUtil.debug("Cart Id successfully saved"),
                                                 LogUtil::localException);
            }
        }

        return response;
    }

}
