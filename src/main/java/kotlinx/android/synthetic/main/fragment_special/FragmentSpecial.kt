// Stands for what the Kotlin Android Extensions plugin generated for R.layout.fragment_special.

package kotlinx.android.synthetic.main.fragment_special

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.selvatra.android.R

/**
 * Reads search the fragment's current view each time and throw when that view is null.
 */
val Fragment.blocksRecyclerView: RecyclerView
    get() = view!!.findViewById(R.id.blocksRecyclerView)

/**
 * bn_search is also declared in another layout package with the same type and id.
 */
val Fragment.bn_search: ImageButton
    get() = view!!.findViewById(R.id.bn_search)

val Fragment.toolbar: Toolbar
    get() = view!!.findViewById(R.id.toolbar)
