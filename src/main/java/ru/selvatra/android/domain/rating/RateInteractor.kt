/*
 * Passes quiz loads straight to the repository. On save, it converts the Quiz with
 * QuizToSentObject.fromQuizSubject and serializes the result to JSON with Gson before passing the
 * string to the repository.
 */
package ru.selvatra.android.domain.rating

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.selvatra.android.data.network.models.main.Quiz
import ru.selvatra.android.data.network.models.main.QuizToSentObject

class RateInteractor @Inject constructor(
    private val rateRepository: IRateRepository,
    private val gson: Gson
) : IRateInteractor {

    override fun loadQuizByOrderId(orderId: String): Single<Quiz> {
        return rateRepository.loadQuizByOrderId(orderId)
    }

    override fun saveRatingForQuiz(quiz: Quiz): Completable {
        return rateRepository.saveRatingForQuiz(gson.toJson(QuizToSentObject.fromQuizSubject(quiz)))
    }

}
