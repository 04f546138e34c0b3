/*
 * Converts search responses into domain models along two paths. The suggestion path turns each
 * result group into a header holding catalog and brand items. The full path builds SearchData from
 * a query, a correction, a hit count and lists of sts, taps, products, facets and selected facets.
 * Across the full path, empty input lists become empty results and null elements are dropped,
 * because each per-item mapper returns null for a null element and its list mapper skips it. Facet
 * values are mapped recursively through their children, and every value carries its facet's name
 * and data type.
 */
package ru.selvatra.android.data.mapper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.network.models.search.SearchDataResponse;
import ru.selvatra.android.data.network.models.search.SearchFacetsResponse;
import ru.selvatra.android.data.network.models.search.SearchItemResponse;
import ru.selvatra.android.data.network.models.search.SearchProductAttributesResponse;
import ru.selvatra.android.data.network.models.search.SearchProductResponse;
import ru.selvatra.android.data.network.models.search.SearchStResponse;
import ru.selvatra.android.data.network.models.search.SearchTapResponse;
import ru.selvatra.android.data.network.models.search.SearchValueResponse;
import ru.selvatra.android.domain.models.search.BaseSearchItem;
import ru.selvatra.android.domain.models.search.SearchBrandItem;
import ru.selvatra.android.domain.models.search.SearchData;
import ru.selvatra.android.domain.models.search.SearchFacet;
import ru.selvatra.android.domain.models.search.SearchHeader;
import ru.selvatra.android.domain.models.search.SearchItem;
import ru.selvatra.android.domain.models.search.SearchProduct;
import ru.selvatra.android.domain.models.search.SearchProductAttributes;
import ru.selvatra.android.domain.models.search.SearchSt;
import ru.selvatra.android.domain.models.search.SearchTap;
import ru.selvatra.android.domain.models.search.SearchValue;
import ru.selvatra.android.presentation.utils.Utils;

public class SearchMapper {

	/**
	 * Parameter name given to every brand suggestion item.
	 */
	public static final String PARAMETER_NAME_BRANDS = "BRAND";

	/**
	 * The list must not be null, since it is iterated directly; every group becomes one
	 * SearchHeader, in order.
	 */
	public List<BaseSearchItem> mapNetworkToDomain(List<SearchItemResponse> networkResultsModels) {
		List<BaseSearchItem> domainModels = new ArrayList<>();
		for (SearchItemResponse networkResultModel : networkResultsModels) {
			domainModels.add(mapNetworkToDomain(networkResultModel));
		}
		return domainModels;
	}

	/**
	 * Items go into the header's own list through getItems, so this relies on SearchHeader
	 * exposing a list that can be added to. Types other than "catalog" and "brand" are skipped
	 * silently. A null type throws NullPointerException in the string switch.
	 */
	private SearchHeader mapNetworkToDomain(SearchItemResponse networkResultModel) {
		SearchHeader domainResultModel = new SearchHeader(networkResultModel.getName());
		if (networkResultModel.getItems() == null)
			return domainResultModel;
		for (SearchItemResponse.Item item : networkResultModel.getItems()) {
			switch (item.getType()) {
				case "catalog":
					domainResultModel.getItems().add(mapNetworkToDomain(item));
					break;
				case "brand":
					domainResultModel.getItems().add(mapNetworkBrandToDomain(item));
					break;
			}
		}
		return domainResultModel;
	}

	/**
	 * Overloaded with the group mapper above; Java picks the overload by argument type, Item here
	 * and SearchItemResponse there.
	 */
	private SearchItem mapNetworkToDomain(SearchItemResponse.Item item) {
		return new SearchItem(item.getId(), item.getName());
	}

	private SearchBrandItem mapNetworkBrandToDomain(SearchItemResponse.Item item) {
		return new SearchBrandItem(PARAMETER_NAME_BRANDS, item.getId(), item.getName());
	}

	/**
	 * A null response gives a default SearchData instead of null.
	 */
	public SearchData mapNetworkSearchDataToDomain(SearchDataResponse networkModel) {
		if (networkModel == null)
			return new SearchData();
		// The hit count arrives as a string: null or empty gives 0, and "42" gives 42. A
		// non-numeric value throws NumberFormatException.
		int totalHits = !TextUtils.isEmpty(networkModel.getTotalHits()) ? Integer.parseInt(networkModel.getTotalHits()) : 0;
		List<SearchSt> sts = mapSearchSts(networkModel.getSts());
		List<SearchTap> taps = mapSearchTaps(networkModel.getTaps());
		List<SearchProduct> products = mapSearchProducts(networkModel.getProducts());
		List<SearchFacet> facets = mapSearchFacets(networkModel.getFacets());
		// Selected facets go through the same mapper as all facets, so they get the same
		// null-element skipping and nested values.
		List<SearchFacet> selectedFacets = mapSearchFacets(networkModel.getSelectedFacets());
		return new SearchData(networkModel.getQuery(), networkModel.getCorrection(),
				totalHits, sts, taps, products, facets, selectedFacets);
	}

	/**
	 * Keeps input order and drops null elements: mapSearchSt returns null for them and the loop
	 * skips them. The tap, product and facet list mappers below work the same way.
	 */
	private List<SearchSt> mapSearchSts(List<SearchStResponse> networkModels) {
		if (Utils.isEmpty(networkModels))
			return new ArrayList<>();

		List<SearchSt> domainModels = new ArrayList<>();
		for (SearchStResponse item : networkModels) {
			SearchSt domainItemModel = mapSearchSt(item);
			if (domainItemModel == null)
				continue;
			domainModels.add(domainItemModel);
		}
		return domainModels;
	}

	private SearchSt mapSearchSt(SearchStResponse networkModel) {
		if (networkModel == null)
			return null;
		return new SearchSt(networkModel.getSt(), networkModel.getAmount());
	}

	private List<SearchTap> mapSearchTaps(List<SearchTapResponse> networkModels) {
		if (Utils.isEmpty(networkModels))
			return new ArrayList<>();

		List<SearchTap> domainModels = new ArrayList<>();
		for (SearchTapResponse item : networkModels) {
			SearchTap domainItemModel = mapSearchTap(item);
			if (domainItemModel == null)
				continue;
			domainModels.add(domainItemModel);
		}
		return domainModels;
	}

	private SearchTap mapSearchTap(SearchTapResponse networkModel) {
		if (networkModel == null)
			return null;
		return new SearchTap(networkModel.getTap(), networkModel.getRelatedSearch());
	}

	private List<SearchProduct> mapSearchProducts(List<SearchProductResponse> networkModels) {
		if (Utils.isEmpty(networkModels))
			return new ArrayList<>();

		List<SearchProduct> domainModels = new ArrayList<>();
		for (SearchProductResponse item : networkModels) {
			SearchProduct domainItemModel = mapSearchProduct(item);
			if (domainItemModel == null)
				continue;
			domainModels.add(domainItemModel);
		}
		return domainModels;
	}

	private SearchProduct mapSearchProduct(SearchProductResponse networkModel) {
		if (networkModel == null)
			return null;
		return new SearchProduct(networkModel.getId(), networkModel.getAvailable(), networkModel.getName(),
				networkModel.getBrand(), networkModel.getLinkUrl(), networkModel.getImageUrl(),
				networkModel.getPrice(), networkModel.getOldPrice(), mapSearchProductAttributes(networkModel.getAttributes()));
	}

	/**
	 * Missing attributes give null rather than an empty object. Each attribute list is reduced to
	 * a single string.
	 */
	private SearchProductAttributes mapSearchProductAttributes(SearchProductAttributesResponse productAttributes) {
		if (productAttributes == null)
			return null;
		String elementId = mapAttribute(productAttributes.getElementId());
		String vendor = mapAttribute(productAttributes.getVendor());
		String code = mapAttribute(productAttributes.getCode());
		String name = mapAttribute(productAttributes.getName());
		return new SearchProductAttributes(elementId, vendor, code, name);
	}

	/**
	 * An empty attribute list gives null; otherwise the single string comes from Utils.first.
	 */
	private String mapAttribute(List<String> attributes) {
		if (Utils.isEmpty(attributes))
			return null;
		return Utils.first(attributes);
	}

	private List<SearchFacet> mapSearchFacets(List<SearchFacetsResponse> networkModels) {
		if (Utils.isEmpty(networkModels))
			return new ArrayList<>();

		List<SearchFacet> domainModels = new ArrayList<>();
		for (SearchFacetsResponse item : networkModels) {
			SearchFacet domainItemModel = mapSearchFacet(item);
			if (domainItemModel == null)
				continue;
			domainModels.add(domainItemModel);
		}
		return domainModels;
	}

	private SearchFacet mapSearchFacet(SearchFacetsResponse networkModel) {
		if (networkModel == null)
			return null;
		// The facet's name and data type are passed down so each value, including nested children,
		// records which facet it belongs to.
		List<SearchValue> values = mapSearchValues(networkModel.getName(), networkModel.getDataType(), networkModel.getValues());
		return new SearchFacet(networkModel.getName(), networkModel.getDataType(), values);
	}

	private List<SearchValue> mapSearchValues(String facetName, String facetDataType, List<SearchValueResponse> networkModels) {
		if (Utils.isEmpty(networkModels))
			return new ArrayList<>();

		List<SearchValue> domainModels = new ArrayList<>();
		for (SearchValueResponse item : networkModels) {
			SearchValue domainItemModel = mapSearchValue(facetName, facetDataType, item);
			if (domainItemModel == null)
				continue;
			domainModels.add(domainItemModel);
		}
		return domainModels;
	}

	/**
	 * Children are mapped with the same facet name and type, so the nesting depth follows the
	 * response. For example, a value with two childless children gives a value holding two
	 * children, each with an empty children list.
	 */
	private SearchValue mapSearchValue(String facetName, String facetDataType, SearchValueResponse networkModel) {
		if (networkModel == null)
			return null;
		List<SearchValue> children = mapSearchValues(facetName, facetDataType, networkModel.getChildren());
		return new SearchValue(facetName, facetDataType, networkModel.getId(), networkModel.getName(),
				networkModel.getPictureUrl(), networkModel.getSelected(), networkModel.getOpen(), networkModel.getValue(),
				children);
	}
}
