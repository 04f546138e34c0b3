/*
 * Models one catalogue filter whose options are colours or pictures, together with the options the
 * user picked. The filter keeps the full items list and a separate selectedItems list, while each
 * Item also has its own selected flag, and nothing in this class keeps the flag and the list in
 * step. Parceling writes AbstractFilter's fields first, then type, name, items and selectedItems,
 * and the Parcel constructor reads them back in that order. The filter reports kind 1 through
 * getTypeFilter, and each Item reports 1 through FilterItem.getType.
 */
package ru.selvatra.android.domain.models.catalogue.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter whose options are colours. Each Item carries either a colour value such as "#FFFFFF"
 * or an image url. Parceling builds on AbstractFilter's own fields.
 */
public class ColorFilter extends AbstractFilter {

    private String type;
    private String name;
    private List<Item> items;
    private List<Item> selectedItems;

    /**
     * One colour option. Equality and hashCode use id and name only, so a selected and an
     * unselected copy of the same option are equal.
     */
    public static class Item implements Parcelable, FilterItem {

        private String id;
        private String name;
        private String value;
        private String image;
        private boolean selected;

        public Item(String id, String name, String value, String image) {
            this.id = id;
            this.name = name;
            this.value = value;
            this.image = image;
            // A new option always starts unselected. Only the Parcel constructor can restore a
            // true flag.
            selected = false;
        }

        protected Item(Parcel in) {
            id = in.readString();
            name = in.readString();
            value = in.readString();
            image = in.readString();
            // The read order matches Item.writeToParcel: id, name, value, image, then the flag as
            // a byte, where any nonzero value means true.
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
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Item item = (Item) o;

            // Null is handled on both sides, so two items whose id and name are both null compare
            // equal.
            if (id != null ? !id.equals(item.id) : item.id != null) return false;
            return name != null ? name.equals(item.name) : item.name == null;
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, so separate instances of the same option match
            // in hash sets and in list lookups.
            int result = id != null ? id.hashCode() : 0;
            result = 31 * result + (name != null ? name.hashCode() : 0);
            return result;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        /**
         * Flips only this item's flag. The filter's selectedItems list is not updated here.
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

        public String getValue() {
            return value;
        }

        public String getImage() {
            return image;
        }

        /**
         * Returns the name alone, so a printed list of items shows only the names, for example
         * [Red, Blue] in ColorFilter.toString.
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
            dest.writeString(value);
            dest.writeString(image);
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        @Override
        public int getType() {
            return 1;
        }
    }

    /**
     * Starts with an empty, mutable selection list. The items list is kept by reference.
     */
    public ColorFilter(int id, String parameterName, String type, String name, List<Item> items) {
        super(parameterName, id);
        this.type = type;
        this.name = name;
        this.items = items;
        this.selectedItems = new ArrayList<>();
    }

    /**
     * selectedItems is kept as given, so it must be non-null and mutable.
     */
    public ColorFilter(int id, String parameterName, String type, String name, List<Item> items, List<Item> selectedItems) {
        super(parameterName, id);
        this.type = type;
        this.name = name;
        this.items = items;
        this.selectedItems = selectedItems;
    }

    protected ColorFilter(Parcel in) {
        // super(in) must come first because writeToParcel writes the base fields first. Reading
        // them later would shift every value that follows.
        super(in);
        type = in.readString();
        name = in.readString();
        items = in.createTypedArrayList(Item.CREATOR);
        // The unparceled selected items are new objects, separate from the matching entries in
        // items. Because equals compares id and name, items.contains(selected) still finds them.
        selectedItems = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Creator<ColorFilter> CREATOR = new Creator<ColorFilter>() {
        @Override
        public ColorFilter createFromParcel(Parcel in) {
            return new ColorFilter(in);
        }

        @Override
        public ColorFilter[] newArray(int size) {
            return new ColorFilter[size];
        }
    };

    /**
     * Returns the live list, so changes made by callers go straight into this filter.
     */
    public List<Item> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public int getTypeFilter() {
        return 1;
    }

    /**
     * Empties the selection list only. The selected flags on the Item objects keep their values.
     */
    public void clearSelectedItems() {
        selectedItems.clear();
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * Items and selectedItems take no part in equality, as in TextFilter.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals checks the exact class, id and parameter name. Only type and name are
        // compared after that.
        if (!super.equals(o)) return false;

        ColorFilter that = (ColorFilter) o;

        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash of parameter name and id, so filters that are equal under
        // equals get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first. The Parcel constructor reads them back through super(in)
        // before type, name and the two lists.
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeTypedList(items);
        dest.writeTypedList(selectedItems);
    }

    @Override
    public String toString() {
        return "ColorFilter{" +
                "type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", items=" + items +
                ", selectedItems=" + selectedItems +
                '}';
    }
}
