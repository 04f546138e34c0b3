package stubs.device;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Stand-in for the phone's Google Play services, the part that the maps library loads from them:
 * the maps module. It is no renderer: a map fragment's view is a plain fill where the
 * map would be drawn, getMapAsync hands the fragment's map to its callback on the main thread, as
 * the module does, and the map takes every call (markers, camera, padding, listeners) without
 * drawing. Its camera stays on the whole world. Each marker image is a handle that names the call
 * that made it. The tests' application (TestBoscoApp), which the device runs too, gives it on
 * every start.
 */
public final class PlayServices {

    /** The map's place on screen: a pale fill that tells it from the cards over it. */
    private static final int MAP = Color.rgb(0xE6, 0xE4, 0xD8);

    private static final LatLng CENTRE = new LatLng(0, 0);

    private PlayServices() {
    }

    /** Map fragments get a map, and map markers can be made (BitmapDescriptorFactory.fromBitmap and the rest). */
    public static void mapsReady() {
        ReflectionHelpers.setStaticField(zzcc.class, "zzc", stand(zzf.class));
    }

    private static Object stand(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new Part());
    }

    /** One object of the module: a map fragment's delegate, its map, a marker, the settings. */
    private static final class Part implements InvocationHandler {

        private Object mMap;

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return proxy.getClass().getInterfaces()[0].getSimpleName();
                case "onCreateView":
                    View view = new View(((LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0])).getContext());
                    view.setBackgroundColor(MAP);
                    return ObjectWrapper.wrap(view);
                case "getMap":
                    return map();
                case "getMapAsync":
                    Object map = map();
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            ((zzat) args[0]).zzb((IGoogleMapDelegate) map);
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                default:
                    return answer(method.getReturnType(), method.getName());
            }
        }

        private Object map() {
            if (mMap == null) {
                mMap = stand(IGoogleMapDelegate.class);
            }
            return mMap;
        }
    }

    private static Object answer(Class<?> type, String call) {
        if (type == IObjectWrapper.class) {
            return ObjectWrapper.wrap(call);
        } else if (type.isInterface()) {
            return stand(type);
        } else if (type == boolean.class) {
            return false;
        } else if (type == int.class) {
            return 0;
        } else if (type == float.class) {
            return 0f;
        } else if (type == CameraPosition.class) {
            return new CameraPosition(CENTRE, 0, 0, 0);
        } else if (type == LatLng.class) {
            return CENTRE;
        } else if (type == VisibleRegion.class) {
            LatLng south = new LatLng(-85, -180);
            LatLng north = new LatLng(85, 180);
            return new VisibleRegion(new LatLng(-85, -180), new LatLng(-85, 180), new LatLng(85, -180),
                    new LatLng(85, 180), new LatLngBounds(south, north));
        }
        return null;
    }
}
