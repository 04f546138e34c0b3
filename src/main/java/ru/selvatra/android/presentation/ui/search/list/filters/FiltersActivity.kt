/*
 * Hosts the filter screens for a search. It is started with a query, the current filters and the
 * original filters, rebuilds both lists from the extras and shows a root container fragment that
 * holds the filter screens. Child fragments reach back through the listener interfaces it
 * implements: they store or read an edited filter set here, or hand over a result intent, which
 * finishes the activity with RESULT_OK.
 */
package ru.selvatra.android.presentation.ui.search.list.filters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.presentation.mvp.search.SearchFilters
import ru.selvatra.android.presentation.mvp.search.filter.BaseFilter
import ru.selvatra.android.presentation.ui.base.BaseActivity
import ru.selvatra.android.presentation.ui.main.bottomtabs.BaseBottomTabContainerFragment

internal class FiltersActivity : BaseActivity(), MainFiltersListFragment.Listener,
    TextFilterListFragment.Listener, PriceFilterListFragment.Listener {

    companion object {

        /**
         * Request code for starting this screen for a result; MainFiltersListFragment compares
         * against it in onActivityResult.
         */
        const val FILTERS_APPLY_RESULT = 1000

        private const val QUERY_ARG = "query_arg"
        private const val FILTERS_ARG = "filters_arg"
        private const val ORIGINAL_FILTERS_ARG = "original_filters_arg"

        @JvmStatic
        fun buildIntent(context: Context,
                        query: String,
                        filters: SearchFilters,
                        originalFilters: SearchFilters): Intent {
            val intent = Intent(context, FiltersActivity::class.java)
            intent.putExtra(QUERY_ARG, query)
            intent.putExtra(FILTERS_ARG, filters)
            intent.putExtra(ORIGINAL_FILTERS_ARG, originalFilters)
            return intent
        }
    }

    /**
     * Filter set shared by the child fragments. It is null until setFilters is called, and
     * MainFiltersListFragment prefers it over its arguments on resume.
     */
    private var cacheFilters: SearchFilters? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BoscoApp.getSearchComponent().inject(this)
        setContentView(R.layout.container)
        setFragmentContainerId(R.id.container_fragment)
        if (intent != null && intent.extras != null) {
            val args = intent.extras!!
            val filters = SearchFilters()
            // Both lists must be in the extras; a missing one is null and throws on the !!.
            filters.addAll(args.getParcelableArrayList<BaseFilter>(FILTERS_ARG)!!)
            val originalFilters = SearchFilters()
            originalFilters.addAll(args.getParcelableArrayList<BaseFilter>(ORIGINAL_FILTERS_ARG)!!)
            showFragment(FiltersRootFragment.newInstance(
                args.getString(QUERY_ARG, ""),
                filters, originalFilters))
        }
    }

    override fun onBackPressed() {
        // Only the first visible fragment gets a chance to handle back
        for(f in supportFragmentManager.fragments) {
            if(!f.isVisible) continue
            // If the first visible fragment is a container that consumes back, stop here; in every
            // other case the activity's default back handling runs.
            if (f is BaseBottomTabContainerFragment
                && f.onBackPressed()) return else break
        }
        super.onBackPressed()
    }

    override fun onFiltersApply(intent: Intent) {
        // The intent carries the chosen filters under the key set by MainFiltersListFragment.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getFilters(): SearchFilters? {
        return cacheFilters
    }

    override fun setFilters(filters: SearchFilters) {
        this.cacheFilters = filters
    }
}
