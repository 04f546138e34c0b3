/*
 * Holds the size and color choices for one product and carries them across Android Parcels.
 * ShopItem reads sizes through getSizes, which always passes the stored list through
 * Utils.filterSizesByFlavor, while colors are returned as stored. The nested Color and Size
 * classes are Parcelables of their own, and the outer writeToParcel and Parcel constructor handle
 * them as typed lists. Each nested class offers an empty() factory that is paired with an isEmpty
 * check.
 */
package ru.selvatra.android.domain.models.shop_item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ru.selvatra.android.presentation.utils.Utils;

public class ShopItemFilter implements Parcelable {

    private List<Size> sizes;
    private List<Color> colors;

    public ShopItemFilter(List<Size> sizes, List<Color> colors) {
        this.sizes = sizes;
        this.colors = colors;
    }

    /**
     * Runs the flavor filter on every call instead of keeping a filtered list. The field, and
     * therefore writeToParcel, keeps the unfiltered sizes.
     */
    public List<Size> getSizes() {
        return Utils.filterSizesByFlavor(sizes);
    }

    public List<Color> getColors() {
        return colors;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sizes are written before colors, and the Parcel constructor reads them in that same
        // order.
        dest.writeTypedList(this.sizes);
        dest.writeTypedList(this.colors);
    }

    protected ShopItemFilter(Parcel in) {
        this.sizes = in.createTypedArrayList(Size.CREATOR);
        this.colors = in.createTypedArrayList(Color.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShopItemFilter> CREATOR = new Parcelable.Creator<ShopItemFilter>() {
        @Override
        public ShopItemFilter createFromParcel(Parcel source) {
            return new ShopItemFilter(source);
        }

        @Override
        public ShopItemFilter[] newArray(int size) {
            return new ShopItemFilter[size];
        }
    };

    /**
     * One color option. selected and position are set after creation and are not parcelled, so a
     * Color read from a Parcel has selected false and position 0.
     */
    public static class Color implements Parcelable {

        private int colorId, position;
        private String name;
        private String color;
        private String image;
        private boolean selected;

        /**
         * Placeholder with id 0 and all strings null, which is exactly the state isEmpty tests
         * for.
         */
        public static Color empty() {
            return new Color(0, null, null, null);
        }

        public Color(int colorId, String name, String color, String image) {
            this.colorId = colorId;
            this.name = name;
            this.color = color;
            this.image = image;
            this.selected = false;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * True only when all four parcelled fields hold the empty() values. A color with id 0 and
         * a non-null name is not empty.
         */
        public boolean isEmpty() {
            return colorId == 0 && name == null && color == null && image == null;
        }

        public int getColorId() {
            return colorId;
        }

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }

        public String getImage() {
            return image;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.colorId);
            dest.writeString(this.name);
            dest.writeString(this.color);
            dest.writeString(this.image);
        }

        protected Color(Parcel in) {
            this.colorId = in.readInt();
            this.name = in.readString();
            this.color = in.readString();
            this.image = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Color> CREATOR = new Parcelable.Creator<Color>() {
            @Override
            public Color createFromParcel(Parcel source) {
                return new Color(source);
            }

            @Override
            public Color[] newArray(int size) {
                return new Color[size];
            }
        };
    }

    /**
     * One size of the product, with its stock state and subscription flags.
     */
    public static class Size implements Parcelable {

        /**
         * Marker for a missing id. The one-argument constructor also uses it as the availability
         * value.
         */
        public static final int NO_ID = -1;

        /**
         * Stock states held in availability. isAvailable counts 0 (MANY) and 1 (LAST) as available
         * and treats 2 and 3 as not available.
         */
        public static final int RESERVED = 3;
        public static final int NOT_AVAILABLE = 2;
        public static final int LAST = 1;
        public static final int MANY = 0;
        public static final int IS_AVAILABLE = 1;
        public static final int NO_AVAILABLE = 0;

        private String name;
        private String originName;
        private int sizeId;
        private int availability;

        private int rest;
        private boolean canSubscribe;
        private boolean isSubscribe;

        /**
         * Placeholder that isEmpty recognises: null name, sizeId -1 and availability -1.
         */
        public static Size empty() {
            return new Size(null, null, -1, -1, 0, false, false);
        }

        /**
         * Name-only size. sizeId and availability both become NO_ID (-1), so isAvailable is false,
         * and isEmpty is true only if the name is also null.
         */
        public Size(String name) {
            this(name, null, NO_ID, NO_ID, 0, false, false);
        }

        public Size(String name, String originName, int sizeId, int availability, int rest, boolean canSubscribe,
                    boolean isSubscribe) {
            this.name = name;
            this.originName = originName;
            this.sizeId = sizeId;
            this.availability = availability;
            this.rest = rest;
            this.canSubscribe = canSubscribe;
            this.isSubscribe = isSubscribe;
        }


        /**
         * For example, availability 1 gives true, while 2, 3 or the -1 of an empty size give
         * false.
         */
        public boolean isAvailable() {
            return this.availability == 0 || this.availability == 1;
        }

        public void setCanSubscribe(boolean canSubscribe) {
            this.canSubscribe = canSubscribe;
        }

        /**
         * Compares name, sizeId, availability and both subscription flags; originName and rest do
         * not count. setSubscribe and setCanSubscribe change compared fields, so a Size stored in
         * a hash set must not have them changed while it is stored.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Size size = (Size) o;

            if (sizeId != size.sizeId) return false;
            if (availability != size.availability) return false;
            if (canSubscribe != size.canSubscribe) return false;
            if (isSubscribe != size.isSubscribe) return false;
            return name != null ? name.equals(size.name) : size.name == null;
        }

        /**
         * Combines the same five fields as equals, multiplying by 31 at each step. For empty() the
         * running value goes 0, -1, -32, -992 and ends at -30752.
         */
        @Override
        public int hashCode() {
            int result = name != null ? name.hashCode() : 0;
            result = 31 * result + sizeId;
            result = 31 * result + availability;
            result = 31 * result + (canSubscribe ? 1 : 0);
            result = 31 * result + (isSubscribe ? 1 : 0);
            return result;
        }

        public boolean isEmpty() {
            return name == null &&
                    sizeId == -1 &&
                    availability == -1;
        }

        public String getName() {
            return name;
        }

        private String getOriginName() {
            return originName;
        }

        public int getSizeId() {
            return sizeId;
        }

        public int getAvailability() {
            return availability;
        }

        public int getRest() {
            return rest;
        }

        public boolean isCanSubscribe() {
            return canSubscribe;
        }

        public boolean isSubscribe() {
            return isSubscribe;
        }

        public void setSubscribe(boolean subscribe) {
            isSubscribe = subscribe;
        }

        /**
         * Returns the display name alone, which is null for an empty size.
         */
        @Override
        public String toString() {
            return name;
        }

        /**
         * rest is written between the two flag bytes rather than in constructor order. The Parcel
         * constructor reads the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.originName);
            dest.writeInt(this.sizeId);
            dest.writeInt(this.availability);
            dest.writeByte(this.canSubscribe ? (byte) 1 : (byte) 0);
            dest.writeInt(this.rest);
            dest.writeByte(this.isSubscribe ? (byte) 1 : (byte) 0);
        }

        protected Size(Parcel in) {
            this.name = in.readString();
            this.originName = in.readString();
            this.sizeId = in.readInt();
            this.availability = in.readInt();
            this.canSubscribe = in.readByte() != 0;
            this.rest = in.readInt();
            this.isSubscribe = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Size> CREATOR = new Parcelable.Creator<Size>() {
            @Override
            public Size createFromParcel(Parcel source) {
                return new Size(source);
            }

            @Override
            public Size[] newArray(int size) {
                return new Size[size];
            }
        };
    }
}
