/*
 * Builds the request body for sending a quiz: fromQuizSubject copies the order id and comment from
 * a Quiz and maps its questions into id and answer pairs that Gson writes out under order_id,
 * comment and questions.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.presentation.utils.Utils;

public class QuizToSentObject {

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("comment")
    private String comment;

    @SerializedName("questions")
    private List<QuestionSubject> questions;

    public QuizToSentObject(String orderId, String comment, List<QuestionSubject> questions) {
        this.orderId = orderId;
        this.comment = comment;
        this.questions = questions;
    }

    public static QuizToSentObject fromQuizSubject(Quiz quiz) {
        return new QuizToSentObject(quiz.getOrderId(), quiz.getComment(), mapQuestions(quiz.getQuestions()));
    }

    /**
     * Both branches return a new list, so questions is never null after fromQuizSubject; input
     * order is kept, so questions with ids 1 and 2 become entries 1 and 2 in that order.
     */
    private static List<QuestionSubject> mapQuestions(List<Quiz.QuestionSubject> questions) {
        if (Utils.isEmpty(questions)) {
            return new ArrayList<>();
        }
        List<QuestionSubject> result = new ArrayList<>();
        for (Quiz.QuestionSubject question : questions) {
            result.add(new QuestionSubject(question.getId(), question.getAnswer()));
        }
        return result;
    }

    /**
     * Has no getters; its fields are read only when Gson serializes the enclosing object.
     */
    public static class QuestionSubject {

        @SerializedName("id")
        private String id;

        @SerializedName("answer")
        private String answer;

        public QuestionSubject(String id, String answer) {
            this.id = id;
            this.answer = answer;
        }
    }
}
