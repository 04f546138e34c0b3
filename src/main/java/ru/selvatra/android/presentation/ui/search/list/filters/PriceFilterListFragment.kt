/*
 * A price-range filter screen. When attached, it copies the query, filter list, filter name and
 * title from its arguments into an injected presenter. It binds the presenter in onResume and
 * unbinds it in onPause, handing the current filters to the host first. The user sets the range
 * through two number fields or a two-thumb slider, and each path forwards values to the presenter.
 * Text watchers and the slider value listener are detached while values are written from code, so
 * the fields and the slider do not re-trigger each other. Applying the filters packs them into an
 * Intent for the host.
 */
package ru.selvatra.android.presentation.ui.search.list.filters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import io.apptik.widget.MultiSlider

import java.io.Serializable

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_search_list_price_filter.*

import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.presentation.mvp.search.SearchFilters
import ru.selvatra.android.presentation.mvp.search.filter.BaseFilter
import ru.selvatra.android.presentation.mvp.search.list.filters.IPriceFilterListView
import ru.selvatra.android.presentation.mvp.search.list.filters.PriceFilterListPresenter
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.selvatra.android.presentation.ui.custom.NumberObservableEditText

class PriceFilterListFragment : BaseFragment(), IPriceFilterListView, MultiSlider.OnThumbValueChangeListener, MultiSlider.OnTrackingChangeListener {

    companion object {
        private const val FILTERS_ARG = "filters_arg"
        private const val FILTER_NAME_ARG = "filter_name_arg"
        private const val QUERY_ARG = "query_arg"
        private const val TITLE_ARG = "title_arg"

        @JvmStatic
        fun newInstance(query: String, filters: SearchFilters, filterName: String, title: String): PriceFilterListFragment {
            val fragment = PriceFilterListFragment()
            val args = Bundle()
            args.putString(QUERY_ARG, query)
            args.putParcelableArrayList(FILTERS_ARG, filters)
            args.putString(FILTER_NAME_ARG, filterName)
            args.putString(TITLE_ARG, title)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Assigned in onAttach by casting the host context, so a host that does not implement Listener
     * fails there with a ClassCastException.
     */
    lateinit var listener: Listener
    @Inject
    lateinit var filterPresenter: PriceFilterListPresenter
    override fun getLayoutId(): Int = R.layout.fragment_search_list_price_filter
    override fun getNavIcon(): Int = R.drawable.ic_close_red
    override fun isShowBottomMenu(): Boolean = false

    interface Listener {
        fun onFiltersApply(intent: Intent)
        fun setFilters(filters: SearchFilters)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as Listener
        // Injection must run before the presenter is touched below, or the lateinit access throws.
        BoscoApp.getSearchComponent().inject(this)
        val bundle = arguments
        if (bundle != null) {
            filterPresenter.query = bundle.getString(QUERY_ARG, "")
            filterPresenter.filters = bundle.getSearchFilters(FILTERS_ARG)
            filterPresenter.filterName = bundle.getString(FILTER_NAME_ARG, null)
            filterPresenter.title = bundle.getString(TITLE_ARG, null)
        }
    }

    /**
     * The !! throws if no list was stored under the key. If the list that comes back is not a
     * SearchFilters, its elements are copied into a new SearchFilters.
     */
    private fun Bundle.getSearchFilters(key: String): SearchFilters {
        val list = getParcelableArrayList<BaseFilter>(key)!!
        return (list as? SearchFilters) ?: SearchFilters().apply { addAll(list.toTypedArray()) }
    }

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener { onBackPressed() }
        tv_clean.setOnClickListener { filterPresenter.cleanFilters() }
        container_count.setOnClickListener { filterPresenter.onFiltersApply() }
        et_min_price.addTextChangedListener(minWatcher)
        et_max_price.addTextChangedListener(maxWatcher)
        ms_range_slider.setOnThumbValueChangeListener(this)
        ms_range_slider.setOnTrackingChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        filterPresenter.bindView(this)
    }

    /**
     * Filters are handed to the host before unbinding, so the host receives the last state the
     * presenter holds.
     */
    override fun onPause() {
        listener.setFilters(filterPresenter.filters)
        filterPresenter.unbindView()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        filterPresenter.destroyView()
    }

    override fun showTitle(title: String) {
        toolbar.title = title
    }

    override fun updateItemsCount(count: String) {
        // count.toInt() throws NumberFormatException when the presenter passes non-numeric text.
        tv_items_count.text = getString(R.string.show_price, count.toInt())
    }

    /**
     * The watchers are removed before setText, so writing values from code does not call
     * setMinValue, setMaxValue or reloadPrice. needSync = false likewise keeps the slider from
     * echoing the values back.
     */
    override fun showMinMaxValues(min: Int, max: Int) {
        et_min_price.removeTextChangedListener(minWatcher)
        et_max_price.removeTextChangedListener(maxWatcher)
        et_min_price.setText(min.toString())
        et_max_price.setText(max.toString())
        updateRangeBar(min, max, needSync = false)
        et_min_price.addTextChangedListener(minWatcher)
        et_max_price.addTextChangedListener(maxWatcher)
    }

    override fun setupRangeBar(min: Int, max: Int) {
        ms_range_slider.min = min
        ms_range_slider.max = max

        // a hundredth of the range, rounded down to whole thousands
        val divideStep = (max - min) / 100 / 1000 * 1000

        // For example, min 0 and max 250000 gives 250000 / 100 = 2500, then 2500 / 1000 * 1000 =
        // 2000, so the step is 2000. With max 50000, 500 / 1000 truncates to 0, so the step falls
        // back to 1000.
        ms_range_slider.step = if (divideStep >= 1000) divideStep else 1000
    }

    override fun updateRangeBar(min: Int, max: Int) {
        ms_range_slider.getThumb(0).value = min
        ms_range_slider.getThumb(1).value = max
    }

    /**
     * With needSync true, onValueChanged still fires for the moved thumbs. With false, the
     * listener is cleared for the update. In both cases it is set back to this afterwards.
     */
    override fun updateRangeBar(min: Int, max: Int, needSync: Boolean) {
        ms_range_slider.setOnThumbValueChangeListener(if (needSync) this else null)
        updateRangeBar(min, max)
        ms_range_slider.setOnThumbValueChangeListener(this)
    }

    override fun applyFiltersAndCloseScreen(filters: SearchFilters) {
        val data = Intent()
        // The filters are stored under the same key that is used for the fragment argument.
        data.putExtra(FILTERS_ARG, filters as Serializable)
        listener.onFiltersApply(data)
    }

    /**
     * The moved thumb's new value is paired with the other thumb's current value. Index 0 is
     * treated as the minimum and every other index as the maximum. A null slider is ignored.
     */
    override fun onValueChanged(multiSlider: MultiSlider?, thumb: MultiSlider.Thumb?, thumbIndex: Int, value: Int) {
        val newValue = value.toString()
        multiSlider?.let {
            if (thumbIndex == 0) {
                filterPresenter.rangeBarChanged(value, it.getThumb(1).value)
                filterPresenter.setMinValue(newValue)
            } else {
                filterPresenter.rangeBarChanged(it.getThumb(0).value, value)
                filterPresenter.setMaxValue(newValue)
            }
        }
    }

    override fun onStartTrackingTouch(multiSlider: MultiSlider?, thumb: MultiSlider.Thumb?, value: Int) {
        multiSlider?.let {
            // Only thumb 0 marks the min field. Any other thumb marks the max field, which stays
            // selected while it is dragged.
            if (thumb == multiSlider.getThumb(0)) {
                et_min_price.isSelected = true
            } else {
                et_max_price.isSelected = true
            }
        }
    }

    override fun onStopTrackingTouch(multiSlider: MultiSlider?, thumb: MultiSlider.Thumb?, value: Int) {
        multiSlider?.let {
            // Undoes the highlight set in onStartTrackingTouch for the same thumb.
            if (thumb == multiSlider.getThumb(0)) {
                et_min_price.isSelected = false
            } else {
                et_max_price.isSelected = false
            }
        }
    }

    private val maxWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // Empty text is skipped, so clearing the field does not push a value. The number is
            // then read from the field's value rather than from the Editable, and the price is
            // reloaded.
            if (editable.isNullOrEmpty()) return
            filterPresenter.setMaxValue(et_max_price.value.toString())
            filterPresenter.reloadPrice()
        }
    }

    private val minWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // Mirrors maxWatcher for the lower bound. Empty input is skipped, otherwise the min
            // field's value is sent before reloadPrice.
            if (editable.isNullOrEmpty()) return
            filterPresenter.setMinValue(et_min_price.value.toString())
            filterPresenter.reloadPrice()
        }
    }

}
