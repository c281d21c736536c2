/*
 * Click listener whose kind chooses the action. Kind 0 clears the text field of a
 * ClearTextEndIconDelegate and tells the delegate. Any other kind forwards the click and its view
 * to SettingsActivity.onLanguageClick. target must be of the type its kind expects, or the cast in
 * onClick throws ClassCastException.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.obroria.videodownloader.downloader.settings.SettingsActivity;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
                EditText editText = delegate.editText;
                // With no edit text nothing happens, and onTextCleared is not called either.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs even when getText returned null, so the delegate is told whenever an
                    // edit text exists.
                    delegate.onTextCleared();
                }
                return;
            }
            default: {
                SettingsActivity.onLanguageClick((SettingsActivity) target, v);
            }
        }
    }
}
