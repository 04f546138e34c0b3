/*
 * A notification setting row, either a switch (TYPE_BOOLEAN) or a list entry (TYPE_LIST), with an
 * enabled flag that toggle flips. Equality covers all four fields.
 */
package ru.selvatra.android.domain.models.profile;

public class NotificationItem {

    public static final int TYPE_BOOLEAN = 0;
    public static final int TYPE_LIST = 1;


    private String id;
    private String title;
    private boolean enabled;
    private int type;


    public NotificationItem(String id, String title, boolean enabled,int type) {
        this.id = id;
        this.title = title;
        this.enabled = enabled;
        this.type=type;
    }

    /**
     * Flips enabled in place. Since equals and hashCode include enabled, a toggled item no longer
     * equals its earlier copy and gets a new hash, so it has to be re-inserted into any hash-based
     * collection that holds it.
     */
    public void toggle(){
        enabled = !enabled;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotificationItem that = (NotificationItem) o;
        if (enabled != that.enabled) return false;
        if (type != that.type) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return title != null ? title.equals(that.title) : that.title == null;
    }

    /**
     * Combines id, title, enabled and type with multiplier 31, with null strings counting as 0.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + type;
        return result;
    }
}
