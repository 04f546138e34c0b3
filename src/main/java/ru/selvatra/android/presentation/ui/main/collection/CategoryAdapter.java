/*
 * Shows a list of collection categories. Each row gets the category name in italics and, when the
 * category has an image, a picture loaded through Picasso. A tap is sent to the click listener
 * held by the base adapter.
 */
package ru.selvatra.android.presentation.ui.main.collection;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.collection.Collection;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class CategoryAdapter extends BaseAdapter2<Collection.Category, CategoryAdapter.CategoryViewHolder> {

    /**
     * This Picasso instance is passed in by the caller. It is used both to start image loads and
     * to cancel them for recycled rows.
     */
    private Picasso picasso;

    public CategoryAdapter(Context context, OnItemClickListener<Collection.Category> onItemClickListener, Picasso picasso) {
        super(context, onItemClickListener);
        this.picasso = picasso;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_category, parent);
        CategoryViewHolder viewHolder = new CategoryViewHolder(view);
        // The position is read when the tap happens, not when the holder is created, so a recycled
        // holder reports the item it currently shows.
        view.setOnClickListener(v -> mOnItemClickListener.onItemClick(getItem(viewHolder.getAdapterPosition())));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Collection.Category item = getItem(position);
        SpannableString spannableString = new SpannableString(item.getName());
        // The span runs from 0 to the full name length, so the whole name is italic. An empty name
        // gives a zero-length span.
        spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, item.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.nameTextView.setText(spannableString);
        if (!TextUtils.isEmpty(item.getImage())) {
            picasso.load(item.getImage())
                    .into(holder.imageView);
        } else {
            // A recycled holder may still have an earlier load pending. Cancelling it before
            // clearing the drawable stops that load from filling the image later.
            picasso.cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
    }

    static class CategoryViewHolder extends BaseViewHolder2 {

        TextView nameTextView;
        ImageView imageView;

        CategoryViewHolder(View itemView) {
            super(itemView);
            nameTextView = findViewById(R.id.tv_category_name);
            imageView = findViewById(R.id.iv_category);
        }
    }
}
