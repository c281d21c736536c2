/*
 * Accessibility delegate that keeps the default node setup and then marks the node as labeled by
 * the EditText of the owner's inputLayout.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class AccessibilityLabelDelegate extends View.AccessibilityDelegate {

   public final LabelHost owner;

    public AccessibilityLabelDelegate(LabelHost owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        EditText editText = this.owner.inputLayout.getEditText();
        // When the layout has no EditText, the node gets no label and keeps only the default
        // setup.
        if (editText != null) {
            info.setLabeledBy(editText);
        }
    }
}
