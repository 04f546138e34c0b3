// Stands for what the Kotlin Android Extensions plugin generated for R.layout.fragment_order_view.

package kotlinx.android.synthetic.main.fragment_order_view

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.selvatra.android.R

val Fragment.rv_items: RecyclerView
    get() = view!!.findViewById(R.id.rv_items)

val Fragment.srl_order_view: SwipeRefreshLayout
    get() = view!!.findViewById(R.id.srl_order_view)
