/*
 * Main screen of the filters flow: it lists search facets and lets the user open a text or price
 * filter, clear all filters or apply them. A presenter does the work. This fragment gives it the
 * query and filter lists from its arguments on attach, binds as its view on resume and unbinds on
 * pause. On resume, a filter set cached in the host activity replaces the presenter's filters.
 * Applying packs the filters into an intent that the activity returns as its result.
 */
package ru.selvatra.android.presentation.ui.search.list.filters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_catalogue_list_season_main_filter.*
import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.search.SearchFacet
import ru.selvatra.android.presentation.mvp.search.SearchFilters
import ru.selvatra.android.presentation.mvp.search.filter.BaseFilter
import ru.selvatra.android.presentation.mvp.search.list.filters.IMainFiltersListView
import ru.selvatra.android.presentation.mvp.search.list.filters.MainFiltersListPresenter
import ru.selvatra.android.presentation.mvp.search.list.filters.OnMainFiltersViewListener
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.selvatra.android.presentation.utils.dividers.LineItemDecorationWithoutEnd

internal class MainFiltersListFragment : BaseFragment(), IMainFiltersListView,
    OnMainFiltersViewListener {

    companion object {

        private const val QUERY_ARG = "query_arg"
        private const val FILTERS_ARG = "filters_arg"
        private const val ORIGINAL_FILTERS_ARG = "original_filters_arg"

        @JvmStatic
        fun newInstance(args: Bundle?): MainFiltersListFragment {
            val fragment = MainFiltersListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var filtersPresenter: MainFiltersListPresenter

    lateinit var facetsAdapter: FacetsAdapter
    lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement Listener, or this cast throws ClassCastException.
        listener = context as Listener
        // Injection comes before reading arguments because the values go straight into the
        // injected presenter.
        BoscoApp.getSearchComponent().inject(this)
        val args = arguments
        if (args != null) {
            filtersPresenter.query = args.getString(QUERY_ARG, "")
            // Both lists are required. A missing key yields null, which throws.
            filtersPresenter.filters = args.getSearchFilters(FILTERS_ARG)
            filtersPresenter.originalFilters = args.getSearchFilters(ORIGINAL_FILTERS_ARG)
        }

        facetsAdapter = FacetsAdapter(context, this)
    }

    private fun Bundle.getSearchFilters(key: String): SearchFilters {
        val list = getParcelableArrayList<BaseFilter>(key)!!
        // Returns the list itself when it already is a SearchFilters, otherwise copies its items
        // into a new one, so callers get that type in both cases.
        return (list as? SearchFilters) ?: SearchFilters().apply { addAll(list.toTypedArray()) }
    }

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        rv_filters.layoutManager = LinearLayoutManager(view.context)
        rv_filters.addItemDecoration(LineItemDecorationWithoutEnd(view.context))
        rv_filters.adapter = facetsAdapter
        tv_clean.setOnClickListener { filtersPresenter.cleanFilters() }
        container_count.setOnClickListener { filtersPresenter.onFiltersApply() }
    }

    override fun onResume() {
        super.onResume()
        // A set stored in the activity through setFilters wins over the arguments. Binding comes
        // after, so the presenter draws with the latest filters.
        listener.getFilters()?.let {
            filtersPresenter.filters = it }
        filtersPresenter.bindView(this)
    }

    override fun onPause() {
        super.onPause()
        filtersPresenter.unbindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        filtersPresenter.destroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and results without data are ignored before the request code is
        // checked.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == FiltersActivity.FILTERS_APPLY_RESULT) {
            // Filters are taken from the result data
            val filters = SearchFilters()

            // If the extra is absent, the presenter gets an empty set instead of keeping its old
            // filters.
            filters.addAll(
                data.getParcelableArrayListExtra<BaseFilter>(FILTERS_ARG)?.toTypedArray() ?: emptyArray())

            filtersPresenter.filters = filters
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onFacetClick(item: SearchFacet) {
        filtersPresenter.onCategoryClick(item)
    }

    override fun updateItemsCount(count: String) {
        // count is parsed as Int, so a non-numeric string throws NumberFormatException.
        tv_items_count.text = getString(R.string.show_price, count.toInt())
    }

    override fun showFilters(items: List<SearchFacet>) {
        facetsAdapter.setItems(items)
    }

    override fun openTextFilterScreen(
        query: String,
        filters: SearchFilters,
        originalFilters: SearchFilters,
        filterName: String,
        title: String
    ) {
        replaceFragment(TextFilterListFragment
            .newInstance(query, filters, originalFilters, filterName, title))
    }

    /**
     * Unlike the text screen, the price screen is not given the original filters.
     */
    override fun openPriceFilterScreen(
        query: String, filters: SearchFilters, filterName: String, title: String) {
        replaceFragment(PriceFilterListFragment
            .newInstance(query, filters, filterName, title))
    }

    override fun applyFiltersAndCloseScreen(filters: SearchFilters) {
        val intent = Intent()
        // Uses the same key the result handling above reads.
        intent.putExtra(FILTERS_ARG, filters)
        listener.onFiltersApply(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_catalogue_list_season_main_filter
    }

    override fun isShowBottomMenu(): Boolean {
        return false
    }

    override fun getNavIcon(): Int {
        return R.drawable.ic_close_red
    }

    /**
     * FiltersActivity implements this: onFiltersApply ends the flow with the result, and
     * getFilters returns the cached set or null.
     */
    interface Listener {
        fun onFiltersApply(intent: Intent)
        fun getFilters(): SearchFilters?
    }
}
