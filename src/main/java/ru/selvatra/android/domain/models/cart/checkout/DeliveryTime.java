package ru.selvatra.android.domain.models.cart.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.selvatra.android.presentation.utils.Utils;

/**
 * The dates and times a delivery can be made on, passed to the date and time picker.
 */
public class DeliveryTime implements Parcelable {

    private List<Item> dates;
    private List<Item> times;

    public DeliveryTime() {
    }

    public List<Item> getDates() {
        return dates;
    }

    public void setDates(List<Item> dates) {
        this.dates = dates;
    }

    public List<Item> getTimes() {
        return times;
    }

    public void setTimes(List<Item> times) {
        this.times = times;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.dates);
        dest.writeTypedList(this.times);
    }

    protected DeliveryTime(Parcel in) {
        this.dates = in.createTypedArrayList(Item.CREATOR);
        this.times = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Parcelable.Creator<DeliveryTime> CREATOR = new Parcelable.Creator<DeliveryTime>() {
        @Override
        public DeliveryTime createFromParcel(Parcel source) {
            return new DeliveryTime(source);
        }

        @Override
        public DeliveryTime[] newArray(int size) {
            return new DeliveryTime[size];
        }
    };

    /**
     * One date or time slot, as the server's string: a date such as "20.05.2024" or a time range.
     * type is 0 for a date and 1 for a time. position is the row the picker last bound it to.
     */
    public static class Item implements Parcelable {

        public static final int TYPE_DATE = 0;
        public static final int TYPE_TIME = 1;

        private static final String DATE_PATTERN = "dd.MM.yyyy";

        private String name;
        private int type;
        private int position;

        public Item(String name) {
            this.name = name;
        }

        /**
         * A slot with no value.
         */
        public static Item empty() {
            return new Item("");
        }

        public String getName() {
            return name;
        }

        /**
         * A date is shown through Utils.getFullDay, such as "Сегодня, 20 мая". A name that is not a
         * date, such as a time range, is returned as it is.
         */
        public String getFormatName() {
            if (name == null || name.isEmpty()) return name;
            SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
            format.setLenient(false);
            try {
                Date date = format.parse(name);
                return date == null ? name : Utils.getFullDay(date);
            } catch (ParseException e) {
                return name;
            }
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Name and type only; the position is screen state.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Item item = (Item) o;

            if (type != item.type) return false;
            return name != null ? name.equals(item.name) : item.name == null;
        }

        @Override
        public int hashCode() {
            int result = name != null ? name.hashCode() : 0;
            result = 31 * result + type;
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeInt(this.type);
            dest.writeInt(this.position);
        }

        protected Item(Parcel in) {
            this.name = in.readString();
            this.type = in.readInt();
            this.position = in.readInt();
        }

        public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }
}
