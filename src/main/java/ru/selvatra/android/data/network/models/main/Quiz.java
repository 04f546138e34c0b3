/*
 * Gson model of a quiz that is also Parcelable, so it can be passed between Android components
 * with its answers kept. The outer Quiz holds the order id, the comment, the question list and a
 * final text. It writes the questions as a typed list and the final text as a nested Parcelable,
 * and each nested class writes its own fields. In every class the read order in the Parcel
 * constructor must match the write order in writeToParcel exactly, or values land in the wrong
 * fields.
 */
package ru.selvatra.android.data.network.models.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A quiz about an order. The answers, the comment and the order id are written into it on the
 * rating screen and sent back as QuizToSentObject.
 */
public class Quiz implements Parcelable {

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("comment")
    private String comment;

    @SerializedName("questions")
    private List<QuestionSubject> questions;

    @SerializedName("final_text")
    private FinalText finalText;

    public String getOrderId() {
        return orderId;
    }

    /**
     * Overwrites any order id that came from JSON, and the new value travels through the Parcel
     * too.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<QuestionSubject> getQuestions() {
        return questions;
    }

    public FinalText getFinalText() {
        return finalText;
    }

    /**
     * Reads the order id, comment, questions and final text in this order, the same order
     * writeToParcel writes them.
     */
    protected Quiz(Parcel in) {
        orderId = in.readString();
        comment = in.readString();
        // Pairs with writeTypedList below, so a null list written there comes back as null here.
        questions = in.createTypedArrayList(QuestionSubject.CREATOR);
        // Passes the FinalText class loader so the nested Parcelable's CREATOR can be found. A
        // null written by writeParcelable reads back as null.
        finalText = in.readParcelable(FinalText.class.getClassLoader());
    }

    /**
     * Parcelable requires this static field, and the platform uses it to rebuild Quiz objects and
     * arrays.
     */
    public static final Parcelable.Creator<Quiz> CREATOR = new Parcelable.Creator<Quiz>() {
        @Override
        public Quiz createFromParcel(Parcel in) {
            return new Quiz(in);
        }

        @Override
        public Quiz[] newArray(int size) {
            return new Quiz[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orderId);
        parcel.writeString(comment);
        // Each QuestionSubject goes through its own writeToParcel. This position must stay in step
        // with the read in the constructor.
        parcel.writeTypedList(questions);
        // The flags received here are passed on to the nested write.
        parcel.writeParcelable(finalText, i);
    }

    /**
     * One question. type "radiobutton" is answered with the rating bar, "boolean" with the two
     * buttons, any other with free text.
     */
    public static class QuestionSubject implements Parcelable {

        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("type")
        private String type;

        @SerializedName("answer")
        private String answer;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getAnswer() {
            return answer;
        }

        /**
         * Overwrites any answer that came from JSON, and writeToParcel includes it, so the answer
         * survives passing the quiz between screens.
         */
        public void setAnswer(String answer) {
            this.answer = answer;
        }

        /**
         * Reads id, title, type and answer in the order writeToParcel below writes them.
         */
        protected QuestionSubject(Parcel in) {
            id = in.readString();
            title = in.readString();
            type = in.readString();
            answer = in.readString();
        }

        public static final Parcelable.Creator<QuestionSubject> CREATOR = new Parcelable.Creator<QuestionSubject>() {
            @Override
            public QuestionSubject createFromParcel(Parcel in) {
                return new QuestionSubject(in);
            }

            @Override
            public QuestionSubject[] newArray(int size) {
                return new QuestionSubject[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(title);
            parcel.writeString(type);
            parcel.writeString(answer);
        }
    }

    /**
     * Shown after the last question.
     */
    public static class FinalText implements Parcelable {

        @SerializedName("title")
        private String title;

        @SerializedName("text")
        private String text;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        /**
         * Reads the title, then the text, matching the write order below.
         */
        protected FinalText(Parcel in) {
            title = in.readString();
            text = in.readString();
        }

        public static final Parcelable.Creator<FinalText> CREATOR = new Parcelable.Creator<FinalText>() {
            @Override
            public FinalText createFromParcel(Parcel in) {
                return new FinalText(in);
            }

            @Override
            public FinalText[] newArray(int size) {
                return new FinalText[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(title);
            parcel.writeString(text);
        }
    }
}
