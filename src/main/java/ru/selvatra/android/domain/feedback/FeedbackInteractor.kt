/*
 * Backs the feedback flow by loading feedback subjects once and caching them in memory,
 * remembering an optional order id between calls, saving picked bitmaps to a cache file, and
 * sending the form as a multipart request. sendFeedback wraps each text field as a text/plain body
 * keyed by its form name and turns every photo file into a part. Both go to the repository, and
 * this work only starts when the returned Single is subscribed. The shorter sendFeedback overload
 * delegates with an empty order id.
 */
package ru.selvatra.android.domain.feedback

import android.graphics.Bitmap
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.selvatra.android.data.network.models.main.FeedBack
import ru.selvatra.android.data.network.models.main.FeedbackComplete
import ru.selvatra.android.domain.global.IDataStoreRepository
import ru.selvatra.android.domain.models.profile.PhotoItem
import ru.selvatra.android.presentation.utils.Utils

class FeedbackInteractor @Inject constructor(
    private val feedbackRepository: IFeedbackRepository,
    private val dataStoreRepository: IDataStoreRepository,
) : IFeedbackInteractor {

    /**
     * Subjects from the first successful load. They stay set for the life of this instance, and
     * clean does not reset them.
     */
    private var feedBack: FeedBack? = null
    private var orderId: String? = null

    /**
     * Returns the cached subjects when present. Otherwise the repository result is stored in map,
     * so two calls made before the first load completes both hit the network.
     */
    override fun loadFeedBackSubjects(): Single<FeedBack> = feedBack?.let { Single.just(it) } ?: feedbackRepository
        .loadFeedBackSubjects()
        .map {
            feedBack = it
            it
        }

    override fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    override fun getOrderId(): String? = orderId

    /**
     * Clears only the remembered order id.
     */
    override fun clean() {
        orderId = null
    }

    override fun addPhoto(bitmap: Bitmap): Single<PhotoItem> =
        dataStoreRepository.saveBitmapToExternalCache(bitmap)
            .map { path ->
                PhotoItem("file://$path", null, path)
            }


    override fun sendFeedback(
        name: String,
        email: String,
        subjectId: String,
        feedback: String,
        photos: List<PhotoItem>
    ): Single<FeedbackComplete> = sendFeedback(name, email, subjectId, "", feedback, photos)



    override fun sendFeedback(
        name: String,
        email: String,
        subjectId: String,
        orderId: String,
        feedback: String,
        photos: List<PhotoItem>
    ): Single<FeedbackComplete> = Single.fromCallable {
        val nameRequestBody = createTextPlainBody(name)
        val emailRequestBody = createTextPlainBody(email)
        val subjectIdRequestBody = createTextPlainBody(subjectId)
        // An empty orderId, as the other overload passes, is still sent as an empty order_id
        // field.
        val orderIdRequestBody = createTextPlainBody(orderId)
        val feedbackRequestBody = createTextPlainBody(feedback)

        // LinkedHashMap keeps the fields in insertion order. The map and the photo list travel as
        // a Pair that flatMap destructures.
        LinkedHashMap<String, RequestBody>().apply {
            this["name"] = nameRequestBody
            this["email"] = emailRequestBody
            this["theme"] = subjectIdRequestBody
            this["order_id"] = orderIdRequestBody
            this["text"] = feedbackRequestBody
        } to ArrayList<MultipartBody.Part>().apply {
            if (!Utils.isEmpty(photos)) {
                photos.forEach { photoItem ->
                    this.add(preparePhotoPart(photoItem))
                }
            }
        }
    }.flatMap { (textParts, photoParts) ->
        feedbackRepository.sendFeedback(textParts, photoParts)
    }

    private fun createTextPlainBody(value: String): RequestBody =
        value.toRequestBody("text/plain".toMediaTypeOrNull())

    /**
     * Every photo uses the same part name, files, with the file name as the upload name. OkHttp
     * reads the file only when the body is written, so a missing file fails the request rather
     * than this call.
     */
    private fun preparePhotoPart(photoItem: PhotoItem): MultipartBody.Part = File(photoItem.simplePath).let { file ->
        MultipartBody.Part.createFormData(
            "files",
            file.name,
            file.asRequestBody("image/*".toMediaTypeOrNull())
        )
    }
}
