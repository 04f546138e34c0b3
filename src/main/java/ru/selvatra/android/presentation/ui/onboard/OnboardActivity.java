/*
 * Hosts the onboarding flow in a single fragment container, starting with the root onboarding
 * fragment and a transparent status bar. Back presses go first to the visible bottom-tab container
 * fragment, if there is one, before the default handling. When the location step reports it is
 * done, the activity closes itself and opens the main screen, passing on any extras it was started
 * with.
 */
package ru.selvatra.android.presentation.ui.onboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseActivity;
import ru.selvatra.android.presentation.ui.main.MainActivity;
import ru.selvatra.android.presentation.ui.main.bottomtabs.BaseBottomTabContainerFragment;

public class OnboardActivity extends BaseActivity implements OnboardLocationChooseFragment.Listener {

    public static Intent buildIntent(Context context) {
        return new Intent(context, OnboardActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        setFragmentContainerId(R.id.container_fragment);

        // The container id must be set before this call so that showFragment knows where to place
        // the root fragment.
        showFragment(OnboardRootFragment.newInstance());

        int color = ContextCompat.getColor(this, R.color.transparent);
        getWindow().setStatusBarColor(color);
    }

    /**
     * Only the first visible fragment in manager order is considered; the loop breaks after it
     * either way. The default back handling runs unless that fragment is a
     * BaseBottomTabContainerFragment whose own onBackPressed returns true.
     */
    @Override
    public void onBackPressed() {
        // Only the first visible fragment gets a chance to handle back
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                if (f instanceof BaseBottomTabContainerFragment) {
                    if (((BaseBottomTabContainerFragment) f).onBackPressed()) {
                        return;
                    }
                }
                break;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void openMainScreen() {
        finish();

        // getExtras returns null when the launching intent had none, so they are copied only when
        // present. This lets data sent into onboarding reach the main screen.
        Bundle extras = getIntent().getExtras();
        Intent intent = MainActivity.buildIntent(this);
        if (extras != null) {
            intent.putExtras(extras);
        }

        openScreen(intent);
    }
}
