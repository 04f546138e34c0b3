/*
 * Feeds the refund screen's photo grid from PhotoItem objects and uses each item's type as the
 * view type: type 1 becomes an add-photo cell, any other type a photo cell. Taps go to the
 * Listener, along with the tapped item for photo cells. Only type 0 cells are bound, and Picasso
 * loads the item's photo path into them.
 */
package ru.selvatra.android.presentation.ui.profile.moneyback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.profile.PhotoItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;

public class PhotosAdapter extends BaseAdapter2<PhotoItem, BaseViewHolder2> {

    private Listener mListener;
    private Picasso mPicasso;

    public PhotosAdapter(Context context, Listener listener, Picasso picasso) {
        super(context, null);
        mListener = listener;
        mPicasso = picasso;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder2 viewHolder;
        View itemView;

        // view type 1 is the "add photo" item, anything else is a photo
        if (viewType != 1) {
            itemView = inflate(R.layout.item_photo, parent);
            viewHolder = new PhotoViewHolder(itemView);
            // The position is looked up at tap time rather than fixed at creation, because the
            // holder is reused for different rows.
            viewHolder.itemView.setOnClickListener(v -> mListener.onPhotoClick(getItem(viewHolder.getAdapterPosition())));
        } else {
            itemView = inflate(R.layout.item_add_photo, parent);
            viewHolder = new AddPhotoViewHolder(itemView);
            viewHolder.itemView.setOnClickListener(v -> mListener.onAddPhotoClick());
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 viewHolder, int position) {
        // The cast relies on type 0 cells being built as PhotoViewHolder; add-photo cells have
        // nothing to bind.
        if (getItemViewType(position) == 0) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
            mPicasso.load(getItem(position).getPhotoPath()).into(photoViewHolder.mPhotoImageView);
        }
    }

    interface Listener {
        void onAddPhotoClick();

        void onPhotoClick(PhotoItem photoItem);
    }
}
