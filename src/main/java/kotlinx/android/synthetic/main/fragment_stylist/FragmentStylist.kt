// Stands for what the Kotlin Android Extensions plugin generated for R.layout.fragment_stylist.

package kotlinx.android.synthetic.main.fragment_stylist

import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.selvatra.android.R

/**
 * Every property here calls findViewById on the fragment's view at each read and throws via view!!
 * when the view is gone.
 */
val Fragment.bn_search: ImageButton
    get() = view!!.findViewById(R.id.bn_search)

/**
 * MotionLayout is a ConstraintLayout subclass, and the property is typed so its motion methods
 * need no cast.
 */
val Fragment.motionLayout: MotionLayout
    get() = view!!.findViewById(R.id.motionLayout)

val Fragment.imageImageView: ImageView
    get() = view!!.findViewById(R.id.imageImageView)

/**
 * Here container is a FrameLayout, unlike the same-named properties typed CoordinatorLayout and
 * LinearLayout in other packages.
 */
val Fragment.container: FrameLayout
    get() = view!!.findViewById(R.id.container)

val Fragment.textContainer: LinearLayout
    get() = view!!.findViewById(R.id.textContainer)

val Fragment.nameTextView: TextView
    get() = view!!.findViewById(R.id.nameTextView)

val Fragment.textTextView: TextView
    get() = view!!.findViewById(R.id.textTextView)

val Fragment.itemsRecyclerView: RecyclerView
    get() = view!!.findViewById(R.id.itemsRecyclerView)
