/*
 * Converts the boutique-list and brand-block network responses into market domain models. The
 * boutique list is mapped top-down: cities, then each city's malls and its standalone brand shops,
 * then each shop's brands, then each brand's categories. At every level a null list becomes an
 * empty list. Shops found inside a mall are built by a separate overload that uses the mall's
 * picture.
 */
package ru.selvatra.android.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.network.models.main.BoutiqueListResponse;
import ru.selvatra.android.data.network.models.main.BrandBlockResponse;
import ru.selvatra.android.data.network.models.main.OurBrandsResponse;
import ru.selvatra.android.domain.models.catalogue.CatalogueTabItem;
import ru.selvatra.android.domain.models.markets.BoutiqueList;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.domain.models.markets.BrandShop;
import ru.selvatra.android.domain.models.markets.City;
import ru.selvatra.android.domain.models.markets.Mall;

public class MarketsMapper {

	/**
	 * The response itself must not be null, because its city list is read directly; only a null
	 * city list becomes an empty result.
	 */
	public BoutiqueList mapBoutiqueListNetworkToDomain(BoutiqueListResponse networkModel) {
		return new BoutiqueList(mapCities(networkModel.getCities()));
	}

	private List<City> mapCities(List<BoutiqueListResponse.CityResponse> networkModels) {
		if (networkModels == null)
			return new ArrayList<>();
		List<City> domainModels = new ArrayList<>();
		for (BoutiqueListResponse.CityResponse model : networkModels) {
			domainModels.add(new City(Integer.valueOf(model.getId()), model.getName(),
					mapMalls(model.getMalls()), mapBrandShops(model.getBrandShops())));
		}
		return domainModels;
	}

	private List<Mall> mapMalls(List<BoutiqueListResponse.MallResponse> networkModels) {
		if (networkModels == null)
			return new ArrayList<>();
		List<Mall> domainModels = new ArrayList<>();
		for (BoutiqueListResponse.MallResponse model : networkModels) {
			domainModels.add(new Mall(Integer.valueOf(model.getId()), model.getName(), model.getAddress(),
					model.getPhones(), model.getPicture(), mapBrandShops(model, model.getBrandShops())));
		}
		return domainModels;
	}

	/**
	 * This overload is used for shops inside a mall, and each shop gets the mall's picture instead
	 * of one of its own. For example, three shops in one mall all show that mall's picture. The
	 * overload below is used for a city's standalone shops and passes no picture.
	 */
	private List<BrandShop> mapBrandShops(BoutiqueListResponse.MallResponse mallModel,
	                                      List<BoutiqueListResponse.BrandShopResponse> networkModels) {
		if (networkModels == null)
			return new ArrayList<>();
		List<BrandShop> domainModels = new ArrayList<>();
		for (BoutiqueListResponse.BrandShopResponse model : networkModels) {
			domainModels.add(new BrandShop(Integer.valueOf(model.getId()), model.getName(),
					model.getCoordinates(), model.getAddress(), mallModel.getPicture(),
					model.getPhones(), mapBrands(model.getBrands())));
		}
		return domainModels;
	}

	private List<BrandShop> mapBrandShops(List<BoutiqueListResponse.BrandShopResponse> networkModels) {
		if (networkModels == null)
			return new ArrayList<>();
		List<BrandShop> domainModels = new ArrayList<>();
		for (BoutiqueListResponse.BrandShopResponse model : networkModels) {
			domainModels.add(new BrandShop(Integer.valueOf(model.getId()), model.getName(),
					model.getCoordinates(), model.getAddress(), model.getPhones(), mapBrands(model.getBrands())));
		}
		return domainModels;
	}

	/**
	 * The same category list is read twice: once to pick the active category id and once to build
	 * the full tab list. A null list gives a null id and an empty tab list.
	 */
	private List<Brand> mapBrands(List<BoutiqueListResponse.BrandResponse> networkModels) {
		if (networkModels == null)
			return new ArrayList<>();
		List<Brand> domainModels = new ArrayList<>();
		for (BoutiqueListResponse.BrandResponse model : networkModels) {
			domainModels.add(new Brand(model.getId(), model.getName(), model.getValue(),
					model.getFilterValue(), mapCategoriesToCategoryId(model.getCategories()),
					mapCategories(model.getCategories())));
		}
		return domainModels;
	}

	/**
	 * Returns the id of the first category whose isActive is true, scanning in list order. For
	 * example, with [A inactive, B active, C active] it returns B's id. It returns null when the
	 * list is null or no category is active.
	 */
	private String mapCategoriesToCategoryId(List<BoutiqueListResponse.CategoryResponse> categories) {
		if (categories == null)
			return null;

		for (BoutiqueListResponse.CategoryResponse category : categories) {
			if (category.isActive())
				return category.getId();
		}
		return null;
	}

	private List<CatalogueTabItem> mapCategories(List<BoutiqueListResponse.CategoryResponse> networkModels) {
		if (networkModels == null)
			return new ArrayList<>();
		List<CatalogueTabItem> domainModels = new ArrayList<>();
		for (BoutiqueListResponse.CategoryResponse model : networkModels) {
			// Category ids arrive as strings and are parsed here. A non-numeric id throws
			// NumberFormatException, which aborts the whole boutique-list mapping rather than
			// skipping one category.
			domainModels.add(new CatalogueTabItem(model.getName(),
					Integer.parseInt(model.getId()), model.isActive()));
		}
		return domainModels;
	}

	public List<Brand> mapOurBrands(OurBrandsResponse networkModel) {
		if (networkModel == null)
			return new ArrayList<>();
		return mapOurBrands(networkModel.getOurBrands());
	}

	/**
	 * A null or empty input gives an empty list. Each brand gets getValue as both its id and its
	 * value. Its category list is null, not empty, unlike brands built by mapBrands.
	 */
	public List<Brand> mapOurBrands(List<BrandBlockResponse> networkModels) {
		ArrayList<Brand> domainModels = new ArrayList<>();
		if (networkModels == null)
			return domainModels;
		if (networkModels.isEmpty())
			return domainModels;

		domainModels = new ArrayList<>();
		for (BrandBlockResponse model : networkModels) {
			domainModels.add(new Brand(model.getValue(), model.getName(),
					model.getValue(), model.getFilterValue(), model.getCategoryId(), null));
		}
		return domainModels;
	}
}
