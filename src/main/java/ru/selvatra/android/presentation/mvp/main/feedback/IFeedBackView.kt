/*
 * Declares what a feedback screen must render, as called by its presenter. Each form field (name,
 * email, order id, subject, comment) has a setter for its value and a paired show and hide for its
 * missing-value prompt. Beyond the fields, it covers the order-selection prompts, a subject picker
 * given the subjects and a selected position, and the authorization, completion and image-picking
 * steps.
 */
package ru.selvatra.android.presentation.mvp.main.feedback

import ru.selvatra.android.data.network.models.main.FeedBack
import ru.selvatra.android.data.network.models.main.FeedbackComplete
import ru.selvatra.android.domain.models.profile.PhotoItem
import ru.selvatra.android.presentation.mvp.base.BaseView

interface IFeedBackView: BaseView {

    fun showOrdersScreen()

    fun hideProfileContainer()

    fun showProfileContainer()

    fun showImages(photos: List<PhotoItem>)

    fun showName(name: String)

    fun hideNeedAppendName()

    fun showNeedAppendName()

    fun showEmail(email: String)

    fun hideNeedAppendEmail()

    fun showNeedAppendEmail()

    fun showOrderId(orderId: String)

    fun hideNeedAppendOrderId()

    fun showNeedAppendOrderId()

    fun showSubjectTitle(title: String)

    fun hideNeedAppendSubject()

    fun showNeedAppendSubject()

    fun hideNeedAppendComment()

    fun showNeedAppendComment()

    fun setCommentText(text: String)

    fun showSubjectSelectedDialog(subjects: List<FeedBack.Subject>, selectedPosition: Int)

    fun hideNeedSelectOrder()

    fun showNeedSelectOrder()

    fun showNeedAppendError()

    fun showAuthorizeDialog()

    fun showCompleteDialog(complete: FeedbackComplete)

    fun chooseImage()

}
