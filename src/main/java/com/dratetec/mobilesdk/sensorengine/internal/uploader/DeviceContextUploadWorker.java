/*
 * A WorkManager coroutine worker created through the standard context-and-parameters constructor;
 * every run ends in success, so WorkManager never retries it.
 */
package com.dratetec.mobilesdk.sensorengine.internal.uploader;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

// Worker that completes immediately without doing any work.

public final class DeviceContextUploadWorker extends CoroutineWorker {
   public DeviceContextUploadWorker(Context context, WorkerParameters params) {
      super(context, params);
   }

   @Override
   public final Object doWork(Continuation continuation) {
      // The result is returned directly, so the continuation is never resumed or used.
      return ListenableWorker.Result.success();
   }
}
