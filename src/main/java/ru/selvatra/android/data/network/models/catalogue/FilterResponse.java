/*
 * Describes one filter group: its type, display name, the parameter name it sets, and its
 * selectable Item entries, each with an id, name, value and image URL. Instances come either from
 * Gson or from the Builder in code, and name and parameterName can still be changed afterwards
 * through setters.
 */
package ru.selvatra.android.data.network.models.catalogue;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterResponse {

    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("items")
    private List<Item> items;
    @SerializedName("parameter_name")
    private String parameterName;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getParameterName() {
        return parameterName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    /**
     * The Builder is reached through an instance method, so an existing FilterResponse is needed
     * to start one; the builder then writes into a separate, fresh FilterResponse and leaves the
     * caller unchanged.
     */
    public Builder Builder() {
        return new Builder();
    }

    public class Builder {
        private FilterResponse response;

        public Builder() {
            this.response = new FilterResponse();
        }

        public Builder setType(String type) {
            this.response.type = type;
            return this;
        }

        public Builder setName(String name) {
            this.response.name = name;
            return this;
        }

        public Builder setItems(List<Item> items) {
            this.response.items = items;
            return this;
        }

        public Builder setParameterName(String parameterName) {
            this.response.parameterName = parameterName;
            return this;
        }

        /**
         * Returns the same object on every call, so setter calls on the builder after build()
         * still change the FilterResponse already handed out.
         */
        public FilterResponse build() {
            return this.response;
        }
    }

    public static class Item {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("value")
        private String value;
        /**
         * The JSON key image_url is read into the field named image.
         */
        @SerializedName("image_url")
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getImage() {
            return image;
        }
    }

}
