/*
 * Stand-in for the old Places API of com.google.android.gms:play-services-places, which no
 * registry here serves: the predictions of one autocomplete query, with the query's status.
 */
package com.google.android.gms.location.places;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AutocompletePredictionBuffer implements Result, Iterable<AutocompletePrediction> {

    private final List<AutocompletePrediction> mPredictions;

    AutocompletePredictionBuffer(List<AutocompletePrediction> predictions) {
        mPredictions = new ArrayList<>(predictions);
    }

    @Override
    public Status getStatus() {
        return Status.RESULT_SUCCESS;
    }

    public int getCount() {
        return mPredictions.size();
    }

    @NonNull
    @Override
    public Iterator<AutocompletePrediction> iterator() {
        return mPredictions.iterator();
    }

    public void release() {
        mPredictions.clear();
    }
}
