/*
 * Base for dialogs whose subclasses name their button, text, error and selection views by
 * overriding the id getters, which all return 0 unless overridden. onViewCreated finds the buttons
 * and an optional loading view, then wires button clicks to listeners that callers supply through
 * setOnPositiveOnClick and setOnNegativeOnClick. The text, error and selection helpers look their
 * views up again on each call through getView and return early while the dialog has no view.
 * onDetach drops both listeners.
 */
package ru.selvatra.android.presentation.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import ru.selvatra.android.R;

public abstract class BaseDialogFragment extends DialogFragment {

    protected Button mNegativeButton;

    protected Button mPositiveButton;

    protected OnClickListener mOnPositiveOnClick;

    protected OnClickListener mOnNegativeOnClick;
    private ViewGroup mLoadingContainer;

    /**
     * Subclasses override these getters to point at views in their own layout. The button lookups
     * check for null, so a dialog that keeps the default 0 simply gets no button wiring.
     */
    protected int getPositiveId() {
        return 0;
    }

    protected int getErrorId() {
        return 0;
    }

    protected int getTextId() {
        return 0;
    }

    protected int getSelectedId() {
        return 0;
    }

    protected int getNegativeId() {
        return 0;
    }

    public void setOnPositiveOnClick(OnClickListener mOnPositiveOnClick) {
        this.mOnPositiveOnClick = mOnPositiveOnClick;
    }

    public void setOnNegativeOnClick(OnClickListener mOnNegativeOnClick) {
        this.mOnNegativeOnClick = mOnNegativeOnClick;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taps outside the dialog window do not dismiss it.
        getDialog().setCanceledOnTouchOutside(false);
        mLoadingContainer = view.findViewById(R.id.loading);
        mNegativeButton = view.findViewById(getNegativeId());
        if (mNegativeButton != null)
            mNegativeButton.setOnClickListener(view1 -> {
                // The listener field is read when the click happens, not when it is wired, so a
                // listener set after the view exists still fires. A null listener makes the click
                // do nothing.
                if (mOnNegativeOnClick != null) {
                    mOnNegativeOnClick.onClick();
                }
            });
        mPositiveButton = view.findViewById(getPositiveId());
        if (mPositiveButton != null) {
            mPositiveButton.setOnClickListener(view12 -> {
                if (mOnPositiveOnClick != null) {
                    mOnPositiveOnClick.onClick();
                }
            });
        }
    }

    protected void setupPositiveButton(boolean visible) {
        setButton(getPositiveId(), visible);
    }

    protected void setupNegativeButton(boolean visible) {
        setButton(getNegativeId(), visible);
    }

    /**
     * The button is never hidden. The off state is shown by 0.4 alpha and by clearing clickable
     * and focusable, and selected mirrors the flag so a selector drawable can style it. The method
     * returns without effect when the layout has no view with that id.
     */
    private void setButton(int buttonId, boolean visible) {
        Button mButton = getView().findViewById(buttonId);
        if (mButton == null) {
            return;
        }
        mButton.setSelected(visible);
        mButton.setFocusable(visible);
        mButton.setClickable(visible);
        mButton.setAlpha(visible ? 1f : 0.4f);
    }

    protected void showKeyboard() {
        // Asks the dialog window to show the soft keyboard when it takes input focus.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void showLoading() {
        if (mLoadingContainer == null) return;
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (mLoadingContainer == null) return;
        mLoadingContainer.setVisibility(View.GONE);
    }

    @Nullable
    public String getText() {
        if (getView() == null) return null;
        TextView textView = getView().findViewById(getTextId());
        if (textView.getText() == null) return null;
        return textView.getText().toString();
    }

    public void showError(String error) {
        if (getView() == null) return;
        TextView errorField = getView().findViewById(getErrorId());
        // Marks the selected and text views as selected before showing the message, so any error
        // styling in their selectors applies. hideError leaves that state as it is.
        setSelectedState(true);
        errorField.setText(error);
        errorField.setVisibility(View.VISIBLE);
    }

    public void hideError() {
        if (getView() == null) return;
        TextView errorField = getView().findViewById(getErrorId());
        errorField.setVisibility(View.GONE);
    }

    public void setSelectedState(boolean state) {
        if (getView() == null) return;
        getView().findViewById(getSelectedId()).setSelected(state);
        getView().findViewById(getTextId()).setSelected(state);
    }

    public View getInputView() {
        if (getView() == null) return null;
        return getView().findViewById(getTextId());
    }

    @Override
    public void onDetach() {
        // Clearing the listeners keeps a detached dialog from holding on to, or calling into,
        // whatever set them.
        mOnPositiveOnClick = null;
        mOnNegativeOnClick = null;
        super.onDetach();
    }

    @Override
    public void show(@Nullable FragmentManager manager, String tag) {
        // A null manager makes show a no-op instead of passing null to the superclass.
        if (manager == null) return;
        super.show(manager, tag);
    }

    @FunctionalInterface
    public interface OnClickListener {
        void onClick();
    }
}
