package unnamed;

import androidx.lifecycle.Observer;

import com.lib.crossexchange.fragment.OtherFragment;

import kotlin.jvm.functions.Function1;

// Observer that invokes the given function when the LiveData is updated.
public final class FunctionObserver implements Observer {
    public final Function1 callback;

    /**
     * The job is stored as the Function1 callback, so ShareFileJob must implement Function1.
     */
    public FunctionObserver(ShareFileJob call) {
        this.callback = call;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is passed on unchanged.
        OtherFragment.invokeObserver(callback, value);
    }

}
