/*
 * Stores one circular geofence (centre latitude and longitude plus radius) as a row of the Room
 * table geofences, together with its title, text, analytics id, enabled flag, last-shown time and
 * three show counters. The constructor fills the location, content and last-shown fields; the
 * counters are set only through their setters. equals and hashCode look at the location and
 * content fields but not at the last-shown time or the counters, so two rows that differ only in
 * show statistics compare equal.
 */
package ru.selvatra.android.data.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "geofences")
public class GeofenceEntity {

    @NonNull
    @PrimaryKey
    private long mId;

    private double mLat;
    private double mLng;
    private float mRadius;
    private String mText;
    private String mTitle;
    private String mAnalyticsId;
    private boolean enabled;

    private long mLastShownDate;

    /**
     * The counters are not constructor parameters, so a newly built entity holds 0 in each until
     * its setter runs.
     */
    private int mShowsToday;
    private int mShowsThisWeek;
    private int mTotalShows;


    public GeofenceEntity(long id, double lat, double lng, float radius,
                          String text, String title, String analyticsId, long lastShownDate, boolean enabled) {
        mId = id;
        mLat = lat;
        mLng = lng;
        mRadius = radius;
        mText = text;
        mTitle = title;
        mAnalyticsId = analyticsId;
        mLastShownDate = lastShownDate;
        this.enabled = enabled;
    }

    public long getId() {
        return mId;
    }

    public double getLat() {
        return mLat;
    }

    public double getLng() {
        return mLng;
    }

    public float getRadius() {
        return mRadius;
    }

    public String getText() {
        return mText;
    }

    public String getTitle() {
        return mTitle;
    }

    public long getLastShownDate() {
        return mLastShownDate;
    }

    public int getShowsToday() {
        return mShowsToday;
    }

    public int getShowsThisWeek() {
        return mShowsThisWeek;
    }

    public void setLastShownDate(long lastShownDate) {
        mLastShownDate = lastShownDate;
    }

    public void setShowsToday(int showsToday) {
        mShowsToday = showsToday;
    }

    public void setShowsThisWeek(int showsThisWeek) {
        mShowsThisWeek = showsThisWeek;
    }

    public String getAnalyticsId() {
        return mAnalyticsId;
    }

    public int getTotalShows() {
        return mTotalShows;
    }

    public void setTotalShows(int totalShows) {
        mTotalShows = totalShows;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setLat(double lat) {
        mLat = lat;
    }

    public void setLng(double lng) {
        mLng = lng;
    }

    public void setRadius(float radius) {
        mRadius = radius;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setAnalyticsId(String analyticsId) {
        mAnalyticsId = analyticsId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Radius and coordinates are compared with Float.compare and Double.compare rather than ==, so
     * NaN equals NaN and +0.0 differs from -0.0; each string is compared null-safely, and a null
     * matches only a null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GeofenceEntity that = (GeofenceEntity) o;

        if (mId != that.mId) return false;
        if (Double.compare(that.mLat, mLat) != 0) return false;
        if (Double.compare(that.mLng, mLng) != 0) return false;
        if (Float.compare(that.mRadius, mRadius) != 0) return false;
        if (mText != null ? !mText.equals(that.mText) : that.mText != null) return false;
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) return false;
        if (enabled != that.enabled) return false;
        return mAnalyticsId != null ? mAnalyticsId.equals(that.mAnalyticsId) : that.mAnalyticsId == null;

    }

    /**
     * Folds each field into the result with the multiplier 31. The long id and the double bit
     * patterns are reduced to int by XORing their high and low 32 bits; for example id 5 starts
     * the result at 5 ^ 0 = 5. enabled is not mixed in, which stays consistent with equals because
     * that field only adds a further condition to equality.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = (int) (mId ^ (mId >>> 32));
        temp = Double.doubleToLongBits(mLat);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLng);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // -0.0f compares equal to +0.0f here, so either zero radius contributes 0 to the hash.
        result = 31 * result + (mRadius != +0.0f ? Float.floatToIntBits(mRadius) : 0);
        result = 31 * result + (mText != null ? mText.hashCode() : 0);
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (mAnalyticsId != null ? mAnalyticsId.hashCode() : 0);
        return result;
    }
}
