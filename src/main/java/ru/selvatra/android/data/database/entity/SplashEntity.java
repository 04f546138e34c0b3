/*
 * Stores one splash image as a row of the Room table splashes: an external id, image URL, path,
 * pixel size and the time it stays active until. The expiry is kept as a long, with Long.MIN_VALUE
 * meaning no date. The Date constructor and getDateActiveTo convert between that long and a
 * nullable Date.
 */
package ru.selvatra.android.data.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "splashes")
public class SplashEntity {

    @PrimaryKey(autoGenerate = true)
    private long id;

    private String splashId;
    private String imageUrl;
    private String path;
    private long activeTo;
    private int width;
    private int height;


    public SplashEntity(String splashId, String imageUrl, String path, Date activeTo, int width, int height) {
        this.splashId = splashId;
        this.imageUrl = imageUrl;
        this.path = path;
        // A null date becomes Long.MIN_VALUE; for example new Date(1000) is stored as 1000.
        this.activeTo = activeTo != null ? activeTo.getTime() : Long.MIN_VALUE;
        this.width = width;
        this.height = height;
    }

    public SplashEntity(String splashId, String imageUrl, String path, long activeTo, int width, int height) {
        this.splashId = splashId;
        this.imageUrl = imageUrl;
        this.path = path;
        this.activeTo = activeTo;
        this.width = width;
        this.height = height;
    }


    //region- GETTERS & SETTERS ----------------------------------------------------------------------------------------------------------------

    public long getId() {
        return id;
    }


    public void setId(long id) {
        this.id = id;
    }


    public String getSplashId() {
        return splashId;
    }


    public int getWidth() {
        return width;
    }


    public int getHeight() {
        return height;
    }


    public String getImageUrl() {
        return imageUrl;
    }


    public String getPath() {
        return path;
    }


    public long getActiveTo() {
        return activeTo;
    }


    /**
     * Reverses the sentinel: Long.MIN_VALUE reads back as null, whether it came from a null Date
     * or was passed to the long constructor.
     */
    public Date getDateActiveTo() {
        return activeTo == Long.MIN_VALUE ? null : new Date(activeTo);
    }

    //endregion
}
