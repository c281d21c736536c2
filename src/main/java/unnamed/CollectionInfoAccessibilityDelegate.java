/*
 * Fills a view's accessibility node info as the default delegate does, then clears its collection
 * info so the host is not reported as a collection.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class CollectionInfoAccessibilityDelegate extends AccessibilityDelegateCompat {
  @Override
  public void onInitializeAccessibilityNodeInfo(
      View host,
      @NonNull AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.setCollectionInfo(null);
  }
}
