// Stands for what the Kotlin Android Extensions plugin generated for R.layout.fragment_request_item.

package kotlinx.android.synthetic.main.fragment_request_item

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.hbb20.CountryCodePicker
import ru.selvatra.android.R
import ru.selvatra.android.presentation.ui.custom.CustomEditText

/**
 * Each getter dereferences the fragment's view, so it throws if called while the fragment has no
 * view.
 */
val Fragment.bn_continue: Button
    get() = view!!.findViewById(R.id.bn_continue)

/**
 * The cast to CountryCodePicker fails if the layout holds another view type at this id.
 */
val Fragment.ccp: CountryCodePicker
    get() = view!!.findViewById(R.id.ccp)

val Fragment.container: LinearLayout
    get() = view!!.findViewById(R.id.container)

/**
 * CustomEditText is the app's own class, and reads return it already cast.
 */
val Fragment.et_input_phone: CustomEditText
    get() = view!!.findViewById(R.id.et_input_phone)

val Fragment.phone_container: LinearLayout
    get() = view!!.findViewById(R.id.phone_container)

val Fragment.tv_phone_code: TextView
    get() = view!!.findViewById(R.id.tv_phone_code)
