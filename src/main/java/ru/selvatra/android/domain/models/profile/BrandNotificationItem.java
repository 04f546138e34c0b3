/*
 * A brand row in notification settings: either a literal heading (TYPE_LITERAL) or a toggleable
 * brand item (TYPE_ITEM). Items sort by name and travel as a Parcel. They compare equal by id,
 * name and filterValue only.
 */
package ru.selvatra.android.domain.models.profile;

import android.os.Parcel;
import android.os.Parcelable;

public class BrandNotificationItem implements Comparable<BrandNotificationItem>, Parcelable {

    public static final int TYPE_LITERAL = 0;
    public static final int TYPE_ITEM = 1;
    private String id;
    private String name;
    private long filterValue;
    private boolean enabled;
    private int type;

    public BrandNotificationItem(String id, String name, long filterValue, boolean enabled) {
        this.id = id;
        this.name = name;
        this.filterValue = filterValue;
        this.enabled = enabled;
        type = TYPE_ITEM;
    }

    /**
     * Leaves type at its default 0, which equals TYPE_LITERAL, with enabled false and filterValue
     * 0.
     */
    public BrandNotificationItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Sets only name and type; id stays null, which equals and hashCode allow.
     */
    public BrandNotificationItem(String name) {
        this.name = name;
        type = TYPE_LITERAL;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getType() {
        return type;
    }

    public long getFilterValue() {
        return filterValue;
    }

    @Override
    public int compareTo(BrandNotificationItem o) {
        return name.compareTo(o.name);
    }

    public void toggle() {
        enabled = !enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.filterValue);
        // enabled is sent as byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
    }

    public static final Creator<BrandNotificationItem> CREATOR = new Creator<BrandNotificationItem>() {
        @Override
        public BrandNotificationItem createFromParcel(Parcel source) {
            return new BrandNotificationItem(source);
        }

        @Override
        public BrandNotificationItem[] newArray(int size) {
            return new BrandNotificationItem[size];
        }
    };

    /**
     * Field order must match writeToParcel exactly, or every later value is read into the wrong
     * field.
     */
    protected BrandNotificationItem(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.filterValue = in.readLong();
        this.enabled = in.readByte() != 0;
        this.type = in.readInt();
    }

    /**
     * Calls name.equals, so name must be non-null on this item; a null id is allowed. Enabled and type are
     * not compared, so toggle never changes equality or hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrandNotificationItem)) return false;

        BrandNotificationItem item = (BrandNotificationItem) o;

        if (filterValue != item.filterValue) return false;
        if (id != null ? !id.equals(item.id) : item.id != null) return false;
        return name.equals(item.name);

    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + name.hashCode();
        result = 31 * result + (int) (filterValue ^ (filterValue >>> 32));
        return result;
    }
}
