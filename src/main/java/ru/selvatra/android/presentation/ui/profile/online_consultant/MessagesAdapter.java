/*
 * Renders a chat as a list in which each ChatMessage picks its own row layout through its type.
 * The type returned by getItemViewType decides which holder onCreateViewHolder builds.
 * onBindViewHolder switches on that same type to cast the recycled holder back and write the
 * message payload into its one text view. All three row kinds show the payload as plain text and
 * differ only in layout.
 */
package ru.selvatra.android.presentation.ui.profile.online_consultant;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.profile.ChatMessage;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;

public class MessagesAdapter extends BaseAdapter2<ChatMessage, BaseViewHolder2> {

    MessagesAdapter(Context context) {
        // The second BaseAdapter2 argument is left null; this adapter takes nothing but a context.
        super(context, null);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type is used directly as the view type, so it must be 0, 1 or 2, or
        // onCreateViewHolder throws.
        return getItem(position).getType();
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0 - own message, 1 - operator message, 2 - time only
        switch (viewType) {
            case 1:
                return new MessageViewHolder(inflate(R.layout.item_chat_message, parent));
            case 0:
                return new SelfMessageViewHolder(inflate(R.layout.item_self_chat_message, parent));
            case 2:
                return new MessageTimeViewHolder(inflate(R.layout.item_time_message, parent));
            default:
                // Any other type fails at once instead of returning a holder that the casts in
                // onBindViewHolder could not handle.
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        ChatMessage item = getItem(position);
        // Switching on the same type used at creation means each cast meets the holder class built
        // for it.
        switch (getItemViewType(position)) {
            case 1:
                ((MessageViewHolder) holder).mMessageTextView.setText(item.getPayload());
                break;
            case 0:
                ((SelfMessageViewHolder) holder).mMessageTextView.setText(item.getPayload());
                break;
            // The time row shows the payload as it is; no formatting happens here.
            case 2:
                ((MessageTimeViewHolder) holder).mMessageTimeTextView.setText(item.getPayload());
        }
    }

    static class MessageViewHolder extends BaseViewHolder2 {
        TextView mMessageTextView;

        MessageViewHolder(View itemView) {
            super(itemView);
            mMessageTextView = (TextView) findViewById(R.id.tv_message);
        }
    }

    static class SelfMessageViewHolder extends BaseViewHolder2 {
        TextView mMessageTextView;
        TextView mMessageNotSentTextView;

        SelfMessageViewHolder(View itemView) {
            super(itemView);
            mMessageTextView = (TextView) findViewById(R.id.tv_message);
            mMessageNotSentTextView = (TextView) findViewById(R.id.tv_message_not_sent);
            // The not-sent label is hidden once at creation, and nothing in onBindViewHolder
            // changes it.
            mMessageNotSentTextView.setVisibility(View.GONE);
        }
    }

    static class MessageTimeViewHolder extends BaseViewHolder2 {
        TextView mMessageTimeTextView;

        MessageTimeViewHolder(View itemView) {
            super(itemView);
            mMessageTimeTextView = (TextView) findViewById(R.id.tv_message_time);
        }
    }
}
