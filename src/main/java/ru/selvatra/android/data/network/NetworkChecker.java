/*
 * Reports whether the device has a connected active network, and supplies the localized text to
 * show when it has none. Both the ConnectivityManager and that string are fetched once from the
 * Context in the constructor.
 */
package ru.selvatra.android.data.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ru.selvatra.android.R;

public class NetworkChecker {

    private ConnectivityManager mConnectivityManager;
    private String mNetworkUnavailableString;

    public NetworkChecker(Context context) {
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        mNetworkUnavailableString = context.getString(R.string.error_network_unavailable);
    }

    public boolean isNetworkAvailable() {
        // getSystemService may return null; the device is then reported offline instead of
        // throwing.
        if (mConnectivityManager == null) return false;

        NetworkInfo activeNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public String getNetworkUnavailableError() {
        return mNetworkUnavailableString;
    }
}
