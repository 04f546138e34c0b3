/*
 * Contract of the feedback flow used by the presentation layer. It covers subject loading, an
 * order id kept between calls, saving a photo to a file, and sending the form with or without an
 * order id.
 */
package ru.selvatra.android.domain.feedback

import android.graphics.Bitmap
import io.reactivex.Single
import ru.selvatra.android.data.network.models.main.FeedBack
import ru.selvatra.android.data.network.models.main.FeedbackComplete
import ru.selvatra.android.domain.models.profile.PhotoItem

interface IFeedbackInteractor {

    fun loadFeedBackSubjects(): Single<FeedBack>

    fun setOrderId(orderId: String)

    fun getOrderId(): String?

    fun clean()

    fun addPhoto(bitmap: Bitmap): Single<PhotoItem>

    fun sendFeedback(
        name: String,
        email: String,
        subjectId: String,
        orderId: String,
        feedback: String,
        photos: List<PhotoItem>
    ): Single<FeedbackComplete>

    /**
     * Same as the overload above, but without an order id argument.
     */
    fun sendFeedback(
        name: String,
        email: String,
        subjectId: String,
        feedback: String,
        photos: List<PhotoItem>
    ): Single<FeedbackComplete>
}
