/*
 * Wraps one of two calls in a Runnable. Kind 0 passes the stored controller and ad metadata to a
 * static controller method, and any other kind passes the listener and the string to a static SDK
 * method.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

public final class ListenerDispatchRunnable implements Runnable {
	
	public final int kind;
	public final Object first;
	public final Object second;

	public ListenerDispatchRunnable(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				com.inmobi.ads.controllers.d.OoOOooo((com.inmobi.ads.controllers.d) this.first, (AdMetaInfo) this.second);
				return;
			default:
				InMobiSdk.c((SdkInitializationListener) this.first, (String) this.second);
				return;
		}
	}
}
