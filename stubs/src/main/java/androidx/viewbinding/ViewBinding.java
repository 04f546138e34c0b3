/*
 * Stand-in for androidx.databinding:viewbinding, which no registry here serves: the type every
 * generated binding class implements, giving back the root view it was bound from.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
