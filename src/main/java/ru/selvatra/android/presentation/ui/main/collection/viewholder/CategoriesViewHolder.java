/*
 * A collection-list row that holds its own horizontal RecyclerView of categories. The constructor
 * builds one CategoryAdapter with this holder as its click listener, and bind only swaps the
 * adapter's items. A category tap therefore travels from the adapter to onItemClick and on to the
 * outer ICategoriesItemListener.
 */
package ru.selvatra.android.presentation.ui.main.collection.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.collection.Collection;
import ru.selvatra.android.presentation.mvp.main.collection.CategoriesItem;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.ui.main.collection.CategoryAdapter;
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class CategoriesViewHolder extends BaseViewHolder<CategoriesItem> implements OnItemClickListener<Collection.Category> {

    private RecyclerView categoriesList;
    private CategoryAdapter categoriesAdapter;
    private ICategoriesItemListener categoriesItemListener;


    public CategoriesViewHolder(View viewItem, Picasso picasso, ICategoriesItemListener categoriesItemListener) {
        super(viewItem, null);

        this.categoriesList = viewItem.findViewById(R.id.rv_collection_content);
        this.categoriesItemListener = categoriesItemListener;

        // The adapter and decoration are set up once per holder, not in bind, so rebinding a
        // recycled row reuses them and does not add a further decoration each time.
        categoriesAdapter = new CategoryAdapter(viewItem.getContext(), this, picasso);

        categoriesList.addItemDecoration(new HorizontalItemDecoration(viewItem.getContext()));
        categoriesList.setAdapter(categoriesAdapter);
    }

    @Override
    public void bind(CategoriesItem data) {
        super.bind(data);

        int color = ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary);
        itemView.setBackgroundColor(color);

        categoriesAdapter.setItems(data.getCategories());
        // A recycled row may still hold the scroll offset of the list it showed before; jumping to
        // position 0 makes each newly bound list start at its first category.
        categoriesList.scrollToPosition(0);
    }

    @Override
    public void onItemClick(Collection.Category category) {
        // The tapped category goes to the outer listener unchanged.
        categoriesItemListener.onCategoryClick(category);
    }

    public interface ICategoriesItemListener {
        void onCategoryClick(Collection.Category category);
    }
}
