/*
 * Accessibility delegate that puts a BadgeDrawable's content description on the host view's node
 * info, so assistive services announce the badge text for that view.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.badge.BadgeDrawable;

public final class BadgeAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final BadgeDrawable badgeDrawable;

  public BadgeAccessibilityDelegate(BadgeDrawable badgeDrawable) {
    this.badgeDrawable = badgeDrawable;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(
      View host, AccessibilityNodeInfoCompat info) {
    // Defaults are filled first; setting the description afterwards lets the badge text replace
    // whatever the superclass wrote.
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.setContentDescription(badgeDrawable.getContentDescription());
  }
}
