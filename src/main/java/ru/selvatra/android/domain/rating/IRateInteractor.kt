/*
 * Declares loading a quiz for an order and saving a rating from a filled-in Quiz.
 */
package ru.selvatra.android.domain.rating

import io.reactivex.Completable
import io.reactivex.Single
import ru.selvatra.android.data.network.models.main.Quiz

interface IRateInteractor {

    fun loadQuizByOrderId(orderId: String) : Single<Quiz>

    fun saveRatingForQuiz(quiz: Quiz): Completable

}
