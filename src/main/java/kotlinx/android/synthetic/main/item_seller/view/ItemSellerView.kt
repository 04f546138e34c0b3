// Stands for what the Kotlin Android Extensions plugin generated for R.layout.item_seller.

package kotlinx.android.synthetic.main.item_seller.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.selvatra.android.R

/**
 * These extend View rather than Fragment, so they search the receiver's own subtree and need no
 * null check on a fragment view.
 */
val View.sellerTextView: TextView
    get() = findViewById(R.id.sellerTextView)

val View.oldPriceTextView: TextView
    get() = findViewById(R.id.oldPriceTextView)

val View.priceTextView: TextView
    get() = findViewById(R.id.priceTextView)

/**
 * Each read repeats the search, with no caching.
 */
val View.cartItemsRecyclerView: RecyclerView
    get() = findViewById(R.id.cartItemsRecyclerView)
