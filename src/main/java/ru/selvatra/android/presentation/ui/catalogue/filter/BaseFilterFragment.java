/*
 * Base for the screens hosted by CatalogueListFilterActivity: subclasses implement back(), and
 * getFade builds a Fade for the given mode with the medium animation duration.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import androidx.transition.Fade;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseFragment;

public abstract class BaseFilterFragment extends BaseFragment {

    public abstract void back();

    protected Fade getFade(int mode) {
        Fade fade = new Fade(mode);
        fade.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
        return fade;
    }
}
