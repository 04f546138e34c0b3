/*
 * Shows a completion dialog whose positive button, bn_continue, runs the optional click listener
 * and then dismisses. Every dismissal, whether from that button or a touch outside, calls the
 * optional dismiss callback before the base class handles it.
 */
package ru.selvatra.android.presentation.ui.dialog.cart

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.selvatra.android.R
import ru.selvatra.android.presentation.ui.base.BaseDialogFragment
import ru.selvatra.android.presentation.ui.base.CartBaseDialogFragment

class CompleteRequestItemDialog(
        private val onClickListener: BaseDialogFragment.OnClickListener? = null,
        private val onDismissListener: (() -> Unit)? = null
) : CartBaseDialogFragment() {

    /**
     * Registered at construction, so the listener always runs before dismiss.
     */
    init {
        setOnPositiveOnClick {
            onClickListener?.onClick()
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_complete_request_item, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when there is no dialog, and these window settings are then skipped;
        // otherwise touches outside cancel it and the window background is replaced.
        dialog?.run {
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before super.onDismiss on every dismissal path.
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun getPositiveId(): Int = R.id.bn_continue

}
