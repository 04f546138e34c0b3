package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The subjects a feedback message can be sent under.
 */
public class FeedBack {

    @SerializedName("subjects")
    private List<Subject> subjects;

    public List<Subject> getSubjects() {
        return subjects;
    }

    public static class Subject {

        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        /**
         * True when a message under this subject must name an order.
         */
        @SerializedName("indicate_order_id")
        private boolean indicateOrderId;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean getIndicateOrderId() {
            return indicateOrderId;
        }
    }
}
