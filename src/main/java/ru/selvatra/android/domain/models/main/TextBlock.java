/*
 * Holds a text block with an id, image, name, subtitle, description and a list of priced image
 * items, optionally alongside Text objects that carry formatted versions of the three texts.
 * Several constructors fill different subsets of the fields, and the Text constructor copies the
 * plain strings out of each Text. As a Parcelable, writeToParcel and the Parcel constructor
 * exchange id, image, name, subName, description and items in the same sequence. specprojectId and
 * the three Text fields are not in that sequence, so an instance rebuilt from a Parcel has them
 * null.
 */
package ru.selvatra.android.domain.models.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.domain.models.special.Text;

public class TextBlock implements Parcelable {

    private String id;
    private String specprojectId;
    private String image;
    private String name;
    private String subName;
    private String description;
    /**
     * Starts as an empty list, so the constructors that don't set items still give a non-null
     * list.
     */
    private List<Item> items = new ArrayList<>();

    private Text nameFormat;
    private Text subNameFormat;
    private Text descriptionFormat;


    protected TextBlock(Parcel in) {
        id = in.readString();
        image = in.readString();
        name = in.readString();
        subName = in.readString();
        description = in.readString();
        items = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Creator<TextBlock> CREATOR = new Creator<TextBlock>() {
        @Override
        public TextBlock createFromParcel(Parcel in) {
            return new TextBlock(in);
        }

        @Override
        public TextBlock[] newArray(int size) {
            return new TextBlock[size];
        }
    };

    /**
     * Keeps only the id; every other field stays null except items, which is the empty list from
     * its initializer.
     */
    public TextBlock(String id) {
        this.id = id;
    }

    /**
     * Note the parameter order: description comes before subName, unlike in the five-argument
     * string constructor.
     */
    public TextBlock(String id, String specprojectId, String image, String name, String description, String subName, List<Item> items) {
        this.id = id;
        this.specprojectId = specprojectId;
        this.image = image;
        this.name = name;
        this.description = description;
        this.subName = subName;
        this.items = items;
    }

    public TextBlock(String id, String image, String name, String description) {
        this(id, null, image, name, description, null, new ArrayList<>());
    }

    /**
     * Reorders its arguments for the seven-argument constructor, so a call with (id, image, name,
     * subName, description) lands each value in the matching field. specprojectId is null and
     * items is a new empty list.
     */
    public TextBlock(String id, String image, String name, String subName, String description) {
        this(id, null, image, name, description, subName, new ArrayList<>());
    }

    /**
     * Calls getText on each Text argument, so none of them may be null; specprojectId stays null
     * and items keeps its empty initial list.
     */
    public TextBlock(String id, String image, Text name, Text subName, Text description) {
        this.id = id;
        this.image = image;
        this.name = name.getText();
        this.nameFormat = name;
        this.subName = subName.getText();
        this.subNameFormat = subName;
        this.descriptionFormat = description;
        this.description = description.getText();
    }

    public String getId() {
        return id;
    }

    public String getSpecprojectId() {
        return specprojectId;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Text getNameFormat() {
        return nameFormat;
    }

    public String getSubName() {
        return subName;
    }

    public Text getSubNameFormat() {
        return subNameFormat;
    }

    public String getDescription() {
        return description;
    }

    public Text getDescriptionFormat() {
        return descriptionFormat;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * A single image with a price string, parcelled as image and then price.
     */
    public static class Item implements Parcelable {

        private String image;
        private String price;

        public Item(String image, String price) {
            this.image = image;
            this.price = price;
        }

        protected Item(Parcel in) {
            image = in.readString();
            price = in.readString();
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

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(image);
            parcel.writeString(price);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(image);
        parcel.writeString(name);
        parcel.writeString(subName);
        parcel.writeString(description);
        parcel.writeTypedList(items);
    }
}
