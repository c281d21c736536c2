/*
 * Wraps one of two deferred callbacks in a Runnable. The kind field is fixed by whichever
 * constructor ran, and at run time it picks which static handler gets the stored flag and the two
 * untyped payloads, cast back to their original types.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdListenerRunnable implements Runnable {
	
	/**
	 * The first constructor sets 0 and the second sets 1; any value other than 0 takes the default
	 * branch.
	 */
	public final int kind;
	public final boolean flag;
	public final Object first;
	public final Object second;

	public AdListenerRunnable(boolean flag, MaxAdListener maxAdListener, MaxAd maxAd) {
		this.kind = 0;
		this.flag = flag;
		this.first = maxAdListener;
		this.second = maxAd;
	}

	public AdListenerRunnable(String name, boolean flag, com.inmobi.media.s1 target) {
		this.kind = 1;
		this.first = name;
		this.flag = flag;
		this.second = target;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				com.applovin.impl.gc.ooOOOoo(this.flag, (MaxAdListener) this.first, (MaxAd) this.second);
				return;
			default:
				com.inmobi.media.f2.b((String) this.first, this.flag, (com.inmobi.media.s1) this.second);
				return;
		}
	}
}
