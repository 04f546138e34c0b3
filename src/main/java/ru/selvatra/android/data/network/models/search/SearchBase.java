package ru.selvatra.android.data.network.models.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A row of the country, city and district searches. Each subclass tells its kind by getType():
 * -1 title, 0 literal, 1 country, 2 city, 3 district, 4 street.
 */
public abstract class SearchBase implements Serializable {

    @SerializedName("id")
    protected String id;

    @SerializedName("name")
    protected String name;

    public abstract int getType();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
