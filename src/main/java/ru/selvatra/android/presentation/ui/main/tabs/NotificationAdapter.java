/*
 * Lists notification TextBlock rows with an optional title, an optional description, a link to
 * feedback and a close icon. The adapter inflates item_rating for each holder and gives it its
 * Listener, which adds hideOrderBlock to the generic item-click callback. bind attaches click
 * lambdas that report the bound block to that listener, and unbind removes them again.
 */
package ru.selvatra.android.presentation.ui.main.tabs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

/**
 * Адаптер, для показа информации о сообщениях.
 */
public class NotificationAdapter extends BaseAdapter<NotificationAdapter.ViewHolder, TextBlock> {

    /**
     * Kept with its full Listener type so holders can reach hideOrderBlock as well as onItemClick.
     */
    private Listener mListener;

    public NotificationAdapter(Context context, Listener listener) {
        super(context, listener);
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_rating, parent), mListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public class ViewHolder extends BaseViewHolder<TextBlock> {

        private TextView mTitleTextView;
        private TextView mDescriptionTextView;
        private TextView mGotoFeedbackTextView;
        private ImageView mCloseImageView;

        private Listener mListener;

        public ViewHolder(View itemView, Listener listener) {
            super(itemView, listener);
            mListener = listener;
            mTitleTextView = (TextView) findViewById(R.id.tv_name);
            mDescriptionTextView = (TextView) findViewById(R.id.tv_description);
            mGotoFeedbackTextView = (TextView) findViewById(R.id.tv_goto_feedback);
            mCloseImageView = (ImageView) findViewById(R.id.iv_close);
        }

        @Override
        public void bind(TextBlock block) {
            // Title and description follow the same rule: null or empty hides the view with
            // Utils.gone, otherwise the text is set and the view shown; both branches run on every
            // bind because holders are recycled.
            final String title = block.getName();
            final String description = block.getDescription();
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

            // The lambda captures this bind's block, so each bind replaces the listener and a tap
            // on the feedback text reports onItemClick with the block currently shown; a null
            // listener makes the tap do nothing.
            mGotoFeedbackTextView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(block);
                }
            });

            // The close icon reports hideOrderBlock for the same captured block.
            mCloseImageView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.hideOrderBlock(block);
                }
            });
        }

        @Override
        public void unbind() {
            // Clearing both listeners drops the lambdas and the block they hold, so an unbound
            // holder cannot report a stale item; this happens before the base unbind runs.
            mGotoFeedbackTextView.setOnClickListener(null);
            mCloseImageView.setOnClickListener(null);

            super.unbind();
        }
    }

    /**
     * Extends the item-click callback with hideOrderBlock, which the close icon calls for the
     * tapped row's block.
     */
    public interface Listener extends OnItemClickListener<TextBlock> {
        void hideOrderBlock(TextBlock block);
    }
}
