/*
 * Gson target for a social block: a list of networks and a list of feed entries, each list null
 * when its key is absent.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocialBrockResponse {

    @SerializedName("networks")
    private List<NetworkResponse> networks;

    @SerializedName("instagram_feed")
    private List<InstagramFeedResponse> instagramFeeds;

    public List<NetworkResponse> getNetworks() {
        return networks;
    }

    public List<InstagramFeedResponse> getInstagramFeeds() {
        return instagramFeeds;
    }
}
