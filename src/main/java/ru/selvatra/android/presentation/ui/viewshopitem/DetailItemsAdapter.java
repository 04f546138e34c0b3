/*
 * Shows each product detail as one line "name: value", taking the value from the detail's text or
 * numeric form and coloring the label and the value differently. Unlike the compositions list,
 * rows are never hidden, and no click listener is attached.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.Detail;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;

public class DetailItemsAdapter extends BaseAdapter<DetailItemsAdapter.ViewHolder, Detail> {

    public DetailItemsAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                inflate(R.layout.item_detail, parent)
        );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    static class ViewHolder extends BaseViewHolder<Detail> {

        TextView detailTextView;

        ViewHolder(View itemView) {
            super(itemView, null);
            detailTextView = itemView.findViewById(R.id.tv_detail);
        }

        @Override
        public void bind(Detail detail) {
            // If a detail is neither text nor numeric, value stays empty. start is then 0,
            // both spans are empty, and the row keeps its default text color.
            String value = "";

            // Text takes precedence, so a detail flagged as both text and numeric shows its string
            // value.
            if (detail.isText()) {
                value = detail.getStringValue();
            } else if (detail.isNumeric()) {
                // String.valueOf turns the numeric value into text, so its formatting follows
                // Java's default for that type.
                value = String.valueOf(detail.getNumericValue());
            }

            String fullText = String.format(
                    "%s: %s",
                    detail.getName(),
                    value
            );

            SpannableString spannableString = new SpannableString(fullText);
            // Example: name "Length" and value "52" give "Length: 52", with start 8 and end 10.
            // The value always sits at the end of the full text.
            int start = value.isEmpty() ? 0 : fullText.length() - value.length();
            int end = start + value.length();

            // The label part, from 0 to start, gets the secondary color, and the value part gets
            // the primary color.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.secondary)), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.primary)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            detailTextView.setText(spannableString);
        }
    }

}
