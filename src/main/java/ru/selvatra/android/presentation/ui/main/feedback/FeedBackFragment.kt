/*
 * Runs a feedback form screen that passes each field edit and button click to an injected
 * presenter, and draws whatever the presenter sends back through view callbacks. Text changes and
 * clicks become Rx streams, and their subscriptions go to the presenter's addDisposable, so the
 * presenter owns when they end. The presenter is bound in onResume and again whenever the fragment
 * is shown after being hidden, unbound in onPause and destroyed in onDestroy. Validation comes
 * back as paired show and hide calls that switch the selected state of a field's title and input.
 * Image picking asks for permissions when needed, and the result comes back through
 * onActivityResult.
 */
package ru.selvatra.android.presentation.ui.main.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.squareup.picasso.Picasso

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_feedback.*

import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.main.FeedBack
import ru.selvatra.android.data.network.models.main.FeedbackComplete
import ru.selvatra.android.domain.models.profile.PhotoItem
import ru.selvatra.android.presentation.mvp.main.feedback.FeedBackPresenter
import ru.selvatra.android.presentation.mvp.main.feedback.IFeedBackView
import ru.selvatra.android.presentation.mvp.profile.IProfileListener
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.selvatra.android.presentation.ui.dialog.cart.AuthForAddFamilyCardDialog
import ru.selvatra.android.presentation.ui.dialog.feedback.FeedbackSuccessDialog
import ru.selvatra.android.presentation.ui.dialog.profile.SelectFeedBackSubjectDialog
import ru.selvatra.android.presentation.ui.profile.ordershistory.OrdersHistoryFragment
import ru.selvatra.android.presentation.utils.ImagePickingTool
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecorationMiddle
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener

/**
 * Implements the subject dialog's listener as well, so a subject picked in the dialog is passed
 * straight back to the presenter.
 */
class FeedBackFragment : BaseFragment(), IFeedBackView, SelectFeedBackSubjectDialog.Listener {

    companion object {
        @JvmStatic
        fun newInstance() = FeedBackFragment()
    }

    @Inject
    lateinit var feedBackPresenter: FeedBackPresenter

    @Inject
    lateinit var picasso: Picasso

    /**
     * Built in onPostViewCreated; as a lateinit, any showImages call before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: PhotoAdapter
    private var authForCheckoutDialog: AuthForAddFamilyCardDialog? = null
    private var feedbackSuccessDialog: FeedbackSuccessDialog? = null

    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * IProfileListener throws ClassCastException there.
     */
    private lateinit var listener: IProfileListener

    override fun getLayoutId(): Int = R.layout.fragment_feedback

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tapping a photo only asks the presenter to remove it; the adapter's list changes only
        // when showImages hands it a new list.
        adapter = PhotoAdapter(
            view.context,
            picasso,
            OnItemClickListener<PhotoItem> { photo ->
                feedBackPresenter.removePhoto(photo)
            }
        )

        // Photos scroll in a single horizontal row.
        photosRecyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        photosRecyclerView.addItemDecoration(
            HorizontalItemDecorationMiddle(context, 16, 0, 16, 16, 8)
        )
        photosRecyclerView.adapter = adapter

        // RxBinding's textChanges also emits the current text on subscribe, so the presenter's
        // name is filled at once and then rewritten with the full text on every edit.
        RxTextView.textChanges(nameEditText)
            .map { it.toString() }
            .doOnNext(feedBackPresenter::name::set)
            .subscribe()
            .also(feedBackPresenter::addDisposable)

        // Same pattern for email: each change stores the whole current string on the presenter.
        RxTextView.textChanges(mailEditText)
            .map { it.toString() }
            .doOnNext(feedBackPresenter::email::set)
            .subscribe()
            .also(feedBackPresenter::addDisposable)

        // Same pattern for the comment body.
        RxTextView.textChanges(feedbackEditText)
            .map { it.toString() }
            .doOnNext(feedBackPresenter::feedback::set)
            .subscribe()
            .also(feedBackPresenter::addDisposable)

        // Clicks only notify the presenter; what follows, such as the subject dialog, arrives back
        // through view callbacks like showSubjectSelectedDialog.
        RxView.clicks(subjectSelectedContainer)
            .doOnNext { feedBackPresenter.subjectSelectedContainerClick() }
            .subscribe()
            .also(feedBackPresenter::addDisposable)

        RxView.clicks(orderSelectedContainer)
            .doOnNext { feedBackPresenter.orderSelectedContainerClick() }
            .subscribe()
            .also(feedBackPresenter::addDisposable)

        // Leads to chooseImage if the presenter decides a photo can be added.
        RxView.clicks(addPhotoContainer)
            .doOnNext { feedBackPresenter.addPhotoContainerClick() }
            .subscribe()
            .also(feedBackPresenter::addDisposable)

        // Sending is decided by the presenter, which answers with validation highlights, the auth
        // dialog or the success dialog.
        RxView.clicks(sendToButton)
            .doOnNext { feedBackPresenter.onSendButtonClick() }
            .subscribe()
            .also(feedBackPresenter::addDisposable)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before onPostViewCreated, which uses both the presenter and picasso.
        BoscoApp.getFeedbackComponent().inject(this)
        listener = context as IProfileListener
    }

    override fun onResume() {
        super.onResume()
        feedBackPresenter.bindView(this)
    }

    override fun onPause() {
        super.onPause()
        // Both dialogs are dismissed before unbinding, so none stays open while the presenter has
        // no view.
        closeAuthForCheckoutDialog()
        closeFeedbackSuccessDialog()
        feedBackPresenter.unbindView()
    }

    override fun onDestroy() {
        super.onDestroy()
        feedBackPresenter.destroyView()
    }

    /**
     * A fragment shown again through a hide/show transaction gets no new onResume, so the toolbar
     * is set and the presenter rebound here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setToolbar(mToolbar)
            feedBackPresenter.bindView(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 234 is the image picker request code
        if (requestCode == 234) {
            // The picked file, whatever it is, goes to the presenter without a check here.
            val imageFile = ImagePickingTool.getImageFromResult(baseActivity, requestCode, resultCode, data)
            feedBackPresenter.onPickImageResult(imageFile)
        } else {
            // Any other request code goes to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Builds a snackbar with a custom look: the default text is hidden and the inflated layout is
     * added at index 0 to carry the message.
     */
    override fun showErrorMessage(messageId: Int) {
        val snackbar = Snackbar.make(container, messageId, Snackbar.LENGTH_LONG)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val textView = snackbarLayout.findViewById<TextView>(R.id.snackbar_text)
        textView.visibility = View.INVISIBLE
        val snackBarView = baseActivity.layoutInflater.inflate(R.layout.snackbar_add_to_cart_alert, null)
        val snackbarText = snackBarView.findViewById<TextView>(R.id.snackbar_text)
        snackbarText.text = getString(messageId)
        snackbarLayout.addView(snackBarView, 0)
        // A transparent background and zero padding let the inflated layout alone set the look.
        snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.view.context, android.R.color.transparent))
        snackbar.view.setPadding(0, 0, 0, 0)
        snackbar.show()
    }

    override fun onSubjectSelected(subject: FeedBack.Subject, position: Int) {
        feedBackPresenter.setSubject(subject, position)
    }

    override fun showProfileContainer() {
        Utils.visible(profileContainer)
    }

    override fun hideProfileContainer() {
        Utils.gone(profileContainer)
    }

    override fun showName(name: String) {
        nameEditText.setText(name)
    }

    override fun showEmail(email: String) {
        mailEditText.setText(email)
    }

    /**
     * The dialog opens on the current selection; the negative button only dismisses it, and a
     * choice comes back through onSubjectSelected.
     */
    override fun showSubjectSelectedDialog(subjects: List<FeedBack.Subject>, selectedPosition: Int) {
        val dialog = SelectFeedBackSubjectDialog()
        dialog.selectedPosition = selectedPosition
        dialog.listener = this
        dialog.subjects = subjects
        dialog.setOnNegativeOnClick {
            dialog.dismiss()
        }
        dialog.show(fragmentManager, "SelectFeedBackThemeDialog")
    }

    override fun showSubjectTitle(title: String) {
        subjectTitleTextView.text = title
    }

    override fun showOrderId(orderId: String) {
        orderIdTextView.text = orderId
    }

    /**
     * The order picker is visible only while the presenter says an order is needed.
     */
    override fun showNeedSelectOrder() {
        Utils.visible(orderSelectedContainer)
    }

    override fun hideNeedSelectOrder() {
        Utils.gone(orderSelectedContainer)
    }

    override fun showOrdersScreen() {
        replaceFragment(OrdersHistoryFragment.newInstance(1))
    }

    override fun showAuthorizeDialog() {
        // The reference is kept so onPause and the buttons can dismiss it; the positive button
        // also asks the host to open the auth screen.
        authForCheckoutDialog = AuthForAddFamilyCardDialog().apply {
            setOnNegativeOnClick { closeAuthForCheckoutDialog() }
            setOnPositiveOnClick {
                closeAuthForCheckoutDialog()
                listener.openAuthScreen()
            }
            show(fragmentManager, "AuthForCheckoutDialog")
        }
    }

    private fun closeAuthForCheckoutDialog() {
        authForCheckoutDialog?.dismiss()
    }

    override fun setCommentText(text: String) {
        feedbackEditText.setText(text)
    }

    /**
     * With camera access the picker opens at once; otherwise the block runs only after Assent
     * reports both permissions granted.
     */
    override fun chooseImage() {
        if (ImagePickingTool.hasCameraAccess(activity)) {
            ImagePickingTool.pickImage(this)
        } else {
            runWithPermissions(Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA) {
                // delay the picker after the permission dialog closes
                Handler().postDelayed({ ImagePickingTool.pickImage(this) }, 1300L)
            }
        }
    }

    /**
     * Replaces the whole adapter list with the presenter's current photos.
     */
    override fun showImages(photos: List<PhotoItem>) {
        adapter.setItems(photos)
    }

    /**
     * The selected state flags a field that needs filling; each show call has a matching hide call
     * that clears both views.
     */
    override fun showNeedAppendName() {
        nameTitleTextView.isSelected = true
        nameEditText.isSelected = true
    }

    override fun hideNeedAppendName() {
        nameTitleTextView.isSelected = false
        nameEditText.isSelected = false
    }

    /**
     * Flags the email title and input.
     */
    override fun showNeedAppendEmail() {
        mailTitleTextView.isSelected = true
        mailEditText.isSelected = true
    }

    override fun hideNeedAppendEmail() {
        mailTitleTextView.isSelected = false
        mailEditText.isSelected = false
    }

    /**
     * Flags the subject container and title.
     */
    override fun showNeedAppendSubject() {
        subjectSelectedContainer.isSelected = true
        subjectTitleTextView.isSelected = true
    }

    override fun hideNeedAppendSubject() {
        subjectSelectedContainer.isSelected = false
        subjectTitleTextView.isSelected = false
    }

    /**
     * Flags the order container and order id text.
     */
    override fun showNeedAppendOrderId() {
        orderSelectedContainer.isSelected = true
        orderIdTextView.isSelected = true
    }

    override fun hideNeedAppendOrderId() {
        orderSelectedContainer.isSelected = false
        orderIdTextView.isSelected = false
    }

    /**
     * Flags the comment title and input.
     */
    override fun showNeedAppendComment() {
        feedbackEditTitle.isSelected = true
        feedbackEditText.isSelected = true
    }

    override fun hideNeedAppendComment() {
        feedbackEditTitle.isSelected = false
        feedbackEditText.isSelected = false
    }

    /**
     * Shows the shared empty-fields message through the custom snackbar.
     */
    override fun showNeedAppendError() {
        showErrorMessage(R.string.error_empty_fields)
    }

    override fun showCompleteDialog(complete: FeedbackComplete) {
        // Not cancelable, so only the positive button closes it, which also leaves the screen
        // through onBackPressed.
        feedbackSuccessDialog = FeedbackSuccessDialog().apply {
            setFeedbackComplete(complete)
            setOnPositiveOnClick {
                closeFeedbackSuccessDialog()
                onBackPressed()
            }
            isCancelable = false
            show(this@FeedBackFragment.fragmentManager, "FeedbackSuccessDialog")
        }
    }

    private fun closeFeedbackSuccessDialog() {
        feedbackSuccessDialog?.dismiss()
    }

    /**
     * A close icon replaces the usual navigation icon, and the bottom menu stays hidden on this
     * screen.
     */
    override fun getNavIcon(): Int = R.drawable.ic_close_red
    override fun isShowBottomMenu(): Boolean = false
}
