/*
 * Pairs the list of Network links with a list of InstagramFeed entries so that both can be passed
 * around as one social section.
 */
package ru.selvatra.android.domain.models.main;

import java.util.List;

public class SocialsBlock {

    private List<Network> networks;
    private List<InstagramFeed> instagramFeeds;

    public SocialsBlock(List<Network> networks, List<InstagramFeed> instagramFeeds) {
        this.networks = networks;
        this.instagramFeeds = instagramFeeds;
    }

    public List<Network> getNetworks() {
        return networks;
    }

    public List<InstagramFeed> getInstagramFeeds() {
        return instagramFeeds;
    }
}
