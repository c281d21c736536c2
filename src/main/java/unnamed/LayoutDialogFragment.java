/*
 * Base dialog fragment that drops the title bar, makes the window background transparent, and
 * inflates the layout id given by the subclass. It then passes the inflated view to initView
 * before returning it.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class LayoutDialogFragment extends DialogFragment {
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The feature request has to come before the dialog gets content, which is why it runs
        // straight after the dialog is created.
        dialog.requestWindowFeature(STYLE_NO_TITLE);

        try {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window lets the inflated layout's own background and shape show
                // instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayout(), container, false);
        initView(view);
        return view;
    }

    /**
     * Returns the layout resource id inflated in onCreateView, and is called on each view
     * creation.
     */
    public abstract int getLayout();

    public abstract void initView(View view);
}
