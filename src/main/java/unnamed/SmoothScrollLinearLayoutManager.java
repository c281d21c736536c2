/*
 * LinearLayoutManager whose smooth scrolls use the nested FixedSpeedScroller, which moves at a
 * fixed physical speed scaled by screen density. Reverse layout is always off.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

   @Override
   public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
      Context context = recyclerView.getContext();
      
      // Instantiate FixedSpeedScroller
      LinearSmoothScroller linearSmoothScroller = new FixedSpeedScroller(context);
      // The target position must be set before startSmoothScroll, which scrolls toward it.
      linearSmoothScroller.setTargetPosition(position);
      this.startSmoothScroll(linearSmoothScroller);
   }

   public SmoothScrollLinearLayoutManager(Context context, int orientation) {
      super(context, orientation, false);
   }

   public static final class FixedSpeedScroller extends LinearSmoothScroller {
      @Override
      public final float calculateSpeedPerPixel(DisplayMetrics metrics) {
         // Returns milliseconds per pixel, which works out to 100 ms per inch of travel. At 400
         // dpi that is 0.25 ms per pixel, so a 1000 px scroll takes about 250 ms.
         return 100.0F / (float)metrics.densityDpi;
      }

      public FixedSpeedScroller(Context context) {
         super(context);
      }
   }
}
