/*
 * Runs a download on a KeysDownloader while holding one of its locks, then clears the downloader's
 * pending-task reference if it still points at this task.
 */
package unnamed;

import com.google.crypto.tink.util.KeysDownloader;

import java.io.IOException;

public final class KeysDownloadTask implements Runnable {

  public KeysDownloadTask(KeysDownloader keysDownloader) {
    downloader = keysDownloader;
  }

  @Override
  public final void run() {
    synchronized (downloader.oOooooo) {
      try {
        downloader.ooooooo();
      } catch (IOException retrieveEx) {
        // Download failures are ignored; the pending task is still cleared below.
      } finally {
        synchronized (downloader.OOooooo) {
          // The identity check leaves a different task stored there in place.
          if (downloader.OoOoooo == this) {
            downloader.OoOoooo = null;
          }
        }
      }
    }
  }

  public final KeysDownloader downloader;
}
