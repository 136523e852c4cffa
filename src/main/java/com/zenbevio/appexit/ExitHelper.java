/*
 * Queues process termination on the main thread, so exit runs after earlier queued main-thread
 * work.
 */
package com.zenbevio.appexit;

import android.content.Context;
import android.os.Handler;

public class ExitHelper {
  public static void quit(Context context) {
    new Handler(context.getMainLooper()).post(new ExitTask());
  }
}
