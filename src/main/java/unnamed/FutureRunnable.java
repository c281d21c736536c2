/*
 * Runs one of two actions chosen by kind: with 0 it passes the second and third values as strings
 * to a static a_2 method on the first, and with any other kind it runs a Runnable and then
 * completes a SettableFuture.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureRunnable implements Runnable
{
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run()
    {
	switch (this.kind)
	{
	case 0:
	    com.applovin.impl.adview.a_2.OoOoooo((com.applovin.impl.adview.a_2) this.first, (String) this.second, (String) this.third);
	    return;
	default:
	    {
		// Runs the task and completes the future with the value unless it was cancelled
		final SettableFuture future = (SettableFuture) this.first;
		final Runnable runnable = (Runnable) this.second;
		final Object value = this.third;
		int sdkInt = Util.SDK_INT;
		try {
		    // A cancelled future skips the task entirely, and any Throwable from the task becomes
		    // the future's exception instead of propagating.
		    if (!future.isCancelled()) {
			runnable.run();
			future.set(value);
		    }
		}
		catch (Throwable localThrowable) {
		    future.setException(localThrowable);
		}
		return;
	    }
	}
    }

    /**
     * Argument order puts kind third, between the second and third values.
     */
    public FutureRunnable(Object first, Object second, int kind, Object third)
    {
	this.kind = kind;
	this.first = first;
	this.second = second;
	this.third = third;
    }
}
