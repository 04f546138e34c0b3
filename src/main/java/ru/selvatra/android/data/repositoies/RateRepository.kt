/*
 * Fetches the quiz for an order and saves quiz results through IBoscoApiService.
 */
package ru.selvatra.android.data.repositoies

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.selvatra.android.data.network.IBoscoApiService
import ru.selvatra.android.data.network.models.main.Quiz
import ru.selvatra.android.domain.rating.IRateRepository

class RateRepository @Inject constructor(
    private val apiService: IBoscoApiService
): IRateRepository {

    override fun loadQuizByOrderId(orderId: String): Single<Quiz> {
        // The reply's data is cast to Quiz; a null or other type fails the Single.
        return apiService.loadQuizByOrderId(orderId).map{ base -> base.data as Quiz }
    }

    /**
     * The Completable from the service is returned as is, with nothing to unwrap.
     */
    override fun saveRatingForQuiz(quizResult: String): Completable {
        return apiService.saveRatingForQuiz(quizResult)
    }
}
