/*
 * Declares loading a quiz by order id and saving a rating given as a serialized string.
 */
package ru.selvatra.android.domain.rating

import io.reactivex.Completable
import io.reactivex.Single
import ru.selvatra.android.data.network.models.main.Quiz

interface IRateRepository {

    fun loadQuizByOrderId(orderId: String) : Single<Quiz>

    fun saveRatingForQuiz(quizResult: String): Completable

}
