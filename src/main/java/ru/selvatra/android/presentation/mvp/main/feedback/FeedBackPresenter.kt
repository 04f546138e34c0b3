/*
 * Runs a feedback form screen. When the view binds, it loads the stored profile for authorized
 * users and redraws the cached profile, subject, order id and photos. Field edits clear the error
 * markers. Choosing a subject decides whether an order id is required. Sending checks every field
 * and then calls one of two interactor overloads. Form state lives in presenter fields across
 * rebinds until destroyView clears them, and every async call is added to mCompositeDisposable.
 */
package ru.selvatra.android.presentation.mvp.main.feedback

import android.graphics.Bitmap
import android.text.TextUtils
import javax.inject.Inject
import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.main.FeedBack
import ru.selvatra.android.domain.feedback.IFeedbackInteractor
import ru.selvatra.android.domain.global.IPreferencesRepository
import ru.selvatra.android.domain.models.profile.PhotoItem
import ru.selvatra.android.domain.models.profile.UserProfile
import ru.selvatra.android.presentation.mvp.base.BasePresenter
import ru.selvatra.android.presentation.utils.LogUtil
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class FeedBackPresenter @Inject constructor(
        private val rxSchedulersAbs: RxSchedulersAbs,
        private val feedbackInteractor: IFeedbackInteractor,
        private val preferencesRepository: IPreferencesRepository
) : BasePresenter<IFeedBackView>(rxSchedulersAbs) {

    /**
     * Last profile received by handleUserProfile, kept so that handleContent can redraw it right
     * away on a later bindView.
     */
    private var cacheUser: UserProfile? = null
    /**
     * Every assignment, including the null set in destroyView, hides the error markers of all five
     * fields, not just this one.
     */
    var name: String? = null
        set(value) {
            field = value
            resetErrorState()
        }
    var email: String? = null
        set(value) {
            field = value
            resetErrorState()
        }
    /**
     * Stays -1 until setSubject runs. checkFieldsIsEmpty tests this value rather than
     * selectedSubject, and the subject dialog receives it as the current choice.
     */
    var selectedSubjectPosition: Int = -1
    private var selectedSubject: FeedBack.Subject? = null
    /**
     * Copied from the chosen subject in handleSubject; it selects the sendFeedback overload that
     * includes the order id.
     */
    private var isNeedAppendOrderId = false
    /**
     * Re-read from the interactor on each handleSubject, so an order picked elsewhere shows up
     * when the view binds again.
     */
    private var selectedOrderId: String? = null
    var feedback: String? = null
        set(value) {
            field = value
            resetErrorState()
        }
    private val photos: MutableList<PhotoItem> = mutableListOf()

    /**
     * handleContent runs synchronously with the values cached from an earlier load, while loadInfo
     * finishes later and calls handleUserProfile again with fresh data.
     */
    override fun bindView(view: IFeedBackView) {
        super.bindView(view)
        loadInfo()
        handleContent()
    }

    override fun destroyView() {
        super.destroyView()
        feedbackInteractor.clean()
        cacheUser = null
        name = null
        email = null
        selectedSubjectPosition = -1
        selectedSubject = null
        selectedOrderId = null
        feedback = null
        photos.clear()
    }

    /**
     * Any failure, including the exception thrown for an unauthorized user or an error reading the
     * profile, ends in the same branch and shows the profile container.
     */
    override fun loadInfo() {
        val disposable = preferencesRepository.isUserAuthorized()
                .flatMap {
                    // Unauthorized users go to the error branch, which shows the profile form
                    if (!it)
                        throw IllegalArgumentException()
                    preferencesRepository.profile
                }
                .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe({
                    handleUserProfile(it)
                }, {
                    viewCall { it.showProfileContainer() }

                })
        mCompositeDisposable.add(disposable)
    }

    /**
     * A null profile still replaces the cache with null but leaves the view unchanged.
     */
    private fun handleUserProfile(userProfile: UserProfile?) {
        cacheUser = userProfile

        if (userProfile != null) {
            userProfile.name = userProfile.name
            userProfile.email = userProfile.email
            viewCall { it.showName(userProfile.name) }
            viewCall { it.showEmail(userProfile.email) }
            // The profile container is hidden only when both name and email are non-empty; for
            // example, a profile with a name but an empty email keeps the form visible.
            if (!TextUtils.isEmpty(userProfile.name) && !TextUtils.isEmpty(userProfile.email))
                viewCall { it.hideProfileContainer() }
            else
                viewCall { it.showProfileContainer() }
        }
    }

    private fun handleContent() {
        resetErrorState()

        cacheUser?.let { handleUserProfile(it) }
        handleSubject()
        handlePhotos()
    }

    /**
     * Does nothing until a subject is set. Otherwise it shows the title and either the
     * order-selection hint or hides it.
     */
    private fun handleSubject() {
        selectedSubject?.let { subject ->
            viewCall { it.showSubjectTitle(subject.title) }

            val indicateOrderId = subject.indicateOrderId
            isNeedAppendOrderId = indicateOrderId
            if (isNeedAppendOrderId) {
                selectedOrderId = feedbackInteractor.getOrderId()
                // When the interactor has no order yet, only the hint is shown, and sending will
                // later flag the missing order id.
                selectedOrderId?.let { orderId -> viewCall { it.showOrderId(orderId) } }
                viewCall { it.showNeedSelectOrder() }
            } else viewCall { it.hideNeedSelectOrder() }
        }
    }

    private fun handlePhotos() {
        viewCall { it.showImages(photos) }
    }

    fun subjectSelectedContainerClick() {
        loadFeedBackSubjects()
    }

    private fun loadFeedBackSubjects() {
        val disposable = feedbackInteractor.loadFeedBackSubjects()
                .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe({ back ->
                    viewCall { it.showSubjectSelectedDialog(back.subjects, selectedSubjectPosition) }
                }, {
                    onError(it)
                })
        mCompositeDisposable.add(disposable)
    }

    /**
     * Sets subject and position together, which is what lets onSendButtonClick treat position !=
     * -1 as meaning selectedSubject is non-null.
     */
    fun setSubject(subject: FeedBack.Subject, position: Int) {
        selectedSubject = subject
        selectedSubjectPosition = position
        handleSubject()
        resetErrorState()
    }

    fun orderSelectedContainerClick() {
        // Errors are swallowed, so a failed authorization check opens nothing.
        var disposable = preferencesRepository.isUserAuthorized()
                .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe({ isAuth ->
                    if (isAuth) viewCall { it.showOrdersScreen() }
                    else viewCall { it.showAuthorizeDialog() }
                }, {

                })
        mCompositeDisposable.add(disposable)
    }

    fun addPhotoContainerClick() {
        // Allows at most three photos: with three already held the chooser is not opened.
        if (photos.size < 3)
            viewCall { it.chooseImage() }
    }

    fun onSendButtonClick() {
        if (checkFieldsIsEmpty())
            viewCall { it.showNeedAppendError() }
        else {
            viewCall { it.hideKeyboard() }
            // The non-null assertions rely on checkFieldsIsEmpty having confirmed name, email,
            // feedback, subject and, when required, the order id.
            val single = if (isNeedAppendOrderId)
                feedbackInteractor.sendFeedback(name!!, email!!, selectedSubject!!.id, selectedOrderId!!, feedback!!, photos)
            else feedbackInteractor.sendFeedback(name!!, email!!, selectedSubject!!.id, feedback!!, photos)

            val disposable = single
                    .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
                    .compose(loadingSingleCompose())
                    .subscribe({ complete ->
                        viewCall { it.showCompleteDialog(complete) }
                    }, {
                        onError(it)
                    })
            mCompositeDisposable.add(disposable)
        }
    }

    private fun resetErrorState() {
        viewCall { it.hideNeedAppendName() }
        viewCall { it.hideNeedAppendEmail() }
        viewCall { it.hideNeedAppendSubject() }
        viewCall { it.hideNeedAppendOrderId() }
        viewCall { it.hideNeedAppendComment() }
    }

    /**
     * Checks every field without stopping early, so all missing fields are flagged at once. For
     * example, an empty name plus an empty feedback shows both markers and returns true.
     */
    private fun checkFieldsIsEmpty(): Boolean {
        var hasEmptyFields = false;
        if (TextUtils.isEmpty(name)) {
            viewCall { it.showNeedAppendName() }
            hasEmptyFields = true
        } else viewCall { it.hideNeedAppendName() }

        if (TextUtils.isEmpty(email)) {
            viewCall { it.showNeedAppendEmail() }
            hasEmptyFields = true
        } else viewCall { it.hideNeedAppendEmail() }

        if (selectedSubjectPosition == -1) {
            viewCall { it.showNeedAppendSubject() }
            hasEmptyFields = true
        } else viewCall { it.hideNeedAppendSubject() }

        // An empty order id counts as missing only when the chosen subject requires one.
        if (isNeedAppendOrderId && TextUtils.isEmpty(selectedOrderId)) {
            viewCall { it.showNeedAppendOrderId() }
            hasEmptyFields = true
        } else viewCall { it.hideNeedAppendOrderId() }

        if (TextUtils.isEmpty(feedback)) {
            viewCall { it.showNeedAppendComment() }
            hasEmptyFields = true
        } else {
            viewCall { it.hideNeedAppendComment() }
        }

        return hasEmptyFields
    }

    private fun addPhoto(photoItem: PhotoItem) {
        photos.add(photoItem)
        handlePhotos()
    }

    fun removePhoto(image: PhotoItem) {
        photos.remove(image)
        handlePhotos()
    }

    /**
     * A null bitmap is ignored. This chain has no loading compose, and a failure is logged and
     * reported without changing the photo list.
     */
    fun onPickImageResult(bitmap: Bitmap?) {
        if (bitmap != null) {
            val disposable = feedbackInteractor.addPhoto(bitmap)
                    .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
                    .subscribe({
                        addPhoto(it)
                    }, {
                        LogUtil.exception(it)
                        viewCall { it.showErrorMessage(R.string.error_add_photo) }
                    })
            mCompositeDisposable.add(disposable)
        }
    }
}
