/*
 * Contract for building one worker type from WorkManager's context and parameters.
 */
package ru.selvatra.android.presentation.utils.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface ChildWorkerFactory {
    public ListenableWorker create(@NonNull Context appContext, @NonNull WorkerParameters params);
}
