/*
 * Stand-in for com.github.kirich1409:viewbindingpropertydelegate, which no registry here serves:
 * a property delegate that binds a fragment's view on first read. The binding is kept while the
 * fragment keeps the same view and made afresh for a new one.
 */
package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <F : Fragment, T : ViewBinding> F.viewBinding(vbFactory: (View) -> T): ReadOnlyProperty<F, T> =
    FragmentViewBindingProperty(vbFactory)

private class FragmentViewBindingProperty<F : Fragment, T : ViewBinding>(
    private val vbFactory: (View) -> T
) : ReadOnlyProperty<F, T> {

    private var binding: T? = null

    override fun getValue(thisRef: F, property: KProperty<*>): T {
        val view = thisRef.requireView()
        binding?.let { if (it.root === view) return it }
        return vbFactory(view).also { binding = it }
    }
}
