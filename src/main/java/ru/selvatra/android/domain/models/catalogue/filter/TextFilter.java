/*
 * Models a catalogue filter whose options are text items, and carries it through Android Parcels.
 * A TextFilter holds a type string, a display name, the full option list and a separate selected
 * list. Each nested Item carries its own selected flag, which toggle and setSelected flip without
 * touching either list. Parceling writes the AbstractFilter fields first, then type, name, items
 * and selectedItems, and the Parcel constructor reads them back in that same order. Equality
 * covers the base filter, type and name only, not the lists.
 */
package ru.selvatra.android.domain.models.catalogue.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TextFilter extends AbstractFilter {

    /**
     * Known values for the type string. The values of MATERIAL and SIZE differ from their constant
     * names, so compare through the constants rather than through strings built from the names.
     */
    public static final String BRAND = "BRAND";
    public static final String DISCOUNT_PERCENT = "DISCOUNT_PERCENT";
    public static final String MATERIAL = "MATERIAL_GROUPS";
    public static final String STYLE = "STYLE";
    public static final String SIZE = "SIZE_GROUP";
    public static final String TYPE_ID = "TYPE_ID";
    public static final String TIP = "TIP";
    public static final String PARENT_SUBS = "PARENT_SUBS";

    private String type;
    private String name;
    private List<Item> items;
    /**
     * Kept apart from the Item selected flags: toggle and setSelected change only the flag, so
     * this class does not keep this list and the flags in step.
     */
    private List<Item> selectedItems;

    /**
     * One option of the filter. Its id and name identify it and selected is its mutable state; it
     * parcels as id, name, then one byte for selected (1 for true, 0 for false).
     */
    public static class Item implements Parcelable, FilterItem {

        private String id;
        private String name;
        private boolean selected;

        public Item(String id, String name) {
            this.id = id;
            this.name = name;
            selected = false;
        }

        /**
         * Compares id and name only, null-safe on each, and ignores selected. A selected copy
         * therefore equals an unselected one, so List.contains or remove can match an Item across
         * items and selectedItems.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Item item = (Item) o;

            if (id != null ? !id.equals(item.id) : item.id != null) return false;
            return name != null ? name.equals(item.name) : item.name == null;

        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals, so equal items hash alike; for example, id null and
            // name null give 31 * 0 + 0 = 0.
            int result = id != null ? id.hashCode() : 0;
            result = 31 * result + (name != null ? name.hashCode() : 0);
            return result;
        }

        /**
         * Reads in the order writeToParcel writes: id, name, then a byte where any non-zero value
         * means selected.
         */
        protected Item(Parcel in) {
            id = in.readString();
            name = in.readString();
            selected = in.readByte() != 0;
        }

        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

        @Override
        public boolean isSelected() {
            return selected;
        }

        /**
         * Flips only this item's flag; the owning filter's selectedItems list is not updated.
         */
        public void toggle() {
            selected = !selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        /**
         * Returns just the name, so TextFilter.toString prints item lists as names, and a null
         * name appears as null.
         */
        @Override
        public String toString() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        @Override
        public int getType() {
            return 0;
        }
    }

    public TextFilter(int id, String parameterName, String type, String name, List<Item> items) {
        super(parameterName, id);
        this.type = type;
        this.name = name;
        this.items = items;
        // Starts with an empty, mutable selection, so clearSelectedItems and additions through
        // getSelectedItems work from the start.
        this.selectedItems = new ArrayList<>();
    }

    public TextFilter(int id, String parameterName, String type, String name, List<Item> items, List<Item> selectedItems) {
        super(parameterName, id);
        this.type = type;
        this.name = name;
        this.items = items;
        // Stores the caller's list itself, not a copy, so changes made through getSelectedItems or
        // clearSelectedItems show up in the caller's list too; passing null here makes
        // clearSelectedItems throw.
        this.selectedItems = selectedItems;
    }

    protected TextFilter(Parcel in) {
        super(in);
        type = in.readString();
        name = in.readString();
        // createTypedArrayList builds new Item objects for each list. After unparceling, an item
        // in selectedItems is a different object from its match in items, though equals still
        // pairs them by id and name.
        items = in.createTypedArrayList(Item.CREATOR);
        selectedItems = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Creator<TextFilter> CREATOR = new Creator<TextFilter>() {
        @Override
        public TextFilter createFromParcel(Parcel in) {
            return new TextFilter(in);
        }

        @Override
        public TextFilter[] newArray(int size) {
            return new TextFilter[size];
        }
    };

    public List<Item> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public int getTypeFilter() {
        return 0;
    }

    /**
     * Empties the list in place; each Item in items keeps its selected flag as it was.
     */
    public void clearSelectedItems() {
        selectedItems.clear();
    }

    public String getType() {
        return type;
    }

    /**
     * The lists are left out of equality and out of hashCode below, so two filters with different
     * selections compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        TextFilter that = (TextFilter) o;

        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    public String getName() {
        return name;
    }

    public List<Item> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must go first to match super(in) at the start of the Parcel constructor;
        // reordering any write here or any read there breaks reading.
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeTypedList(items);
        dest.writeTypedList(selectedItems);
    }

    @Override
    public String toString() {
        return "TextFilter{" +
                "type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", items=" + items +
                ", selectedItems=" + selectedItems +
                '}';
    }
}
