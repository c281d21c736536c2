package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

/**
 * One class fills three callback roles. It is an extractor factory that returns a single
 * TsExtractor, a player-listener event, and a Task continuation. The type field affects only
 * invoke.
 */
public final class MultiEventHandler implements ListenerSet.Event, ExtractorsFactory, SuccessContinuation {
   public final int type;

   public MultiEventHandler(int type) {
      this.type = type;
   }

   @Override
   public final Extractor[] createExtractors() {
      return new Extractor[]{new TsExtractor()};
   }

   @Override
   public final Extractor[] createExtractors(Uri uri, Map responseHeaders) {
      // The URI and response headers go to a helper together with this factory; the helper decides
      // the extractors.
      return ExtractorFactories.createExtractors(this, uri, responseHeaders);
   }

   @Override
   public final void invoke(Object listener) {
      // Type 0 fires onRenderedFirstFrame; any other value fires onSeekProcessed.
      switch(this.type) {
      case 0:
         ((Player.Listener)listener).onRenderedFirstFrame();
         return;
      default:
         ((Player.Listener)listener).onSeekProcessed();
      }
   }

   @Override
   public final Task then(Object result) {
      // The cast throws ClassCastException if the result is not a FetchResponse; otherwise the
      // response is unused.
      ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse)result;
      // Completes the chained task with a null result, whatever was fetched.
      return Tasks.forResult((Object)null);
   }
}
