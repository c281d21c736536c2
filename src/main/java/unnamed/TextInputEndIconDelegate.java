/*
 * Adds nothing to its superclass beyond passing the text input layout to the superclass
 * constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TextInputEndIconDelegate extends EndIconDelegate {
    public TextInputEndIconDelegate(@NonNull com.google.android.material.textfield.ooooooo textInputLayout) {
        super(textInputLayout);
    }
}
