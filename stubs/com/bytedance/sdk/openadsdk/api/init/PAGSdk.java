/*
 * Stand-in for the Pangle (ByteDance) ads SDK, which no registry serves here. It loads no ads:
 * every load reports no fill through onError.
 */
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Init succeeds on the main looper; the ads it could serve never fill. */
public final class PAGSdk {
  private static boolean initSuccess;

  public interface PAGInitCallback {
    void success();

    void fail(int code, String message);
  }

  public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      initSuccess = true;
      callback.success();
    });
  }

  public static boolean isInitSuccess() {
    return initSuccess;
  }
}
