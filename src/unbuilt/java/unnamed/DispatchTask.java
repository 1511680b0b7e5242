/*
 * Implements g91.compute as a switch over kind, with input as the single argument that each case
 * casts to its own type. Most cases are one-step factories or side effects that return ky3.a when
 * there is no value. The longer cases compute a banner ad size, open a SQLite helper, probe for
 * window extension classes, save state into a bundle and compile a SQL statement. Every Throwable,
 * checked or not, leaves through rethrow unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.dalriro.facemoji.ios.keyboard.theme.R;
import com.dalriro.facemoji.ios.keyboard.theme.data.AppDatabase_Impl;
import com.dalriro.facemoji.ios.keyboard.theme.ui.purchase.PurchaseActivity;
import com.mobile.ads.widget.BannerAdsView2;
import com.mobile.ads.widget.BannerAdsViewRefactor;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DispatchTask implements g91 {
	public final int kind;
	public final Object input;
	
	public DispatchTask(int i, Object object) {
		this.kind = i;
		this.input = object;
	}
	
	@Override
	public final Object compute() {
		try {
			switch (this.kind) {
				case 0:
					xf1.m((nb) this.input);
					return ky3.a;
				case 1:
					return new SubThemeDao((AppDatabase_Impl) this.input);
				case 2:
					((i91) this.input).h(Boolean.FALSE);
					return ky3.a;
				case 3:
					return new z0((Object[]) this.input);
				case 4: {
					BannerAdsView2 bannerAdsView2 = (BannerAdsView2) this.input;
					y5 adSize = bannerAdsView2.x;
					boolean fullWidth = bannerAdsView2.E;
					// A size already stored in x is returned as is; otherwise one is derived from
					// a pixel width converted to dp.
					if (adSize == null) {
						DisplayMetrics displayMetrics = bannerAdsView2.getResources().getDisplayMetrics();
						float density = displayMetrics.density;
						int dimensionPixelSize = bannerAdsView2.getResources().getDimensionPixelSize(
								R.dimen.banner_ads_border_width) * 2;
						float width;
						if (fullWidth) {
							WindowMetrics currentWindowMetrics = null;
							// On API 30 and above, the hosting activity's current window bounds
							// are preferred. Display metrics remain the fallback when there is no
							// activity, window manager or bounds.
							if (Build.VERSION.SDK_INT >= 30) {
								Activity activity = b94.f(bannerAdsView2);
								if (activity != null) {
									WindowManager windowManager = activity.getWindowManager();
									if (windowManager != null) {
										currentWindowMetrics = windowManager.getCurrentWindowMetrics();
									}
								}
							}
							int screenWidth = displayMetrics.widthPixels;
							if (currentWindowMetrics != null) {
								final Rect bounds = currentWindowMetrics.getBounds();
								if (bounds != null) {
									screenWidth = bounds.width();
								}
							}
							width = screenWidth * 1.0f;
						} else {
							float measuredWidth = bannerAdsView2.getMeasuredWidth();
							float borderWidth = dimensionPixelSize;
							// If the measured width leaves nothing after the doubled border width
							// is removed, the display width minus that border is used instead.
							if (measuredWidth - borderWidth > 0.0f) {
								width = measuredWidth - borderWidth;
							} else {
								width = displayMetrics.widthPixels - borderWidth;
							}
						}
						// Pixels become dp by dividing by density and truncating: 1080 px at
						// density 2.75 gives 392 dp.
						int widthDp = (int) (width / density);
						if (fullWidth) {
							Context context = bannerAdsView2.getContext();
							final y5 defaultSize = y5.i;
							final int height = ve6.h(context);
							// A height of -1 from ve6.h selects the preset y5.l. Any other height
							// yields a custom size of widthDp, with that height in f and e set.
							if (height == -1) {
								adSize = y5.l;
							} else {
								adSize = new y5(widthDp, 0);
								adSize.f = height;
								adSize.e = true;
							}
						} else {
							adSize = y5.a(bannerAdsView2.getContext(), widthDp);
						}
						adSize.getClass();
					}
					return adSize;
				}
				case 5:
					return BannerAdsViewRefactor.adSizeOf((BannerAdsViewRefactor) this.input);
				case 6:
					return (af) this.input;
				case 7:
					return ((kd5)this.input).c(":memory:");
				case 8:
					((b31) this.input).a.await();
					return ky3.a;
				case 9: {
					c91 config = (c91) this.input;
					final g30 callback = config.x;
					Context context = config.v;
					String name = config.w;
					// With a non-null name and y set, the database file goes under the no-backup
					// files directory as an absolute path. Otherwise the name passes through
					// unchanged, null included. Write-ahead logging then follows config.A.
					SQLiteOpenHelper helper = new b91(context, name != null && config.y ? new File(Objects.requireNonNull(context.getNoBackupFilesDir()), name).getAbsolutePath() : name, new hb1(11), callback);
					helper.setWriteAheadLoggingEnabled(config.A);
					return helper;
				}
				case 10:
					return FileUtils.u(((kg0)this.input).m());
				case 11: {
					final z23 database = ((oo1)this.input).a;
					// True when database.l() is false, or when both l() and p() are true.
					return !database.l() || database.p();
				}
				case 12:
					return (x82) d40.a(((i00)this.input).h());
				case 13:
					return new ci2((ei2) this.input);
				case 14: {
					final yp2 polymorphicSerializer = (yp2) this.input;
					final ca3 descriptor = gm5.f("kotlinx.serialization.Polymorphic", xp2.o, new aa3[0], new w(22, polymorphicSerializer));
					return new of0(descriptor, polymorphicSerializer.a);
				}
				case 15: {
					final String uuid = UUID.randomUUID().toString();
					uuid.getClass();
					return uuid;
				}
				case 16: {
					l80 activity = (PurchaseActivity) this.input;
					activity.b().a().a();
					return ky3.a;
				}
				case 17: {
					final ClassLoader classLoader = (ClassLoader) ((g33)this.input).w;
					// Checks that the loader has the provider class with a public
					// getWindowExtensions method returning the extensions class. A missing class
					// or method is thrown out through rethrow rather than returning false.
					Class<?> providerClass = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
					Method declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions", new Class[0]);
					Class<?> extensionsClass = classLoader.loadClass("androidx.window.extensions.WindowExtensions");
					return declaredMethod.getReturnType().equals(extensionsClass) && Modifier.isPublic(declaredMethod.getModifiers());
				}
				case 18: {
					final z43 holder = (z43) this.input;
					final Object value = holder.y;
					Object result = null;
					// With y unset, the message goes to ErrorReporter2.f, and null is returned if
					// that call returns.
					if (value != null) {
						result = holder.v.d(holder, value);
					} else {
						ErrorReporter2.f("Value should be initialized");
					}
					return result;
				}
				case 19: {
					zw5 saver = ((g53)this.input).x;
					Bundle result = null;
					if (saver != null) {
						final Bundle bundle = FileUtils.h(Arrays.copyOf(new sl2[0], 0));
						saver.p(bundle);
						// A bundle that p left empty yields null rather than an empty bundle.
						if (!bundle.isEmpty()) {
							result = bundle;
						}
					}
					return result;
				}
				case 20:
					return ok0.v((f34) this.input);
				case 21: {
					nw1 owner = (p53) this.input;
					owner.i().a(new zw2(0, owner));
					return ky3.a;
				}
				case 22: {
					final i73 node = (i73) this.input;
					la config = (la) lt7.g(node, bl2.a);
					node.U = config;
					ka info = null;
					if (config != null) {
						info = new ka(config.a, config.b, config.c, config.d);
					}
					node.V = info;
					return ky3.a;
				}
				case 23: {
					final n83 state = (n83) this.input;
					uu3 source = state.C;
					// D takes the current value of source.l as a long, or 0 when C is null.
					state.D = (source != null) ? ((Number) source.l.getValue()).longValue() : 0L;
					return ky3.a;
				}
				case 24:
					return this.input;
				case 25: {
					final ca3 descriptor = (ca3) this.input;
					return tb4.p(descriptor, descriptor.k);
				}
				case 26:
					// Only the first list element is read.
					return ((ir1)((ArrayList)this.input).get(0)).a.a.b();
				case 27:
					((rj)this.input).a();
					return ky3.a;
				case 28: {
					final xc3 modifier = (xc3) this.input;
					final gm2 positionState = modifier.x;
					// 9205357640488583168L marks an unspecified value
					return (((rg3)positionState.getValue()).a != 9205357640488583168L && !rg3.c(((rg3)positionState.getValue()).a)) ? modifier.v.M(((rg3)positionState.getValue()).a) : null;
				}
				default: {
					final ue3 query = (ue3)this.input;
					final String sql = query.b();
					final z23 database = query.a;
					// a and b run on the database before the SQL is compiled through its i().q()
					// chain.
					database.a();
					database.b();
					return database.i().q().f(sql);
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	/**
	 * Erasure makes the cast to T unchecked, so the original Throwable is thrown unwrapped even
	 * when it is checked. The declared RuntimeException return lets callers write throw
	 * rethrow(...), so the compiler treats the catch block as ending there.
	 */
	private static <T extends Throwable>RuntimeException rethrow(Throwable throwable) throws T {
		throw (T)throwable;
	}
}
