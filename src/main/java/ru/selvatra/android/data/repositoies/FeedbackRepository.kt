/*
 * Passes feedback calls to IBoscoApiService and casts the data field of each reply to the model
 * type the domain expects.
 */
package ru.selvatra.android.data.repositoies

import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.selvatra.android.data.network.IBoscoApiService
import ru.selvatra.android.data.network.models.main.FeedBack
import ru.selvatra.android.data.network.models.main.FeedbackComplete
import ru.selvatra.android.domain.feedback.IFeedbackRepository

class FeedbackRepository @Inject constructor(
    private val apiService: IBoscoApiService
): IFeedbackRepository{

    override fun loadFeedBackSubjects(): Single<FeedBack> {
        // If data is null or of another type, the cast throws inside map and the Single ends with
        // an error instead of a value.
        return apiService.loadFeedBackSubjects().map { base -> base.data as FeedBack }
    }

    /**
     * first maps part names to bodies and second lists ready-built parts; both go to the service
     * unchanged as one multipart request.
     */
    override fun sendFeedback(
        first: Map<String, RequestBody>,
        second: List<MultipartBody.Part>
    ): Single<FeedbackComplete> {
        return apiService.sendFeedback(first, second).map{ base -> base.data as FeedbackComplete }
    }
}
