package billing;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the app store's billing service, which can't be had here. It takes a purchase and
 * answers it later on the UI thread, as a store does: always unpaid.
 */
public final class Billing {
	/** The store's answer to a purchase. */
	public interface Listener {
		void onResult(boolean paid);
	}

	private static boolean paid;

	private Billing() {
	}

	public static void pay(final Listener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onResult(paid);
			}
		});
	}
}
