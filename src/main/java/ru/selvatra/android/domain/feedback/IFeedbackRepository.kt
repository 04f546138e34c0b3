/*
 * Data-layer contract called by the feedback interactor. It loads subjects and posts a multipart
 * form whose text fields are in first, keyed by form name, and whose file parts are in second.
 */
package ru.selvatra.android.domain.feedback

import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.selvatra.android.data.network.models.main.FeedBack
import ru.selvatra.android.data.network.models.main.FeedbackComplete

interface IFeedbackRepository {

    fun loadFeedBackSubjects(): Single<FeedBack>

    fun sendFeedback(
        first: Map<String, RequestBody>,
        second: List<MultipartBody.Part>
    ): Single<FeedbackComplete>
}
