// Stands for what the Kotlin Android Extensions plugin generated for R.layout.fragment_search_list_price_filter.

package kotlinx.android.synthetic.main.fragment_search_list_price_filter

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import io.apptik.widget.MultiSlider
import ru.selvatra.android.R
import ru.selvatra.android.presentation.ui.custom.NumberObservableEditText

/**
 * toolbar, container_count, tv_clean and tv_items_count share names with extensions in other
 * layout packages, and only the imported package's versions are visible.
 */
val Fragment.toolbar: Toolbar
    get() = view!!.findViewById(R.id.toolbar)

val Fragment.container_count: CardView
    get() = view!!.findViewById(R.id.container_count)

/**
 * Both price fields are typed NumberObservableEditText, so callers need no cast at each use.
 */
val Fragment.et_max_price: NumberObservableEditText
    get() = view!!.findViewById(R.id.et_max_price)

val Fragment.et_min_price: NumberObservableEditText
    get() = view!!.findViewById(R.id.et_min_price)

/**
 * MultiSlider comes from io.apptik.widget and, like the others, is looked up again at each read.
 */
val Fragment.ms_range_slider: MultiSlider
    get() = view!!.findViewById(R.id.ms_range_slider)

val Fragment.tv_clean: TextView
    get() = view!!.findViewById(R.id.tv_clean)

val Fragment.tv_items_count: TextView
    get() = view!!.findViewById(R.id.tv_items_count)
