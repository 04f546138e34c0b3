/*
 * Result of a version check: whether an upgrade is forced or only recommended, plus a current
 * version string. All three values are fixed at construction and there are no setters.
 */
package ru.selvatra.android.domain.models;

public class CheckVersionInfo {
    private boolean forceUpgrade;
    private boolean recommendUpgrade;
    private String currentVersion;

    public CheckVersionInfo(boolean forceUpgrade, boolean recommendUpgrade, String currentVersion) {
        this.forceUpgrade = forceUpgrade;
        this.recommendUpgrade = recommendUpgrade;
        this.currentVersion = currentVersion;
    }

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
