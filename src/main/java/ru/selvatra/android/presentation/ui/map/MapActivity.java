/*
 * Hosts a MapFragment built from a title, a shop item and a size passed as intent extras. Callers
 * build the intent with buildIntent; onCreate reads the same three keys back and creates the
 * fragment, and onResume attaches it to fragment_container, so onResume relies on onCreate having
 * created it.
 */
package ru.selvatra.android.presentation.ui.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.presentation.ui.base.BaseActivity;

public class MapActivity extends BaseActivity implements MapFragment.Listener {

    private MapFragment mapFragment;

    /**
     * The extra keys written here must match the ones onCreate reads; shopItem and size are read
     * back as parcelables.
     */
    public static Intent buildIntent(Context context, String title, ShopItem shopItem, ShopItemFilter.Size size) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("title_arg", title);
        intent.putExtra("shop_item_arg", shopItem);
        intent.putExtra("shop_item_size_arg", size);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_map);

        // Without an intent there are no arguments for the fragment, so the activity finishes
        // instead.
        if (getIntent() == null) {
            finish();
            return;
        }

        mapFragment = MapFragment.newInstance(
                getIntent().getStringExtra("title_arg"),
                (ShopItem) getIntent().getParcelableExtra("shop_item_arg"),
                (ShopItemFilter.Size) getIntent().getParcelableExtra("shop_item_size_arg"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, always with the fragment made in onCreate.
        showFragment(mapFragment, R.id.fragment_container);
    }

    @Override
    public void onPickupPointSelected(PickupPoint point) {

    }
}
