/*
 * One click listener class serving two uses chosen by type: a password keyboard click or a general
 * click handled with a Kotlin function.
 */
package unnamed;

import android.view.View;

import com.obroria.videodownloader.downloader.privatefolder.password.PasswordFragment;

import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.ext.util.CommonExtKt;

public final class DispatchingClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DispatchingClickListener2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 needs target to be a PasswordFragment; any other value needs a Function1, or the
        // cast throws ClassCastException. For example, type 1 passes the view and the function to
        // CommonExtKt.ooooooo.
        switch (type) {
            case 0:
                PasswordFragment.onKeyboardClick((PasswordFragment) this.target, view);
                return;
            default:
                CommonExtKt.ooooooo(view, (Function1) this.target);
                return;
        }
    }
}
