package ru.selvatra.android.domain.models.shop_item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The collection a product belongs to, given as a catalogue filter: its type (such as "text"),
 * the request parameter name, a display name and the values, so the catalogue can be opened
 * filtered to the same collection.
 */
public class Collection implements Parcelable {

    private String type;
    private String paramName;
    private String name;
    private List<CollectionItem> items;

    public Collection(String type, String paramName, String name, List<CollectionItem> items) {
        this.type = type;
        this.paramName = paramName;
        this.name = name;
        this.items = items;
    }

    public String getType() {
        return type;
    }

    public String getParamName() {
        return paramName;
    }

    public String getName() {
        return name;
    }

    public List<CollectionItem> getItems() {
        return items;
    }

    /**
     * The name followed by the value names, for example "Коллекция Осень-зима 2023". With no values
     * only the name is given.
     */
    public String displayText() {
        List<String> names = new ArrayList<>();
        if (items != null) {
            for (CollectionItem item : items) {
                names.add(item.getName());
            }
        }
        if (names.isEmpty()) return name;
        return name + " " + String.join(", ", names);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.paramName);
        dest.writeString(this.name);
        dest.writeTypedList(this.items);
    }

    protected Collection(Parcel in) {
        this.type = in.readString();
        this.paramName = in.readString();
        this.name = in.readString();
        this.items = in.createTypedArrayList(CollectionItem.CREATOR);
    }

    public static final Parcelable.Creator<Collection> CREATOR = new Parcelable.Creator<Collection>() {
        @Override
        public Collection createFromParcel(Parcel source) {
            return new Collection(source);
        }

        @Override
        public Collection[] newArray(int size) {
            return new Collection[size];
        }
    };
}
