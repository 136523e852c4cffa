/*
 * Runnable that terminates the whole process with status zero when run.
 */
package com.zenbevio.appexit;

final class ExitTask implements Runnable {
  @Override public void run() {
    System.exit(0);
  }
}
