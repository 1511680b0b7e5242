/*
 * Acts as a callback under four interfaces, where onCallback and onEvent branch on kind and create
 * always returns a new qb7. launchAdOverlay either hands an overlay straight to xs3.H or starts
 * the ads library's AdActivity with the parcel packed into an intent. accept sends a request to
 * the app set binder service and passes an ek7 wrapping the task completion source as the reply
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayTask implements co6, p36, z36, oy2 {
	public final int kind;
	
	public OverlayTask(int i) {
		this.kind = i;
	}
	
	public OverlayTask(int i, Object object) {
		this.kind = i;
	}
	
	public static final void launchAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean callOnOverlayOpened, a26 listener) {
		// Only when F is 4 and x is null are the listeners notified and the overlay handed to
		// xs3.H without an intent; every other case builds an intent.
		if (adOverlayInfoParcel.F == 4 && adOverlayInfoParcel.x == null) {
			bb4 adListener = adOverlayInfoParcel.w;
			if (adListener != null) {
				adListener.A0();
			}
			fw5 overlayListener = adOverlayInfoParcel.P;
			if (overlayListener != null) {
				overlayListener.o0();
			}
			Activity activity = adOverlayInfoParcel.y.d();
			uh5 options = adOverlayInfoParcel.v;
			// The activity from y replaces the passed context only when options exist, E is set
			// and the activity is non-null.
			if (options != null && options.E && activity != null) {
				context = activity;
			}
			xs3 launcher = dr7.B.a;
			xs3.H(context, options, adOverlayInfoParcel.D, options != null ? options.D : null, listener, adOverlayInfoParcel.L);
			return;
		}
		Intent intent = new Intent();
		intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
		intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.H.y);
		intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
		Bundle bundle = new Bundle(1);
		// The parcel is wrapped in a one-entry bundle, which is stored under the same key it uses
		// inside.
		bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
		intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
		if (!(context instanceof Activity)) {
			intent.addFlags(268435456);
		}
		i25 flag = p25.ld;
		// The p25.ld flag picks the starter: vo7.s, which also receives the listener and L, or
		// otherwise the plain vo7.q.
		if ((Boolean) m25.d.c.a(flag)) {
			vo7 starter = dr7.B.c;
			vo7.s(context, intent, listener, adOverlayInfoParcel.L);
			return;
		}
		vo7 starter = dr7.B.c;
		vo7.q(context, intent);
	}
	
	@Override
	public final Object create() {
		return new qb7();
	}
	
	@Override
	public final void accept(Object obj, Object obj2) {
		try {
			cv client = (wt5) obj;
			zo3 taskCompletionSource = (zo3) obj2;
			iq6 service = (iq6) client.l();
			ek7 callback = new ek7(taskCompletionSource);
			Parcel data = Parcel.obtain();
			data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
			int flag = fh5.a;
			// Non-null marker followed by an empty request object
			data.writeInt(1);
			mh0.c0(data, mh0.a0(data, 20293));
			data.writeStrongBinder(callback);
			Parcel reply = Parcel.obtain();
			try {
				// Sent with transaction code 1 and flags 0; readException rethrows any exception
				// the remote side reported.
				service.v.transact(1, data, reply, 0);
				reply.readException();
			} finally {
				// Both parcels are recycled even when the transaction throws.
				data.recycle();
				reply.recycle();
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	private static <T extends Throwable>RuntimeException rethrow(Throwable throwable) throws T {
		throw (T)throwable;
	}
	
	@Override
	public final void onEvent(Object obj, br7 event) {
		switch (this.kind) {
			case 4: {
				kl7 collector = (kl7) obj;
				return;
			}
			default: {
				xi7 listener = (xi7) obj;
				return;
			}
		}
	}
	
	@Override
	public final void onCallback(Object obj) {
		switch (this.kind) {
			case 2: {
				kl7 collector = (kl7) obj;
				int marker = ue7.w0;
				// Each case registers one listener with the collector under a numeric code, keyed
				// by g() or l(). The OverlayTask(29) given here reaches the default branch in both
				// onCallback and onEvent.
				collector.i(collector.g(), 14, new OverlayTask(29));
				return;
			}
			case 3: {
				kl7 collector = (kl7) obj;
				int marker = ue7.w0;
				collector.i(collector.l(), 24, new fl7());
				return;
			}
			case 5: {
				kl7 collector = (kl7) obj;
				collector.i(collector.g(), 13, new u97(13));
				return;
			}
			case 6: {
				kl7 collector = (kl7) obj;
				return;
			}
			case 7:
				((kl7) obj).i(((kl7) obj).l(), 23, new u97(15));
				return;
			case 10:
			case 11:
			case 12:
			case 13:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			default: {
				xi7 listener = (xi7) obj;
				return;
			}
		}
	}
}
