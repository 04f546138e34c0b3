/*
 * Declares the screen operations the brands presenter drives: category tabs, brand groups paired
 * with an integer key, navigation to search or to a brand's catalogue, and nav icon visibility.
 */
package ru.selvatra.android.presentation.mvp.main.brands;

import androidx.core.util.Pair;

import java.util.List;

import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.domain.models.main.MainCategory;
import ru.selvatra.android.presentation.mvp.base.BaseBasketView;

public interface IOurBrandsView extends BaseBasketView {
	void openSearchBrandScreen(String selectedCategory);

	void openBrandInCatalogue(BrandBlock brandItem, String categoryId);

	void setupTabs(List<MainCategory> categories);

	void setBrands(List<Pair<Integer, List<BrandBlock>>> list);

	void hideNavIcon();

	void showNavIcon();

}
