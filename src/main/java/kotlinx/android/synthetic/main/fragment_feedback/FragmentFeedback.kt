// Stands for what the Kotlin Android Extensions plugin generated for R.layout.fragment_feedback.

package kotlinx.android.synthetic.main.fragment_feedback

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.selvatra.android.R

/**
 * container is also declared as a LinearLayout and as a FrameLayout in other packages with the
 * same id, so importing the wrong one makes the read fail with ClassCastException.
 */
val Fragment.container: CoordinatorLayout
    get() = view!!.findViewById(R.id.container)

val Fragment.addPhotoContainer: LinearLayout
    get() = view!!.findViewById(R.id.addPhotoContainer)

/**
 * Reading any of these before the view is created or after it is destroyed throws at view!!.
 */
val Fragment.feedbackEditText: EditText
    get() = view!!.findViewById(R.id.feedbackEditText)

val Fragment.feedbackEditTitle: TextView
    get() = view!!.findViewById(R.id.feedbackEditTitle)

val Fragment.mailEditText: EditText
    get() = view!!.findViewById(R.id.mailEditText)

val Fragment.mailTitleTextView: TextView
    get() = view!!.findViewById(R.id.mailTitleTextView)

/**
 * findViewById walks the view tree on each read rather than caching the result.
 */
val Fragment.nameEditText: EditText
    get() = view!!.findViewById(R.id.nameEditText)

val Fragment.nameTitleTextView: TextView
    get() = view!!.findViewById(R.id.nameTitleTextView)

val Fragment.orderIdTextView: TextView
    get() = view!!.findViewById(R.id.orderIdTextView)

val Fragment.orderSelectedContainer: LinearLayout
    get() = view!!.findViewById(R.id.orderSelectedContainer)

/**
 * A missing id or a view of another class at this id fails when the property is read, not at
 * compile time.
 */
val Fragment.photosRecyclerView: RecyclerView
    get() = view!!.findViewById(R.id.photosRecyclerView)

val Fragment.profileContainer: LinearLayout
    get() = view!!.findViewById(R.id.profileContainer)

/**
 * sendToButton is typed TextView, so any TextView subclass placed at this id, such as a Button,
 * also passes the cast.
 */
val Fragment.sendToButton: TextView
    get() = view!!.findViewById(R.id.sendToButton)

val Fragment.subjectSelectedContainer: LinearLayout
    get() = view!!.findViewById(R.id.subjectSelectedContainer)

val Fragment.subjectTitleTextView: TextView
    get() = view!!.findViewById(R.id.subjectTitleTextView)
