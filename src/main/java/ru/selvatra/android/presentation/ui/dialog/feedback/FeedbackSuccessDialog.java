/*
 * Shows a confirmation dialog whose title and text can come from a FeedbackComplete set
 * beforehand. Empty values leave the layout's own texts in place. The window background is made
 * transparent, and tapping outside closes the dialog. Only a positive button id is supplied to the
 * base class.
 */
package ru.selvatra.android.presentation.ui.dialog.feedback;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.main.FeedbackComplete;
import ru.selvatra.android.presentation.ui.base.BaseDialogFragment;

public class FeedbackSuccessDialog extends BaseDialogFragment {

    private FeedbackComplete mFeedbackComplete;

    /**
     * Read only in onCreateView, so it must be set before the view is created to affect what is
     * shown.
     */
    public void setFeedbackComplete(FeedbackComplete feedbackComplete) {
        this.mFeedbackComplete = feedbackComplete;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_feedback_success, null);

        final TextView tvTitle = view.findViewById(R.id.tv_title);
        final TextView tvText = view.findViewById(R.id.tv_text);

        // A null object or an empty field keeps the text already defined in the layout, so each
        // field is applied independently.
        if (mFeedbackComplete!=null){
            if (!TextUtils.isEmpty(mFeedbackComplete.getTitle())){
                tvTitle.setText(mFeedbackComplete.getTitle());
            }
            if (!TextUtils.isEmpty(mFeedbackComplete.getText())){
                tvText.setText(mFeedbackComplete.getText());
            }
        }

        // Removes the default window background, so only the layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after the view exists so a tap outside the dialog area cancels it.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    protected int getPositiveId() {
        return R.id.bn_ok;
    }
}
