/*
 * Shows TextBlock items as feedback cards with a title, a description and a link to go to
 * feedback. A title or description that is null or empty hides its view instead of showing blank
 * text. Only a tap on the link view reports the card's item to the adapter's click listener. The
 * holder's bind does not call super.bind and sets up this link click itself.
 */
package ru.selvatra.android.presentation.ui.main.tabs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class FeedbackAdapter extends BaseAdapter<FeedbackAdapter.ViewHolder, TextBlock> {

    public FeedbackAdapter(Context context, OnItemClickListener<TextBlock> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(inflate(R.layout.item_feedback, parent), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /**
     * An inner, non-static class, so it can read the adapter's listener through
     * FeedbackAdapter.this when a click happens.
     */
    public class ViewHolder extends BaseViewHolder<TextBlock> {

        /**
         * These field initializers run right after the super constructor call, so each view is
         * found once, after the base holder has received itemView.
         */
        private TextView mTitleTextView = findViewById(R.id.tv_title);
        private TextView mDescriptionTextView = findViewById(R.id.tv_description);
        private TextView mGotoFeedbackTextView = findViewById(R.id.tv_goto_feedback);

        public ViewHolder(View itemView, OnItemClickListener<TextBlock> onItemClickListener) {
            super(itemView, onItemClickListener);
        }

        @Override
        public void bind(TextBlock item) {
            String title = item.getName();
            String description = item.getDescription();
            // TextUtils.isEmpty treats null and "" the same, and the view is set to gone rather
            // than left with old text from a recycled holder.
            if (!TextUtils.isEmpty(title)) {
                mTitleTextView.setText(title);
                Utils.visible(mTitleTextView);
            } else {
                Utils.gone(mTitleTextView);
            }

            if (!TextUtils.isEmpty(description)) {
                mDescriptionTextView.setText(description);
                Utils.visible(mDescriptionTextView);
            } else {
                Utils.gone(mDescriptionTextView);
            }

            // The listener is replaced on every bind, so the lambda always holds the current item;
            // the adapter's listener is checked for null when the tap happens.
            mGotoFeedbackTextView.setOnClickListener(v ->  {
                if (FeedbackAdapter.this.mOnItemClickListener != null) {
                    FeedbackAdapter.this.mOnItemClickListener.onItemClick(item);
                }
            });
        }
    }
}
