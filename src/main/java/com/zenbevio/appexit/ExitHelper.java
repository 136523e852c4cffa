package com.zenbevio.appexit;

import android.content.Context;

/**
 * Holds only static members; no instance state is kept here.
 */
public class ExitHelper {
  public static void quit(Context context) {
  }
}
