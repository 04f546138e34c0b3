// Stands for what the Kotlin Android Extensions plugin generated for R.layout.fragment_catalogue_list_season_main_filter.

package kotlinx.android.synthetic.main.fragment_catalogue_list_season_main_filter

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.selvatra.android.R

/**
 * Each read searches the fragment's view anew, and view!! throws NullPointerException when there
 * is no view, as before onCreateView returns or after onDestroyView.
 */
val Fragment.container_count: CardView
    get() = view!!.findViewById(R.id.container_count)

/**
 * The RecyclerView is found again on each read, not stored.
 */
val Fragment.rv_filters: RecyclerView
    get() = view!!.findViewById(R.id.rv_filters)

/**
 * tv_clean is also declared in other layout packages, and the import decides which one a fragment
 * gets.
 */
val Fragment.tv_clean: TextView
    get() = view!!.findViewById(R.id.tv_clean)

val Fragment.tv_items_count: TextView
    get() = view!!.findViewById(R.id.tv_items_count)
