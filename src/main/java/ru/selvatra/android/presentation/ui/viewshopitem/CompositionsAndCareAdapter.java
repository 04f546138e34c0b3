/*
 * Shows each composition or care entry as a single line "name: value1, value2", drawing the name
 * part and the values in two different colors. Entries whose values join to an empty string hide
 * their row instead. The adapter takes no click listener.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.Composition;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;

public class CompositionsAndCareAdapter extends BaseAdapter<CompositionsAndCareAdapter.ViewHolder, Composition> {

    public CompositionsAndCareAdapter(Context context) {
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

    static class ViewHolder extends BaseViewHolder<Composition> {

        TextView detailTextView;

        ViewHolder(View itemView) {
            super(itemView, null);
            detailTextView = itemView.findViewById(R.id.tv_detail);
        }

        @Override
        public void bind(Composition detail) {
            String values = TextUtils.join(", ", detail.getValues());
            // With no values there is nothing to show, so the row is hidden rather than printed as
            // a bare name and colon.
            if (TextUtils.isEmpty(values)) {
                Utils.gone(itemView);
                return;
            }
            // Visibility is restored because a recycled row may have been hidden for an earlier
            // empty entry.
            itemView.setVisibility(View.VISIBLE);

            String fullText = String.format(
                    "%s: %s",
                    detail.getName(),
                    values
            );
            SpannableString spannableString = new SpannableString(fullText);
            // Example: name "Fabric" and values "cotton, wool" give "Fabric: cotton, wool", with
            // start 8 and end 20. The values always sit at the end of the full text.
            int start = fullText.length() - values.length();
            int end = start + values.length();

            // The name, colon and space take the secondary color, and the values from start to end
            // take the primary color.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.secondary)), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.primary)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            detailTextView.setText(spannableString);
        }
    }

}
