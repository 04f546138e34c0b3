/*
 * Gson model of the version check reply: whether an upgrade is forced or recommended, and the
 * version string the server reports as current.
 */
package ru.selvatra.android.data.network.models;

import com.google.gson.annotations.SerializedName;

public class CheckVersionResponse {

    @SerializedName("forceUpgrade")
    private boolean forceUpgrade;
    @SerializedName("recommendUpgrade")
    private boolean recommendUpgrade;
    @SerializedName("currentVersion")
    private String  currentVersion;

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public boolean isRecommendUpgrade() {
        return recommendUpgrade;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

}
