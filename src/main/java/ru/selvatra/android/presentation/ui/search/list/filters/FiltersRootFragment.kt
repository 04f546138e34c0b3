/*
 * Root container of the filters flow. It stores the query and both filter lists as arguments and
 * builds the main filters list as its first screen, passing that same bundle on unchanged.
 */
package ru.selvatra.android.presentation.ui.search.list.filters

import android.os.Bundle
import ru.selvatra.android.presentation.mvp.search.SearchFilters
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.selvatra.android.presentation.ui.main.bottomtabs.BaseBottomTabContainerFragment

internal class FiltersRootFragment : BaseBottomTabContainerFragment() {

    companion object {

        /**
         * These keys match the ones MainFiltersListFragment reads, since it receives this bundle
         * as is.
         */
        private const val QUERY_ARG = "query_arg"
        private const val FILTERS_ARG = "filters_arg"
        private const val ORIGINAL_FILTERS_ARG = "original_filters_arg"

        @JvmStatic
        fun newInstance(query: String,
                        filters: SearchFilters,
                        originalFilters: SearchFilters): FiltersRootFragment {
            val fragment = FiltersRootFragment()
            val arguments = Bundle()
            arguments.putString(QUERY_ARG, query)
            // Stored as a parcelable list; on reading it may come back as a plain list, which
            // MainFiltersListFragment turns back into SearchFilters.
            arguments.putParcelableArrayList(FILTERS_ARG, filters)
            arguments.putParcelableArrayList(ORIGINAL_FILTERS_ARG, originalFilters)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getTransactionName(): String {
        return "filters_search"
    }

    override fun getTabRootFragment(): BaseFragment {
        // arguments can be null here, and the list fragment then skips setting up the presenter's
        // inputs.
        return MainFiltersListFragment.newInstance(arguments)
    }
}
