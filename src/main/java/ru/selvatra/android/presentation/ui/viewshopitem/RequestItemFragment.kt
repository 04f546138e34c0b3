/*
 * Lets the user request a shop item by entering a phone number with a country code, and passes the
 * input to RequestItemPresenter. The item comes in through the fragment arguments and is given to
 * the presenter in onAttach. The presenter is bound to this view only between onResume and
 * onPause. A MaskFormatter built from the input's hint formats the typed number, and the hint's
 * digits go to presenter.mask. Each edit reaches presenter.phone through onTextChanged. The
 * presenter answers through showErrorMessage, selectErrorStatePhoneContainer and showCompleteView,
 * and the last of these hands control to the host's Listener.
 */
package ru.selvatra.android.presentation.ui.viewshopitem

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.hbb20.CountryCodePicker
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_request_item.*
import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.presentation.mvp.viewshopitem.IRequestItemView
import ru.selvatra.android.presentation.mvp.viewshopitem.RequestItemPresenter
import ru.selvatra.android.presentation.ui.auth.MaskFormatter
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.selvatra.android.presentation.ui.custom.CustomEditText
import ru.selvatra.android.presentation.ui.custom.PhoneEditTextWithoutCode
import ru.selvatra.android.presentation.ui.dialog.cart.CompleteRequestItemDialog
import ru.selvatra.android.presentation.utils.Utils

class RequestItemFragment : BaseFragment(), IRequestItemView, PhoneEditTextWithoutCode.Listener {

    @Inject
    lateinit var presenter: RequestItemPresenter

    var listener: Listener? = null

    private var currentMaskFormatter: MaskFormatter? = null

    companion object {

        private const val SHOP_ITEM_ARG = "shop_item_arg"

        @JvmStatic
        fun newInstance(item: ShortShopItem): RequestItemFragment {
            val fragment = RequestItemFragment()
            val bundle = Bundle()
            bundle.putParcelable(SHOP_ITEM_ARG, item)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        BoscoApp.getApplicationComponent().inject(this)
        // The host context must implement Listener, otherwise this cast throws when the fragment
        // attaches.
        listener = context as Listener
        val item: ShortShopItem? = arguments?.getParcelable(SHOP_ITEM_ARG)
        presenter.item = item
    }

    /**
     * Binding here and unbinding in onPause means presenter callbacks reach the view only while it
     * is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        presenter.bindView(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.unbindView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_request_item

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets up the phone input before the presenter gets a number. presenter.mask holds only
        // the hint's digits, so a hint such as "(000) 000-00" gives "00000000".
        tv_phone_code.text = ccp.defaultCountryCodeWithPlus
        // Links the picker to the inner text field.
        ccp.registerCarrierNumberEditText(et_input_phone.innerEditText)
        val maskFormatter = MaskFormatter(Utils.mapMask(et_input_phone.hintText.toString()), et_input_phone.innerEditText, this)
        et_input_phone.innerEditText.addTextChangedListener(maskFormatter)
        currentMaskFormatter = maskFormatter
        presenter.mask = et_input_phone.hintText.toString().filter { it.isDigit() }.toString()
        ccp.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog) {

            }

            // Clears the input and re-applies the phone mask of the current hint
            override fun onCcpDialogCancel(dialogInterface: DialogInterface) {
                et_input_phone.text = ""
                // Removes the old watcher first so that only one MaskFormatter formats the text at
                // a time.
                currentMaskFormatter?.let { et_input_phone.innerEditText.removeTextChangedListener(it) }
                val maskFormatter = MaskFormatter(Utils.mapMask(et_input_phone.hintText.toString()), et_input_phone.innerEditText, this@RequestItemFragment)
                presenter.mask = et_input_phone.hintText.toString().filter { it.isDigit() }.toString()
                et_input_phone.innerEditText.addTextChangedListener(maskFormatter)
                currentMaskFormatter = maskFormatter
            }

            override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {

            }

        })
        // Picking a country clears the typed number and shows the new code, but keeps the current
        // mask formatter.
        ccp.setOnCountryChangeListener {
            et_input_phone.text = ""
            tv_phone_code.text = ccp.getSelectedCountryCodeWithPlus()
        }
        bn_continue.setOnClickListener {
            // Sends the code label's text with the raw input, so the presenter gets the prefix and
            // the number separately.
            presenter.onContinueClick(tv_phone_code.text.toString(), et_input_phone.text)
        }
        if (Utils.isDebug()) {
            et_input_phone.text = ""
        }
        // Posting defers the focus request and keyboard until the view is laid out.
        et_input_phone.post {
            et_input_phone.innerEditText.requestFocus()
            showKeyboard(et_input_phone.innerEditText)
        }
        isTextFilled(true)
    }

    // The continue button stays enabled regardless of the input state
    override fun isTextFilled(isFilled: Boolean) {
        bn_continue.isSelected = true
        bn_continue.isFocusable = true
        bn_continue.isClickable = true
    }

    /**
     * Called as the masked input changes. Any edit clears the error highlight before the presenter
     * stores the new value.
     */
    override fun onTextChanged(phone: String) {
        selectErrorStatePhoneContainer(false)
        presenter.phone = phone
    }

    override fun showErrorMessage(error: String) {
        // Replaces the snackbar's own text with a custom layout inserted at index 0, and clears
        // its background and padding so only that layout shows.
        val snackbar = Snackbar.make(container, error, Snackbar.LENGTH_LONG)
        val snackBarView = snackbar.view
        Utils.makeVisibleOrInvisible(snackBarView.findViewById(io.apptik.widget.mslider.R.id.snackbar_text), false)
        val customSnackView = baseActivity.layoutInflater.inflate(R.layout.snackbar_add_to_cart_alert, null)
        customSnackView.findViewById<TextView>(R.id.snackbar_text).text = error
        (snackBarView as Snackbar.SnackbarLayout).addView(customSnackView, 0)
        snackBarView.setBackgroundColor(ContextCompat.getColor(snackbar.context, android.R.color.transparent))
        snackBarView.setPadding(0, 0, 0, 0)
        snackbar.show()
    }

    override fun selectErrorStatePhoneContainer(isSelected: Boolean) {
        phone_container.isSelected = isSelected
    }

    override fun showCompleteView() {
        CompleteRequestItemDialog({
            // The first action opens the catalogue through the host, or falls back to going back
            // when no listener is set. The second action only goes back.
            listener?.openCatalogue() ?: onBackPressed()
        }) {
            onBackPressed()
        }.show(fragmentManager, "showCompleteView")
    }

    /**
     * Implemented by the hosting context, which onAttach requires.
     */
    interface Listener {
        fun openCatalogue()
    }
}
