/*
 * Binds InstagramFeed entries into rows inflated from item_social_feed, with a caller-supplied
 * Picasso loading each entry's picture. onCreateViewHolder builds a FeedViewHolder that gets the
 * shared click listener and Picasso. onBindViewHolder takes the entry at a position and delegates
 * to the holder's bind. Bind either loads the image or hides the image view, then sets the text.
 */
package ru.selvatra.android.presentation.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.InstagramFeed;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class SocialFeedAdapter extends BaseAdapter<SocialFeedAdapter.FeedViewHolder, InstagramFeed>{

    /**
     * Shared by every FeedViewHolder this adapter creates, so all rows load through one Picasso
     * instance.
     */
    private Picasso mPicasso;

    public SocialFeedAdapter(Context context, OnItemClickListener<InstagramFeed> clickListener,
                             Picasso picasso) {
        super(context, clickListener);
        mPicasso = picasso;
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FeedViewHolder(inflate(R.layout.item_social_feed, viewGroup),
                mOnItemClickListener, mPicasso);
    }

    @Override
    public void onBindViewHolder(FeedViewHolder viewHolder, int position) {
        InstagramFeed feed = getItem(position);
        viewHolder.bind(feed);
    }

    public class FeedViewHolder extends BaseViewHolder<InstagramFeed> {
        private Picasso mPicasso;
        ImageView mImage;
        TextView mText;
        ImageView mFeed;

        public FeedViewHolder(View itemView, OnItemClickListener<InstagramFeed> listener, Picasso picasso) {
            super(itemView, listener);
            mPicasso = picasso;
            // Views are looked up once per holder, in the constructor, and reused each time the
            // holder is rebound.
            mImage = findViewById(R.id.iv_image);
            mFeed = findViewById(R.id.iv_feed);
            mText = findViewById(R.id.tv_text);
        }

        @Override
        public void bind(InstagramFeed data) {
            super.bind(data);
            // TextUtils.isEmpty is true for both null and "", so neither value reaches Picasso.
            // Both branches set visibility, so a recycled holder that hid its image shows it again
            // for an entry that has a URL.
            if (TextUtils.isEmpty(data.getImage())) {
                Utils.invisible(mImage);
            } else {
                mPicasso.load(data.getImage()).into(mImage);
                Utils.visible(mImage);
            }
            // Set on every bind, so a recycled row never keeps the previous entry's text; a null
            // text shows as empty.
            mText.setText(data.getText());
        }
    }
}
