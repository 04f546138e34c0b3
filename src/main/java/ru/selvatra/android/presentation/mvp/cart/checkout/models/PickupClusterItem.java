package ru.selvatra.android.presentation.mvp.cart.checkout.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * Элемент для кластеризации.
 *
 * Чтобы метку можно было показать в {@link com.google.maps.android.clustering.view.DefaultClusterRenderer}
 * переопределяем {@link ClusterItem#getPosition()}
 */
public interface PickupClusterItem extends ClusterItem {

    /**
     * Implementations supply the point at which the renderer draws and groups the marker.
     */
    @Override
    LatLng getPosition();
}
