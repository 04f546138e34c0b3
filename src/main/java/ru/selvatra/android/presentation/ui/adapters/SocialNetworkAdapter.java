/*
 * Shows a row of social network icons, one per Network item. getItemViewType returns the item's
 * integer type. onCreateViewHolder inflates item_social_network for every type, and the holder
 * uses the layout's root view as its ImageView. Bind maps the type to a drawable and sets it as
 * the view's background, resolved with the adapter context's resources and theme.
 */
package ru.selvatra.android.presentation.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.Network;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class SocialNetworkAdapter extends BaseAdapter<SocialNetworkAdapter.NetworkViewHolder, Network> {

    public SocialNetworkAdapter(Context context, OnItemClickListener<Network> clickListener) {
        super(context, clickListener);
    }

    @NonNull
    @Override
    public NetworkViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new NetworkViewHolder(inflate(R.layout.item_social_network, viewGroup), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(NetworkViewHolder viewHolder, int position) {
        Network network = getItem(position);
        viewHolder.bind(network);
    }

    @Override
    public int getItemViewType(int position) {
        // Each network type becomes its own view type, so RecyclerView recycles holders only among
        // items of the same type. onCreateViewHolder ignores the value and inflates the same
        // layout for all of them.
        return getItem(position).getIntType();
    }

    public class NetworkViewHolder extends BaseViewHolder<Network> {
        ImageView image;

        NetworkViewHolder(View view, OnItemClickListener<Network> clickListener) {
            super(view, clickListener);
            // The inflated layout's root must itself be an ImageView, or this cast throws
            // ClassCastException.
            image = (ImageView) view;
        }

        @Override
        public void bind(Network data) {
            super.bind(data);
            // Passing the theme lets theme attributes inside the drawable resolve. setBackground
            // replaces whatever background a recycled view had.
            image.setBackground(ResourcesCompat.getDrawable(SocialNetworkAdapter.this.getContext().getResources(),
                    networkResId(data.getIntType()), SocialNetworkAdapter.this.getContext().getTheme()));
        }

        /**
         * Maps the type to an icon: 0 gives ic_facebook, 1 ic_tvitter, 2 ic_vk, 3 ic_instagramm
         * and 4 ic_telegram. Any other value, negatives included, falls back to ic_circle; for
         * example type 7 yields R.drawable.ic_circle.
         */
        private int networkResId(int type) {
            switch (type) {
                case 0:
                    return R.drawable.ic_facebook;
                case 1:
                    return R.drawable.ic_tvitter;
                case 2:
                    return R.drawable.ic_vk;
                case 3:
                    return R.drawable.ic_instagramm;
                case 4:
                    return R.drawable.ic_telegram;
                default:
                    return R.drawable.ic_circle;
            }
        }
    }
}
