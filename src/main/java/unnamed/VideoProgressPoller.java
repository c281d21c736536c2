/*
 * Polls an ad view's video once per second by reposting itself to adView.OOOoooo. While the video
 * plays with a positive duration, it sends the position and the cached duration to both
 * adView.oOooooo and the view.
 */
package unnamed;

import com.vungle.warren.ui.view.LocalAdView;

public final class VideoProgressPoller implements Runnable {

    public final LocalAdView adView;
    public float duration;

    public VideoProgressPoller(LocalAdView adView) {
        this.adView = adView;
        // -2 marks that no duration is cached yet; the first positive duration replaces it and is
        // kept from then on.
        this.duration = -2.0F;
    }

    @Override
    public void run() {
        try {
            if (this.adView.view.isVideoPlaying()) {
                int pos = this.adView.view.getCurrentVideoPosition();
                int durationMs = this.adView.view.getVideoDuration();
                // A zero or negative duration skips the report, but polling continues.
                if (durationMs > 0) {
                    if ((double)this.duration == -2.0D) {
                        this.duration = (float)durationMs;
                    }

                    this.adView.oOooooo.onProgressUpdate(pos, this.duration);
                    this.adView.view.setProgress(pos, this.duration);
                }
            }

            // Reposted even when the video is not playing, so polling runs until an
            // IllegalStateException.
            this.adView.OOOoooo.postDelayed(this, 1000L);
        } catch (IllegalStateException e) {
            // Player is in an invalid state; polling is not rescheduled.
            String tag = this.adView.TAG;
        }

    }
}
