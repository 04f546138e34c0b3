/*
 * Records one recent search as a row of the Room table recently_search. A row is either a chosen
 * item (item id, name and type) or a typed query (query text and type), and each has created and
 * updated times. The two argument constructors cover those two cases and leave the other case's
 * fields null. The empty constructor and the setters let every column, including the generated id
 * and both times, be filled one at a time.
 */
package ru.selvatra.android.data.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "recently_search")
public class RecentlySearchEntity {

    /**
     * With autoGenerate, an id of 0 at insert counts as unset and the database assigns the next
     * value; every constructor leaves the id at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String searchItemId;
    private String searchItemName;
    private int searchItemType;
    private String searchQueryValue;
    private long createdAt;
    /**
     * Neither time is set by any constructor, so both stay 0 until their setters run.
     */
    private long updatedAt;

    public RecentlySearchEntity() {
    }

    public RecentlySearchEntity(String searchItemId, String searchItemName, int searchItemType) {
        this.searchItemId = searchItemId;
        this.searchItemName = searchItemName;
        this.searchItemType = searchItemType;
    }

    public RecentlySearchEntity(String searchQueryValue, int searchItemType) {
        this.searchQueryValue = searchQueryValue;
        this.searchItemType = searchItemType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSearchItemId() {
        return searchItemId;
    }

    public void setSearchItemId(String searchItemId) {
        this.searchItemId = searchItemId;
    }

    public String getSearchItemName() {
        return searchItemName;
    }

    public void setSearchItemName(String searchItemName) {
        this.searchItemName = searchItemName;
    }

    public int getSearchItemType() {
        return searchItemType;
    }

    public void setSearchItemType(int searchItemType) {
        this.searchItemType = searchItemType;
    }

    public String getSearchQueryValue() {
        return searchQueryValue;
    }

    public void setSearchQueryValue(String searchQueryValue) {
        this.searchQueryValue = searchQueryValue;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
