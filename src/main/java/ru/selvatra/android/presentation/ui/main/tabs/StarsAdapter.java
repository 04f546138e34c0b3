/*
 * Binds TextBlock items to celebrity rows inflated from item_celebrity, each with an optional
 * picture, a name and an optional description. The constructor stores a Picasso instance;
 * onCreateViewHolder passes it and the base class's click listener to every new holder.
 * onBindViewHolder hands the item at the given position to the holder's bind, which sets the text,
 * loads the picture and chooses each view's visibility.
 */
package ru.selvatra.android.presentation.ui.main.tabs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class StarsAdapter extends BaseAdapter<StarsAdapter.StarItemViewHolder, TextBlock> {

    /**
     * Single loader shared by all holders of this adapter.
     */
    private Picasso mPicasso;

    public StarsAdapter(Context context, OnItemClickListener<TextBlock> onItemClickListener, Picasso picasso) {
        super(context, onItemClickListener);
        mPicasso = picasso;
    }

    @Override
    public StarItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StarItemViewHolder(inflate(R.layout.item_celebrity, parent), mOnItemClickListener, mPicasso);
    }

    @Override
    public void onBindViewHolder(StarItemViewHolder holder, int position) {
        holder.bind(getItem(position));
    }


    static class StarItemViewHolder extends BaseViewHolder<TextBlock> {

        private Picasso mPicasso;

        private ImageView mImageView;
        private TextView mStarNameTextView;
        private TextView mStarDescriptionTextView;

        /**
         * Finds the image, name and description views once, so bind only changes their content.
         */
        public StarItemViewHolder(View itemView, OnItemClickListener<TextBlock> clickListener, Picasso picasso) {
            super(itemView, clickListener);
            mPicasso = picasso;
            mImageView = (ImageView) findViewById(R.id.iv_image);
            mStarNameTextView = (TextView) findViewById(R.id.tv_name);
            mStarDescriptionTextView = (TextView) findViewById(R.id.tv_description);
        }

        @Override
        public void bind(TextBlock starItem) {
            super.bind(starItem);
            // A null or empty image string hides the picture with Utils.invisible; otherwise
            // Picasso loads it and the view is made visible again, which a recycled holder needs
            // after showing an item without a picture.
            if (TextUtils.isEmpty(starItem.getImage())) {
                Utils.invisible(mImageView);
            } else {
                mPicasso.load(starItem.getImage()).into(mImageView);
                Utils.visible(mImageView);
            }
            // The name is set with no emptiness check, unlike the picture and the description.
            mStarNameTextView.setText(starItem.getName());
            // A null or empty description is hidden with Utils.gone; otherwise its text is set and
            // the view shown.
            if (TextUtils.isEmpty(starItem.getDescription())) {
                Utils.gone(mStarDescriptionTextView);
            } else {
                mStarDescriptionTextView.setText(starItem.getDescription());
                Utils.visible(mStarDescriptionTextView);
            }
        }
    }
}
