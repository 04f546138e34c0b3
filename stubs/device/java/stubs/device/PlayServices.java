package stubs.device;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.lang.reflect.Proxy;

/**
 * Stand-in for the phone's Google Play services, the part of them that the maps library reaches
 * outside a map view: the factory of marker images (issue 19). On a phone Play services hand the
 * library that factory when a map is first made; here each marker image is a handle that names
 * the call that made it. The device stand-in gives it on every start, the tests before theirs.
 */
public final class PlayServices {

    private PlayServices() {
    }

    /** Map markers can be made (BitmapDescriptorFactory.fromBitmap and the rest). */
    public static void mapsReady() {
        BitmapDescriptorFactory.zza((zzi) Proxy.newProxyInstance(zzi.class.getClassLoader(), new Class<?>[]{zzi.class},
                (proxy, method, args) -> ObjectWrapper.wrap(method.getName())));
    }
}
