/*
 * Declares the search screen operations its presenter drives: showing the filtered brand list or
 * an empty placeholder, toggling the voice and clear controls, and opening a brand or voice
 * search.
 */
package ru.selvatra.android.presentation.mvp.main.brands;

import java.util.List;

import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ISearchBrandView extends BaseView {
	void openBrandInCatalogue(BrandBlock item, String categoryId);

	void showVoice();

	void hideClear();

	void hideVoice();

	void removeSearchText();

	void openVoiceSearchScreen();

	void setBrandsItems(List<BrandBlock> result);

	void showEmptyPlaceholder();

	void hideBrands();

	void showBrands();

	void showClear();

	void hideEmptyPlaceholder();
}
