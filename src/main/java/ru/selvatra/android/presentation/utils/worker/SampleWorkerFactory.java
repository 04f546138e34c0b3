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
        // Requests for CartPushWorker get one from a newly injected Factory; other classes are
        // left to the default factory.
        if (!CartPushWorker.class.getName().equals(workerClassName)) {
            return null;
        }
        return new CartPushWorker.Factory().create(appContext, workerParameters);
    }
}
