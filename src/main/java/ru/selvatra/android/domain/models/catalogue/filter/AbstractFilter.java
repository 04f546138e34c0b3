package ru.selvatra.android.domain.models.catalogue.filter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the catalogue filters. getTypeFilter tells the kind: 0 text, 1 colour, 2 price range,
 * 3 fast price. The id orders the filters on screen, and the parameter name is the request key.
 * position and selected are screen state: the adapter position of the filter and whether it is
 * the one being edited.
 */
public abstract class AbstractFilter implements Parcelable {

    private String parameterName;
    private int id;
    private int position;
    private boolean selected;

    public AbstractFilter(String parameterName, int id) {
        this.parameterName = parameterName;
        this.id = id;
    }

    /**
     * Reads in the order writeToParcel writes. Subclasses call this before reading their own
     * fields.
     */
    protected AbstractFilter(Parcel in) {
        parameterName = in.readString();
        id = in.readInt();
        position = in.readInt();
        selected = in.readByte() != 0;
    }

    public abstract int getTypeFilter();

    public String getParameterName() {
        return parameterName;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(parameterName);
        dest.writeInt(id);
        dest.writeInt(position);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * Only id and parameter name take part. Position and the selected flag are screen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AbstractFilter that = (AbstractFilter) o;

        if (id != that.id) return false;
        return parameterName != null ? parameterName.equals(that.parameterName) : that.parameterName == null;
    }

    @Override
    public int hashCode() {
        int result = parameterName != null ? parameterName.hashCode() : 0;
        result = 31 * result + id;
        return result;
    }
}
