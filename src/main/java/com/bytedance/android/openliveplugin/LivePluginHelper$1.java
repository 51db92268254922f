/*
 * Deferred initialization step for the live plugin: it registers the caller's init callback with
 * LivePluginHelper, optionally adds a host extra asking that app logging stop in the background,
 * then starts initialization through LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import java.util.Map;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

class LivePluginHelper$1 implements Runnable {
   /**
    * Captured once at construction and only read in run.
    */
   final ILiveInitCallback val$liveInitCallback;
   final ILiveHostContextParam.Builder val$builder;
   final Application val$context;
   final String val$appId;
   final boolean val$runInLiveProcess;

   public LivePluginHelper$1(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application context, String appId, boolean runInLiveProcess) {
      this.val$liveInitCallback = liveInitCallback;
      this.val$builder = builder;
      this.val$context = context;
      this.val$appId = appId;
      this.val$runInLiveProcess = runInLiveProcess;
   }

   public void run() {
      // Registered before initialization starts.
      LivePluginHelper.addInitListener(this.val$liveInitCallback);
      if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
         // Copied into a HashMap because Map.of returns an immutable map.
         HashMap extra = new HashMap<>(Map.of("stop_applog_on_background", "1"));
         this.val$builder.addHostInitExtra(extra);
      }

      // The caller's callback is only registered as a listener above; the shared INSTANCE is what
      // gets passed here.
      LiveReflectFacade.initLiveInPlugin(this.val$context, this.val$appId, this.val$builder, this.val$runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
   }
}
