package ru.selvatra.android.presentation.utils.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

public class SampleWorkerFactory extends WorkerFactory {
    @Nullable
    @Override
    public ListenableWorker createWorker(
            @NonNull Context appContext,
            @NonNull String workerClassName,
            @NonNull WorkerParameters workerParameters
    ) {
        // workerClassName is ignored, so every request gets a CartPushWorker from a newly injected
        // Factory.
        return new CartPushWorker.Factory().create(appContext, workerParameters);
    }
}
