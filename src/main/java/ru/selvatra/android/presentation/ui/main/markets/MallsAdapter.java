/*
 * Shows malls with their picture and name, marking the one the caller selected with a border and a
 * check icon. setSelectedMall stores the choice, and each bind compares every mall to it with
 * equals. The adapter does not refresh any rows itself, so the caller must notify it after
 * changing the selection. Pictures load through the Picasso instance given to the constructor, and
 * a click passes the Mall to the Listener.
 */
package ru.selvatra.android.presentation.ui.main.markets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.markets.Mall;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;

@SuppressWarnings("UnusedDeclaration")
public class MallsAdapter extends BaseAdapter<MallsAdapter.MallViewHolder, Mall> {

    private Mall mSelectedMall = null;
    private Picasso mPicasso;
    private Listener mListener;

    public MallsAdapter(Context context, Listener listener, Picasso picasso) {
        super(context, null);
        mListener = listener;
        mPicasso = picasso;
    }

    public void setSelectedMall(Mall mSelectedMall) {
        this.mSelectedMall = mSelectedMall;
    }

    @Override
    public MallViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MallViewHolder(inflate(R.layout.item_markets_mall, viewGroup), mListener, mPicasso);
    }

    @Override
    public void onBindViewHolder(MallViewHolder mallViewHolder, int position) {
        Mall entry = getItem(position);
        // equals is called on the entry, so a null mSelectedMall simply marks no mall.
        mallViewHolder.bind(entry, entry.equals(mSelectedMall));
    }

    public interface Listener {
        void onMallClick(Mall mall);
    }

    public class MallViewHolder extends BaseViewHolder<Mall> {

        private CircleImageView image;
        private TextView name;
        private ImageView border;
        private ImageView check;

        private Listener mListener;
        private Picasso mPicasso;

        public MallViewHolder(View itemView, Listener listener, Picasso picasso) {
            super(itemView, null);
            mListener = listener;
            mPicasso = picasso;
            border = itemView.findViewById(R.id.iv_border);
            check = itemView.findViewById(R.id.iv_check);
            image = itemView.findViewById(R.id.iv_mall);
            name = itemView.findViewById(R.id.tv_mall);
        }

        @SuppressWarnings("all")
        public void bind(Mall mall, boolean isSelected) {
            super.bind(mall);

            // TextUtils.isEmpty treats null and an empty string alike, so a mall without a picture
            // gets its image hidden instead of a load. Hiding it also stops a recycled row from
            // showing the previous mall's picture.
            if (!TextUtils.isEmpty(mall.getPicture())) {
                mPicasso
                        .load(mall.getPicture())
                        .into(image);
                Utils.visible(image);
            } else Utils.gone(image);
            name.setText(mall.getName());
            // Border and check always change together, so the selected mall shows both and every
            // other row shows neither.
            if (isSelected) {
                Utils.visible(border);
                Utils.visible(check);
            } else {
                Utils.gone(border);
                Utils.gone(check);
            }
            // Replaced on every bind so the lambda reports the mall now shown; this holder does
            // not clear the listener on recycling.
            itemView.setOnClickListener((view) -> {
                if (mListener != null) {
                    mListener.onMallClick(mall);
                }
            });
        }
    }
}
