/*
 * Stand-in for the old Places API of com.google.android.gms:play-services-places, which no
 * registry here serves: autocomplete through a GoogleApiClient. The answer is ready at once and
 * comes from the PlacesProvider set on Places, or is empty without one.
 */
package com.google.android.gms.location.places;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class GeoDataApi {

    GeoDataApi() {
    }

    /**
     * Client and bounds go unused here; the library queries the Places service through the client
     * and biases predictions toward the bounds.
     */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient client, String query, @Nullable LatLngBounds bounds,
            @Nullable AutocompleteFilter filter) {
        PlacesProvider provider = Places.getProvider();
        List<AutocompletePrediction> predictions = provider == null
                ? new ArrayList<>()
                : provider.getAutocompletePredictions(query, filter);
        return new ReadyResult(new AutocompletePredictionBuffer(predictions));
    }

    private static final class ReadyResult extends PendingResult<AutocompletePredictionBuffer> {
        private final AutocompletePredictionBuffer mResult;
        private boolean mCanceled;

        ReadyResult(AutocompletePredictionBuffer result) {
            mResult = result;
        }

        @Override
        public AutocompletePredictionBuffer await() {
            return mResult;
        }

        @Override
        public AutocompletePredictionBuffer await(long time, TimeUnit unit) {
            return mResult;
        }

        @Override
        public void cancel() {
            mCanceled = true;
        }

        @Override
        public boolean isCanceled() {
            return mCanceled;
        }

        @Override
        public void setResultCallback(ResultCallback<? super AutocompletePredictionBuffer> callback) {
            // The callback runs at once, even after cancel; the library skips it once the result
            // is canceled.
            callback.onResult(mResult);
        }

        @Override
        public void setResultCallback(ResultCallback<? super AutocompletePredictionBuffer> callback,
                long time, TimeUnit unit) {
            callback.onResult(mResult);
        }
    }
}
