/*
 * Runs one of several unrelated actions picked by an integer selector, taking the receiver from
 * target and the parameter from argument and casting each to the type that case needs. A caller
 * must pair each selector with objects of matching types, or run throws ClassCastException. Most
 * cases hand both objects to a static method. Two cases work inline: one swaps a spherical view's
 * surface texture, and one sends a transport's events and then counts down a latch.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import androidx.lifecycle.DispatchQueue;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.ForcedSender;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.inmobi.ads.controllers.a_2$e;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

public final class ActionRunnable implements Runnable {
   public final Object argument;
   /**
    * Cases 0 to 7 are matched explicitly; any other value reaches the default branch.
    */
   public final int selector;
   public final Object target;

   public ActionRunnable(int selector, Object target, Object argument) {
      this.selector = selector;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch(this.selector) {
      case 0:
         DispatchQueue.ooooooo((DispatchQueue)this.target, (Runnable)this.argument);
         break;
      case 1:
         com.applovin.impl.a7.a_2.oOooooo((com.applovin.impl.a7.a_2)this.target, (com.applovin.impl.a7)this.argument);
         break;
      case 2:
         com.applovin.impl.gc.oOooooo((AppLovinNativeAdEventListener)this.target, (AppLovinNativeAd)this.argument);
         break;
      case 3:
         com.applovin.impl.j2.oOooooo((com.applovin.impl.j2)this.target, (View)this.argument);
         break;
      case 4:
         com.applovin.impl.tb.Ooooooo((com.applovin.impl.tb)this.target, (Context)this.argument);
         break;
      case 5:
         com.applovin.impl.x1.ooooooo((com.applovin.impl.x1)this.target, (Runnable)this.argument);
         break;
      case 6:
         SphericalGLSurfaceView view = (SphericalGLSurfaceView)this.target;
         SurfaceTexture newTexture = (SurfaceTexture)this.argument;
         // The old texture and surface are read before the fields are overwritten, so they can
         // still be released at the end.
         SurfaceTexture oldTexture = view.surfaceTexture;
         Surface oldSurface = view.surface;
         Surface newSurface = new Surface(newTexture);
         view.surfaceTexture = newTexture;
         view.surface = newSurface;
         // Listeners get the new surface before the old one is released, so each consumer can
         // switch to it first.
         Iterator iterator = view.videoSurfaceListeners.iterator();

         while(iterator.hasNext()) {
            ((SphericalGLSurfaceView.VideoSurfaceListener)iterator.next()).onVideoSurfaceCreated(newSurface);
         }

         // These are null when no texture was set before, and then there is nothing to release.
         if (oldTexture != null) {
            oldTexture.release();
         }

         if (oldSurface != null) {
            oldSurface.release();
         }
         break;
      case 7:
         TransportHolder holder = (TransportHolder)this.target;
         CountDownLatch latch = (CountDownLatch)this.argument;

         try {
            // The send runs synchronously on whichever thread executes this runnable.
            ForcedSender.sendBlocking(holder.transport, Priority.HIGHEST);
         } catch (Exception ignored) {
            // Sending is best effort; the latch is released either way.
         }

         latch.countDown();
         break;
      default:
         // Both objects must then be the InMobi types cast here.
         a_2$e.a((com.inmobi.media.c7)this.target, (com.inmobi.ads.controllers.a_2)this.argument);
      }

   }
}
