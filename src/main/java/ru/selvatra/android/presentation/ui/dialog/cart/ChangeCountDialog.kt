/*
 * Lets the user pick a count from 1 up to the selected size's rest in a list, keeping the choice
 * in the adapter. The list is filled in onViewCreated, where setupPositiveButton is called with
 * false; each click calls it again with true. getSelectedCount turns the adapter's selected
 * position back into a count and, since the adapter is lateinit, throws if called before
 * onViewCreated.
 */
package ru.selvatra.android.presentation.ui.dialog.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.selvatra.android.R
import ru.selvatra.android.presentation.ui.base.CartBaseDialogFragment
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener
import kotlin.math.max

class ChangeCountDialog : CartBaseDialogFragment(), OnItemClickListener<Int> {

    lateinit var adapter: CountItemAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_select_count_alert_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.rv_items).layoutManager = LinearLayoutManager(view.context)
        adapter = CountItemAdapter(view.context, this).apply {
            requireView().findViewById<RecyclerView>(R.id.rv_items).adapter = this
        }
        // Counts run from MIN_COUNT to rest, so rest 5 gives 1..5. A missing item or size, or a
        // rest below 1, still yields the single entry 1.
        adapter.items = (MIN_COUNT..max(item?.selectedSize?.rest ?: MIN_COUNT, MIN_COUNT)).toList()

        setupPositiveButton(false)
    }

    override fun getPositiveId(): Int = R.id.bn_positive

    override fun getNegativeId(): Int = R.id.bn_negative

    /**
     * Count k sits at position k - 1 because the list starts at 1, so this reverses the mapping
     * done in onItemClick.
     */
    fun getSelectedCount(): Int = adapter.selectedPosition + 1

    override fun onItemClick(t: Int) {
        // t is handled as the picked count and stored as its position.
        adapter.selectedPosition = t - 1
        setupPositiveButton(true)
    }

    companion object {

        const val MIN_COUNT = 1

    }

}
