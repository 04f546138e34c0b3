// Stands for what the Kotlin Android Extensions plugin generated for R.layout.fragment_track_order.

package kotlinx.android.synthetic.main.fragment_track_order

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.selvatra.android.R

/**
 * rv_items is also declared for the order view layout with the same id and type, and the imported
 * package decides which one is used.
 */
val Fragment.rv_items: RecyclerView
    get() = view!!.findViewById(R.id.rv_items)

val Fragment.srl_track_order_view: SwipeRefreshLayout
    get() = view!!.findViewById(R.id.srl_track_order_view)

/**
 * This throws at view!! if read while the fragment has no view.
 */
val Fragment.loading_container: FrameLayout
    get() = view!!.findViewById(R.id.loading_container)
