/*
 * Shows the selectable values of one text search filter and lets the user clear or apply them. The
 * presenter is injected in onAttach and gets the query, the current and original filter lists, the
 * filter name and the title from the fragment arguments. The presenter is bound to this view in
 * onResume and unbound in onPause. Before each unbind, the current filters go to the host through
 * Listener. Row clicks, the clean button and the count container are forwarded to the presenter,
 * which calls back through the view methods below.
 */
package ru.selvatra.android.presentation.ui.search.list.filters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_search_list_text_filter.*

import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.search.SearchValue
import ru.selvatra.android.presentation.mvp.search.SearchFilters
import ru.selvatra.android.presentation.mvp.search.filter.BaseFilter
import ru.selvatra.android.presentation.mvp.search.list.filters.ITextFilterListView
import ru.selvatra.android.presentation.mvp.search.list.filters.OnFiltersViewListener
import ru.selvatra.android.presentation.mvp.search.list.filters.TextFilterListPresenter
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.selvatra.android.presentation.utils.dividers.LineItemDecorationWithoutEnd

class TextFilterListFragment: BaseFragment(), ITextFilterListView,
    OnFiltersViewListener {

    /**
     * Implemented by the host context. onFiltersApply receives an Intent carrying the chosen
     * filters, and setFilters receives the presenter's filters on every pause.
     */
    interface Listener {
        fun onFiltersApply(intent: Intent)
        fun setFilters(filters: SearchFilters)
    }

    companion object {
        private const val QUERY_ARG = "query_arg"
        private const val FILTERS_ARG = "filters_arg"
        private const val ORIGINAL_FILTERS_ARG = "original_filters_arg"
        private const val FILTER_NAME_ARG = "filter_name_arg"
        private const val TITLE_ARG = "title_arg"

        @JvmStatic
        fun newInstance(
            query: String,
            filters: SearchFilters,
            originalFilters: SearchFilters,
            filterName: String,
            title: String
        ): TextFilterListFragment {
            // All inputs travel in the arguments Bundle, so onAttach can read them again after the
            // fragment is recreated.
            val fragment = TextFilterListFragment()
            val args = Bundle()
            args.putString(QUERY_ARG, query)
            args.putParcelableArrayList(FILTERS_ARG, filters)
            args.putParcelableArrayList(ORIGINAL_FILTERS_ARG, originalFilters)
            args.putString(FILTER_NAME_ARG, filterName)
            args.putString(TITLE_ARG, title)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var filterPresenter: TextFilterListPresenter
    lateinit var listener: TextFilterListFragment.Listener

    lateinit var valuesAdapter: ValuesAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement Listener.
        listener = context as TextFilterListFragment.Listener
        // Injection must come before the Bundle is read, because filterPresenter is lateinit and
        // would throw if it were accessed first.
        BoscoApp.getSearchComponent().inject(this)

        val bundle = arguments
        bundle?.let {
            // A missing query becomes an empty string, while a missing filter name or title is
            // passed on as null.
            filterPresenter.query = it.getString(QUERY_ARG, "")
            filterPresenter.filters = it.getSearchFilters(FILTERS_ARG)
            filterPresenter.originalFilters = it.getSearchFilters(ORIGINAL_FILTERS_ARG)
            filterPresenter.filterName = it.getString(FILTER_NAME_ARG, null)
            filterPresenter.title = it.getString(TITLE_ARG, null)
        }

        // Created here so that it already exists when onPostViewCreated attaches it to the list.
        valuesAdapter = ValuesAdapter(context, this)
    }

    /**
     * The !! throws if the key is absent. The stored list may not be a SearchFilters instance, and
     * in that case its elements are copied into a new SearchFilters.
     */
    private fun Bundle.getSearchFilters(key: String): SearchFilters {
        val list = getParcelableArrayList<BaseFilter>(key)!!
        return (list as? SearchFilters) ?: SearchFilters().apply { addAll(list.toTypedArray()) }
    }

    override fun getNavIcon(): Int = R.drawable.ic_close_red

    override fun getLayoutId(): Int = R.layout.fragment_search_list_text_filter

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        rv_filter_items.layoutManager = LinearLayoutManager(view.context)
        rv_filter_items.addItemDecoration(LineItemDecorationWithoutEnd(view.context))
        rv_filter_items.adapter = valuesAdapter

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        tv_clean.setOnClickListener {
            filterPresenter.cleanFilters()
        }
        container_count.setOnClickListener {
            filterPresenter.onFiltersApply()
        }
    }

    override fun onResume() {
        super.onResume()

        filterPresenter.bindView(this)
    }

    override fun onPause() {
        // Runs before unbinding, so the host keeps the latest selection even when the screen is
        // left without applying.
        listener.setFilters(filterPresenter.filters)
        filterPresenter.unbindView()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        filterPresenter.destroyView()
    }

    override fun isShowBottomMenu(): Boolean = false

    override fun onValueClick(item: SearchValue) {
        filterPresenter.onValueClick(item)
    }

    override fun showTitle(title: String) {
        toolbar.title = title
    }

    override fun updateItemsCount(count: String) {
        // count must be a decimal integer string, or toInt throws. For example, "12" is passed as
        // 12 into the show_price format.
        tv_items_count.text = getString(R.string.show_price, count.toInt())
    }

    override fun showFilters(items: List<SearchValue>) {
        valuesAdapter.setItems(items)
    }

    override fun applyFiltersAndCloseScreen(filters: SearchFilters) {
        val intent = Intent()
        // The extra key matches the fragment argument key, so the host reads the applied filters
        // back under the same name.
        intent.putExtra(FILTERS_ARG, filters)
        listener.onFiltersApply(intent)
    }
}
