/*
 * Room entity for the scan history. Room builds rows through the empty constructor and the
 * setters, and the other constructor serves app code that records a scan.
 */
package ru.selvatra.android.data.database.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One row per scanned shop item, keyed by the item's id, so scanning the same item again replaces
 * its row and moves it to the top of the history.
 */
@Entity(tableName = "scan_history")
public class ScanHistoryEntity {

    @PrimaryKey
    private long shopItemId;

    private String imageUrl;
    private String name;
    private String description;
    /**
     * Holds milliseconds since the epoch.
     */
    private long scannedAt;

    public ScanHistoryEntity() {
    }

    /**
     * shopItemId arrives as text and is parsed, so "12345" becomes 12345L, while null or
     * non-numeric text throws NumberFormatException and no entity is created.
     */
    @Ignore
    public ScanHistoryEntity(String shopItemId, String imageUrl, String name, String description) {
        this.shopItemId = Long.parseLong(shopItemId);
        this.imageUrl = imageUrl;
        this.name = name;
        this.description = description;
        // The wall-clock time of creation in milliseconds is the value ScanHistoryDao sorts by,
        // newest first.
        this.scannedAt = System.currentTimeMillis();
    }

    public long getShopItemId() {
        return shopItemId;
    }

    public void setShopItemId(long shopItemId) {
        this.shopItemId = shopItemId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getScannedAt() {
        return scannedAt;
    }

    public void setScannedAt(long scannedAt) {
        this.scannedAt = scannedAt;
    }
}
