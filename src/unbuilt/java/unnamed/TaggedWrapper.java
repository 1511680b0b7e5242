/*
 * Holds one role per instance: the int `kind` set by the constructor picks the role, and `payload`
 * holds the object that role works on, such as a shared settings holder, a cache service
 * connection, a menu delegate or presenter, a platform content builder, a countdown latch, a byte
 * pool for HTTP, a cue parser buffer, a protobuf output writer or a product list. Each interface
 * method casts `payload` to the type its role expects, so a method called on an instance built for
 * another role fails with a ClassCastException. A few methods (`dispatch`, `onError`, `onReceive`,
 * `updateMenuEntry`, `onPrepareMenu`) switch on `kind` themselves to pick between roles. Callers
 * must therefore build the instance with the matching constructor before calling the methods of
 * that role.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.zzapl;
import com.google.android.gms.internal.ads.zzapq;
import com.google.android.gms.internal.ads.zzapy;
import com.google.android.gms.internal.ads.zzaqa;
import com.google.android.gms.internal.ads.zzaqk;
import com.google.android.gms.internal.ads.zzaql;
import com.google.android.gms.internal.ads.zzaqm;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

public class TaggedWrapper implements MenuPresenterCallback, ContentBuilder, MenuCallback, ConnectedListener, SuccessListener, CanceledListener, FailureListener, CueParser, HttpNetwork, ResultCallback, ValueConsumer, InstanceProvider, TimestampScaler, RemoteResultListener, SuspendedListener
{
	/**
	 * Shared by all instances; only the default branch of the int constructor reads it.
	 */
	public static final BasicSchemaFactory DEFAULT_FACTORY = new BasicSchemaFactory(1);
	/**
	 * Kind 0 singleton, created lazily by getInstance under the class lock.
	 */
	public static TaggedWrapper sInstance;

	// selects the role of this instance; the type of payload depends on it
	public final int kind;
	/**
	 * Not final because setProducts replaces the list after validating it.
	 */
	public Object payload;

	/**
	 * The class lock makes concurrent first calls create a single instance; the context matters
	 * only on the call that creates it.
	 */
	public static final TaggedWrapper getInstance(Context context)
	{
		synchronized (TaggedWrapper.class)
		{
			if (sInstance == null)
			{
				sInstance = new TaggedWrapper(context);
			}
			return sInstance;
		}
	}

	/**
	 * Reuses the static DataHolder.instance when it exists, so every kind 0 instance works on the
	 * same store and the context is then ignored.
	 */
	public TaggedWrapper(Context context)
	{
		this.kind = 0;
		DataHolder holder = DataHolder.instance;
		if (holder == null) {
			holder = new DataHolder(context);
			DataHolder.instance = holder;
		}
		this.payload = holder;
	}

	private void ignoreError(Throwable error) {
	}

	/**
	 * Locks on the class, as getInstance does, so the flag write and the key removals are applied
	 * together. Passing false stores the flag and also drops both paid v2 ids and both of their
	 * creation times, while passing true only stores the flag.
	 */
	public void updatePaidV2Settings(boolean enabled) {
		synchronized (TaggedWrapper.class) {
			DataHolder holder = (DataHolder) this.payload;
			holder.putBoolean(enabled, "paidv2_publisher_option");
			if (!enabled) {
				holder.remove("paidv2_creation_time");
				holder.remove("paidv2_id");
				holder.remove("vendor_scoped_gpid_v2_id");
				holder.remove("vendor_scoped_gpid_v2_creation_time");
			}
		}
	}

	/**
	 * Clears the service under the connection lock and wakes every thread waiting on that lock, so
	 * waiters see the null service and do not keep waiting.
	 */
	@Override
	public void onDisconnected(int cause) {
		CacheConnection connection = (CacheConnection) this.payload;
		synchronized (connection.lock) {
			connection.service = null;
			connection.lock.notifyAll();
		}
	}

	/**
	 * Reads the context through the payload module and returns a new UpdateListenerRegistry.
	 */
	@Override
	public Object createRegistry() {
		Context context = ((AppModule) ((ModuleProvider) this.payload).module).context;
		StringUtil.joinIds(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ")
				.concat("AppUpdateListenerRegistry");
		new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
		UpdateListenerRegistry registry = new UpdateListenerRegistry();
		new HashSet();
		context.getApplicationContext();
		return registry;
	}

	/**
	 * Takes the service from the client only when a client is set. A DeadObjectException is logged
	 * and releases the connection. The notifyAll runs on both paths, so waiters wake whether or
	 * not a service was obtained.
	 */
	@Override
	public void obtainCacheService() {
		CacheConnection connection = (CacheConnection) this.payload;
		synchronized (connection.lock) {
			try {
				BaseClient client = (CacheClient) connection.client;
				if (client != null) {
					connection.service = (CacheService) client.getService();
				}
			} catch (DeadObjectException e) {
				AdsLog.error("Unable to obtain a cache service instance.", e);
				CacheConnection.release((CacheConnection) this.payload);
			}
			((CacheConnection) this.payload).lock.notifyAll();
		}
	}

	/**
	 * Kind 25 reports success to the pending task's listener. Every other kind marks the work item
	 * done before waking the scheduler, so the scheduler sees the flag when it runs.
	 */
	@Override
	public void dispatch(Object obj) {
		switch (this.kind) {
			case 25: {
				TaskResult result = (TaskResult) obj;
				((PendingTask) this.payload).listener.onFinished(true);
				return;
			}
			default:
				((WorkItem) obj).done = true;
				((WorkQueue) this.payload).scheduler.wake();
				return;
		}
	}

	/**
	 * Kind 7: turns the platform ContentInfo builder into a finished payload wrapper.
	 */
	@Override
	public ContentPayload build() {
		return new ContentPayload(new PlatformContent(((ContentInfo.Builder) this.payload).build()));
	}

	/**
	 * Kind 2 forwards to the overflow presenter; every other kind closes the window delegate's
	 * panel. For a submenu, the search uses the root menu, the panel-closed callback receives the
	 * root, and the panel is closed with true. For a top-level menu, the caller's allMenusClosing
	 * flag is passed through. If no panel holds the menu, nothing happens.
	 */
	@Override
	public void updateMenuEntry(MenuModel menu, boolean allMenusClosing) {
		int index = 0;
		if (this.kind != 2) {
			WindowDelegate delegate = (WindowDelegate) this.payload;
			MenuModel root = menu.getRoot();
			boolean isSubMenu = root != menu;
			menu = isSubMenu ? root : menu;
			PanelState[] panels = delegate.panels;
			// A null panel array counts as length 0, so the search ends at once with no panel.
			int length = panels != null ? panels.length : 0;
			PanelState panel = null;
			while (true) {
				if (index >= length) {
					break;
				}
				PanelState candidate = panels[index];
				if (candidate == null || candidate.menu != menu) {
					index++;
				} else {
					panel = candidate;
					break;
				}
			}
			if (panel != null) {
				if (isSubMenu) {
					delegate.onPanelClosed(panel.featureId, panel, root);
					delegate.closePanel(panel, true);
					return;
				}
				delegate.closePanel(panel, allMenusClosing);
				return;
			}
			return;
		}
		OverflowPresenter presenter = (OverflowPresenter) this.payload;
		// Closes the submenu's root menu with false before passing the event on to the presenter's
		// own callback, if one is set.
		if (menu instanceof SubMenuModel) {
			((SubMenuModel) menu).parent.getRoot().close(false);
		}
		MenuPresenterCallback callback = presenter.callback;
		if (callback != null) {
			callback.updateMenuEntry(menu, allMenusClosing);
		}
	}

	/**
	 * Kind 7: sets the link URI on the same builder that build() later finishes.
	 */
	@Override
	public void setUri(Uri uri) {
		ContentInfoCalls.setLinkUri((ContentInfo.Builder) this.payload, uri);
	}

	/**
	 * With the kind 17 latch of count 1, the first of onCompleted, signal or onException releases
	 * the waiters, and later calls leave the count at zero.
	 */
	@Override
	public void onCompleted(Object obj) {
		((CountDownLatch) this.payload).countDown();
	}

	/**
	 * Kind 20: sends the request, adding conditional headers taken from the cache entry, reads the
	 * body with pooled buffers, and loops so that retryable failures try again with a larger
	 * timeout.
	 */
	@Override
	public NetResponse performNetworkRequest(NetRequest request) {
		try {
			String url = request.url;
			RetrySettings retryPolicy = request.retryPolicy;
			// Header names are compared case-insensitively both when merging 304 headers and when
			// building the error header map.
			Comparator comparator = String.CASE_INSENSITIVE_ORDER;
			// The start time feeds only the lifetime value used for slow-response logging.
			long startTime = SystemClock.elapsedRealtime();
			while (true) {
				IOException error;
				RawResponse response = null;
				byte[] body = null;
				try {
					CachedEntry entry = request.cacheEntry;
					Map extraHeaders;
					// With no cache entry, no conditional headers are sent.
					if (entry == null) {
						extraHeaders = Collections.EMPTY_MAP;
					} else {
						HashMap headerMap = new HashMap();
						String etag = entry.etag;
						if (etag != null) {
							headerMap.put("If-None-Match", etag);
						}
						long lastModified = entry.lastModified;
						// A lastModified of 0 or less adds no If-Modified-Since header. The date
						// is formatted in GMT with the US locale, so day and month names are
						// always English.
						if (lastModified > 0L) {
							DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
							dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
							headerMap.put("If-Modified-Since", dateFormat.format(new Date(lastModified)));
						}
						extraHeaders = headerMap;
					}
					response = UrlStack.execute(request, extraHeaders);
					int statusCode = response.statusCode;
					List headers = Collections.unmodifiableList((ArrayList) response.headers);
					if (statusCode != 304) {
						InputStream content = (InputStream) response.content;
						byte[] data;
						// A response with no content stream gets an empty body rather than null,
						// so a later status error still takes the branch that needs a body.
						if (content != null) {
							BytePool pool = (BytePool) this.payload;
							PoolingOutputStream output = new PoolingOutputStream(pool, response.contentLength);
							byte[] buffer = null;
							try {
								// The finally block closes the stream, returns the 1024-byte
								// buffer to the pool and closes the output, even when a read
								// throws.
								buffer = pool.getBuffer(1024);
								int read;
								while ((read = content.read(buffer)) != -1) {
									output.write(buffer, 0, read);
								}
								data = output.toByteArray();
							} finally {
								try {
									content.close();
								} catch (IOException e) {
									NetLog.warning("Error occurred when closing InputStream");
								}
								pool.returnBuffer(buffer);
								output.close();
							}
						} else {
							data = new byte[0];
						}
						body = data;
						long lifetime = SystemClock.elapsedRealtime() - startTime;
						// Logs when verbose logging is on or the request took over 3000 ms; a 3500
						// ms response is logged even with verbose logging off.
						if (NetLog.verbose || lifetime > 3000L) {
							Object size;
							if (data != null) {
								size = data.length;
							} else {
								size = "null";
							}
							NetLog.debug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
									new Object[]{request, lifetime, size, statusCode, retryPolicy.retryCount});
						}
						// A non-2xx status throws into the catch below with response and body
						// already set, so the error is classified by status code.
						if (statusCode < 200 || statusCode > 299) {
							throw new IOException();
						}
						SystemClock.elapsedRealtime();
						return new NetResponse(statusCode, data, false, headers);
					} else {
						SystemClock.elapsedRealtime();
						CachedEntry cached = request.cacheEntry;
						if (cached != null) {
							// The name set is case-insensitive, so a response header "ETag" hides
							// a cached "etag".
							TreeSet headerNames = new TreeSet(comparator);
							if (!headers.isEmpty()) {
								Iterator it = headers.iterator();
								while (it.hasNext()) {
									headerNames.add(((HttpHeader) it.next()).name);
								}
							}
							// Fresh response headers come first, and only the cached headers they
							// do not override are appended after them.
							ArrayList combined = new ArrayList(headers);
							List allHeaders = cached.allHeaders;
							if (allHeaders != null) {
								if (!allHeaders.isEmpty()) {
									Iterator it2 = allHeaders.iterator();
									while (it2.hasNext()) {
										HttpHeader header = (HttpHeader) it2.next();
										if (!headerNames.contains(header.name)) {
											combined.add(header);
										}
									}
								}
							} else if (!cached.headerMap.isEmpty()) {
								for (Object item : cached.headerMap.entrySet()) {
									Map.Entry header = (Map.Entry) item;
									if (!headerNames.contains(header.getKey())) {
										String key = (String) header.getKey();
										String value = (String) header.getValue();
										combined.add(new HttpHeader(key, value));
									}
								}
							}
							// A 304 answers with the cached body and the notModified flag set.
							return new NetResponse(304, cached.data, true, combined);
						} else {
							// A 304 with no cache entry has no body to return, so data is null.
							return new NetResponse(304, null, true, headers);
						}
					}
				} catch (IOException e) {
					error = e;
				}
				DataHolder retryInfo;
				// A socket timeout retries under the label "socket". A malformed URL is reported
				// and yields null. A failure with no response at all throws at once without
				// retrying.
				if (error instanceof SocketTimeoutException) {
					retryInfo = new DataHolder(3, "socket", new zzaql());
				} else {
					if (error instanceof MalformedURLException) {
						Diagnostics.reportError("Bad URL ".concat(String.valueOf(url)), error);
						return null;
					}
					if (response == null) {
						throw new zzaqa(error);
					}
					int statusCode = response.statusCode;
					NetLog.error("Unexpected response code %d for %s", new Object[]{statusCode, url});
					// A non-null body means a status code was received. 401 and 403 retry under
					// "auth", other 4xx codes and all remaining codes throw without retrying, and
					// a response whose body was never read retries under "network".
					if (body != null) {
						List responseHeaders = Collections.unmodifiableList((ArrayList) response.headers);
						SystemClock.elapsedRealtime();
						if (responseHeaders != null) {
							if (responseHeaders.isEmpty()) {
								Map headerMap = Collections.EMPTY_MAP;
							} else {
								TreeMap headerMap = new TreeMap(comparator);
								Iterator it3 = responseHeaders.iterator();
								while (it3.hasNext()) {
									HttpHeader header = (HttpHeader) it3.next();
									headerMap.put(header.name, header.value);
								}
							}
						}
						if (responseHeaders != null) {
							Collections.unmodifiableList(responseHeaders);
						}
						if (statusCode != 401 && statusCode != 403) {
							if (statusCode >= 400 && statusCode <= 499) {
								throw new zzapq();
							}
							throw new zzaqk();
						}
						retryInfo = new DataHolder(3, "auth", new zzapl());
					} else {
						retryInfo = new DataHolder(3, "network", new zzapy());
					}
				}
				String label = (String) retryInfo.label;
				int timeout = retryPolicy.timeoutMs;
				try {
					zzaqm retryError = (zzaqm) retryInfo.error;
					// The count is raised before the check, so one retry is allowed: with a 2500
					// ms timeout, the first failure makes the count 1 and the timeout 5000 and
					// retries, and the second failure makes the count 2 and gives up.
					int retryCount = ++retryPolicy.retryCount;
					// the timeout grows by its own value on each retry
					retryPolicy.timeoutMs = (int) (float) timeout + timeout;
					if (retryCount > 1) {
						throw retryError;
					}
				} catch (zzaqm e) {
					// Records the give-up marker with the timeout that failed, then rethrows the
					// stored error.
					request.addMarker(new StringBuilder(label).append("-timeout-giveup [timeout=").append(timeout).append("]").toString());
					throw e;
				}
				// Records the retry marker, and the loop sends the request again with the enlarged
				// timeout.
				request.addMarker(new StringBuilder(label).append("-retry [timeout=").append(timeout).append("]").toString());
			}
		} catch (Throwable thrown) {
			// Rethrows every failure unchanged, checked exceptions included, without wrapping it.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
		// Reports every selection as not handled.
		return false;
	}

	@Override
	public void setFlags(int flags) {
		// Kind 7: sets the flags on the content builder.
		ContentInfoCalls.setFlags((ContentInfo.Builder) this.payload, flags);
	}

	@Override
	public void signal() {
		((CountDownLatch) this.payload).countDown();
	}

	/**
	 * Kind 23: sends the result as a parcel to the remote callback. A RemoteException is logged
	 * and swallowed, so the caller is not told the delivery failed.
	 */
	@Override
	public void notifyUpdate(ResultInfo info) {
		try {
			((RemoteCallback) this.payload).deliver(info.toParcel());
		} catch (RemoteException e) {
			AdsLog.error("", e);
		}
	}

	@Override
	public void onError(Throwable error) {
		// Only kind 25 reports failure to the pending task's listener; every other kind ignores
		// the error.
		switch (this.kind) {
			case 25:
				((PendingTask) this.payload).listener.onFinished(false);
				return;
			default:
				return;
		}
	}

	@Override
	public void onReceive(Object obj) {
		// Kind 22 sets mode 1 only when the event's config is active and never resets it. Kind 26
		// binds the payload context to the object. Every other kind hands the payload to the event
		// sink.
		switch (this.kind) {
			case 22:
				ModeState state = (ModeState) this.payload;
				if (((ConfigEvent) obj).config.isActive()) {
					state.mode = 1;
					return;
				}
				return;
			case 26:
				((ContextBound) obj).bind((Context) this.payload);
				return;
			default:
				((EventSink) obj).handle((EventPayload) this.payload);
				return;
		}
	}

	/**
	 * Kind 10: key "a" and value "b" become "a:b", stamped with the milliseconds since the
	 * recorder started. The message is queued on the recorder's executor, so it is written after
	 * this method returns.
	 */
	public void logEvent(String key, String value) {
		CrashReporter reporter = (CrashReporter) this.payload;
		String message = TextUtil.join(key, ":", value);
		ReportRecorder recorder = reporter.recorder;
		long elapsed = System.currentTimeMillis() - recorder.startTime;
		((TaskExecutor) recorder.tasks.executor).enqueue(new LogTask(recorder, elapsed, message));
	}

	/**
	 * Maps a time in microseconds to a sample index, clamped to the range 0 to sampleCount - 1.
	 * For example, 500000 µs at rate 44100 gives 22050, which becomes 999 when there are 1000
	 * samples. With 0 samples the upper bound is -1, and the outer max raises the result to 0.
	 */
	@Override
	public long scaleTimestamp(long timeUs) {
		SampleTable table = (SampleTable) this.payload;
		table.getClass();
		String deviceInfo = MediaUtil.DEVICE_INFO;
		long scaled = timeUs * table.sampleRate;
		long count = table.sampleCount;
		return Math.max(0L, Math.min(scaled / 1000000L, count + (-1L)));
	}

	/**
	 * Kind 19: reads a run of size-prefixed boxes from data[offset, offset+length), builds one cue
	 * per 'vttc' box, skips all other boxes, and hands every cue to the output in a single call.
	 */
	@Override
	public void parseCues(byte[] data, int offset, int length, CueOutput output) {
		ParsableBytes parsable = (ParsableBytes) this.payload;
		parsable.reset(length + offset, data);
		parsable.setPosition(offset);
		ArrayList cues = new ArrayList();
		while (parsable.bytesLeft() > 0) {
			// Each top-level box needs an 8-byte size and type header; fewer remaining bytes fail
			// the state check.
			Checker.checkState("Incomplete Mp4Webvtt Top Level box header found.", parsable.bytesLeft() >= 8);
			int boxSize = parsable.readInt();
			// 'vttc' box
			if (parsable.readInt() == 1987343459) {
				CueBuilder cueBuilder = null;
				CharSequence text = null;
				// Counts the child bytes after the 8-byte header: a 40-byte box holding a 20-byte
				// 'sttg' child leaves 40 - 8 - 20 = 12 bytes.
				int remaining = boxSize - 8;
				while (remaining > 0) {
					Checker.checkState("Incomplete vtt cue box header found.", remaining >= 8);
					int childSize = parsable.readInt();
					int childType = parsable.readInt();
					int childLength = childSize - 8;
					byte[] bytes = parsable.data;
					int position = parsable.position;
					String deviceInfo = MediaUtil.DEVICE_INFO;
					// Every child body is decoded as UTF-8 and skipped, whatever its type, so
					// unknown children are passed over.
					String boxText = new String(bytes, position, childLength, StandardCharsets.UTF_8);
					parsable.skip(childLength);
					remaining = (remaining - 8) - childLength;
					// 'sttg' holds the cue settings, 'payl' the cue text
					if (childType == 1937011815) {
						CueInfoBuilder infoBuilder = new CueInfoBuilder();
						WebvttParser.parseSettings(boxText, infoBuilder);
						cueBuilder = infoBuilder.toCueBuilder();
					} else if (childType == 1885436268) {
						text = WebvttParser.parseText(null, boxText.trim(), Collections.EMPTY_LIST);
					}
				}
				// A cue box with no 'payl' child still produces a cue, with empty text.
				if (text == null) {
					text = "";
				}
				// When settings were parsed, the text is set on that builder and its alignment is
				// cleared. Otherwise the cue is built from default settings.
				if (cueBuilder != null) {
					cueBuilder.text = text;
					cueBuilder.alignment = null;
					cues.add(cueBuilder.build());
				} else {
					Pattern pattern = WebvttParser.CUE_PATTERN;
					CueInfoBuilder infoBuilder = new CueInfoBuilder();
					infoBuilder.text = text;
					cues.add(infoBuilder.toCueBuilder().build());
				}
			} else {
				parsable.skip(boxSize - 8);
			}
		}
		output.accept(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
	}

	@Override
	public void notifyMenuChanged(MenuModel menu) {
		Toolbar toolbar = (Toolbar) this.payload;
		OverflowPresenter presenter = toolbar.v.O;
		// The providers are consulted only when there is no presenter or its overflow menu is not
		// showing.
		if (presenter == null || !presenter.isOverflowShowing()) {
			Iterator it = ((CopyOnWriteArrayList) toolbar.e0.w).iterator();
			if (it.hasNext()) {
				MenuEntryProvider provider = (MenuEntryProvider) it.next();
				provider.getClass();
				throw null;
			}
		}
	}

	@Override
	public boolean onPrepareMenu(MenuModel menu) {
		Window.Callback callback;
		// Non-2 kinds pass only the root menu on to the window callback, and only when an action
		// bar was requested, a callback exists and the delegate is not destroyed; this path always
		// returns true. Kind 2 forwards only submenus, and returns false for its own menu or when
		// no callback is set.
		if (this.kind != 2) {
			WindowDelegate delegate = (WindowDelegate) this.payload;
			if (menu == menu.getRoot() && delegate.actionBarRequested && (callback = delegate.window.getCallback()) != null && !delegate.destroyed) {
				callback.onMenuOpened(108, menu);
			}
			return true;
		}
		OverflowPresenter presenter = (OverflowPresenter) this.payload;
		if (menu != presenter.menu) {
			MenuItemModel item = ((SubMenuModel) menu).item;
			MenuPresenterCallback presenterCallback = presenter.callback;
			if (presenterCallback != null) {
				return presenterCallback.onPrepareMenu(menu);
			}
		}
		return false;
	}

	/**
	 * Kind 10: submits the exception to the recorder's executor, so it is recorded asynchronously.
	 */
	public void reportError(Exception exc) {
		ReportRecorder recorder = ((CrashReporter) this.payload).recorder;
		Map extras = Collections.EMPTY_MAP;
		((TaskExecutor) recorder.tasks.executor).submit(new ErrorTask(recorder, exc));
	}

	@Override
	public void onException(Exception exc) {
		((CountDownLatch) this.payload).countDown();
	}

	@Override
	public void setExtras(Bundle bundle) {
		// Kind 7: attaches the extras to the content builder.
		ContentInfoCalls.setExtras((ContentInfo.Builder) this.payload, bundle);
	}

	/**
	 * Kind 8: copies the entries into the payload map. Null values, boxed scalars, Strings and
	 * their object arrays are stored as the same objects. Primitive arrays are boxed into new
	 * arrays, so int[]{1, 2} becomes Integer[]{1, 2}. Any other type throws, and entries copied
	 * before it stay in the map.
	 */
	public void copyBoxedValues(HashMap values) {
		for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
			String key = (String) entry.getKey();
			Object value = entry.getValue();
			HashMap target = (HashMap) this.payload;
			if (value == null) {
				target.put(key, null);
			} else {
				Class<?> type = value.getClass();
				if (type == Boolean.class || type == Byte.class || type == Integer.class || type == Long.class || type == Float.class || type == Double.class || type == String.class || type == Boolean[].class || type == Byte[].class || type == Integer[].class || type == Long[].class || type == Float[].class || type == Double[].class || type == String[].class) {
					target.put(key, value);
				} else if (type == boolean[].class) {
					boolean[] source = (boolean[]) value;
					String tag = WorkData.TAG;
					Boolean[] boxed = new Boolean[source.length];
					for (int i = 0; i < source.length; i++) {
						boxed[i] = Boolean.valueOf(source[i]);
					}
					target.put(key, boxed);
				} else if (type == byte[].class) {
					byte[] source = (byte[]) value;
					String tag = WorkData.TAG;
					Byte[] boxed = new Byte[source.length];
					for (int i = 0; i < source.length; i++) {
						boxed[i] = Byte.valueOf(source[i]);
					}
					target.put(key, boxed);
				} else if (type == int[].class) {
					int[] source = (int[]) value;
					String tag = WorkData.TAG;
					Integer[] boxed = new Integer[source.length];
					for (int i = 0; i < source.length; i++) {
						boxed[i] = Integer.valueOf(source[i]);
					}
					target.put(key, boxed);
				} else if (type == long[].class) {
					long[] source = (long[]) value;
					String tag = WorkData.TAG;
					Long[] boxed = new Long[source.length];
					for (int i = 0; i < source.length; i++) {
						boxed[i] = Long.valueOf(source[i]);
					}
					target.put(key, boxed);
				} else if (type == float[].class) {
					float[] source = (float[]) value;
					String tag = WorkData.TAG;
					Float[] boxed = new Float[source.length];
					for (int i = 0; i < source.length; i++) {
						boxed[i] = Float.valueOf(source[i]);
					}
					target.put(key, boxed);
				} else if (type == double[].class) {
					double[] source = (double[]) value;
					String tag = WorkData.TAG;
					Double[] boxed = new Double[source.length];
					for (int i = 0; i < source.length; i++) {
						boxed[i] = Double.valueOf(source[i]);
					}
					target.put(key, boxed);
				} else {
					throw new IllegalArgumentException("Key " + key + " has invalid type " + type);
				}
			}
		}
	}

	/**
	 * Requires a non-empty list whose product types, not counting play_pass_subs, number at most
	 * one. So "subs" together with "play_pass_subs" passes, while "inapp" together with "subs"
	 * does not, and the payload is replaced only when the check passes.
	 */
	public void setProducts(ArrayList products) {
		if (!products.isEmpty()) {
			HashSet productTypes = new HashSet();
			Iterator it = products.iterator();
			while (it.hasNext()) {
				Product product = (Product) it.next();
				if (!"play_pass_subs".equals(product.productType)) {
					productTypes.add(product.productType);
				}
			}
			if (productTypes.size() <= 1) {
				this.payload = ImmutableSeq.copyOf(products);
			} else {
				Errors.illegalArgument("All products should be of the same product type.");
			}
		} else {
			Errors.illegalArgument("Product list cannot be empty.");
		}
	}

	/**
	 * Kind 6: writes a start-group tag (wire type 3), lets the schema write the message fields
	 * back through this wrapper, then writes the matching end-group tag (wire type 4) with the
	 * same field number.
	 */
	public void writeGroup(int fieldNumber, Object value, WriteSchema schema) {
		BaseMessage message = (BaseMessage) value;
		OutputWriter writer = (OutputWriter) this.payload;
		writer.writeTag(fieldNumber, 3);
		schema.writeTo(message, this);
		writer.writeTag(fieldNumber, 4);
	}

	/**
	 * Writes a length-delimited tag (wire type 2) and the size as a varint before the body, so the
	 * size the schema reports must match what writeTo emits.
	 */
	public void writeMessage(int fieldNumber, Object value, WriteSchema schema) {
		BaseMessage message = (BaseMessage) value;
		OutputWriter writer = (OutputWriter) this.payload;
		writer.writeTag(fieldNumber, 2);
		writer.writeVarint32(message.getSerializedSize(schema));
		schema.writeTo(message, this);
	}

	/**
	 * Raw byte chunks and lite messages each go to their own set-item writer.
	 */
	public void writeValue(int fieldNumber, Object value) {
		if (value instanceof ByteChunk) {
			((OutputWriter) this.payload).writeRawSetItem(fieldNumber, (ByteChunk) value);
		} else {
			((OutputWriter) this.payload).writeSetItem(fieldNumber, (LiteMessage) value);
		}
	}

	/**
	 * Leaves payload null and ignores the flag, so the caller must not use payload methods on this
	 * instance.
	 */
	public TaggedWrapper(int kind, boolean flag) {
		this.kind = kind;
	}

	public TaggedWrapper(int kind) {
		this.kind = kind;
		// Creates the empty payload for kinds 4, 8, 9, 11, 17, 19 and 24. Kind 11 picks its
		// implementation by SDK level 28, and every other kind gets a protobuf schema factory.
		switch (kind) {
			case 4:
				this.payload = new AtomicReference(null);
				return;
			case 8:
				this.payload = new HashMap();
				return;
			case 9:
				this.payload = new ConcurrentHashMap(16);
				return;
			case 11:
				this.payload = Build.VERSION.SDK_INT >= 28 ? new Api28Impl(15) : new BaseImpl(16);
				return;
			case 17:
				this.payload = new CountDownLatch(1);
				return;
			case 19:
				this.payload = new ParsableBytes();
				return;
			case 24:
				this.payload = new WeakHashMap();
				return;
			default:
				Class runtimeClass = ProtoRuntime.runtimeClass;
				SchemaFactory descriptorFactory;
				// falls back to DEFAULT_FACTORY when descriptor support is not on the classpath
				try {
					descriptorFactory = (SchemaFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
				} catch (Exception e) {
					descriptorFactory = DEFAULT_FACTORY;
				}
				// The generated-message factory is listed ahead of the descriptor factory, or
				// ahead of DEFAULT_FACTORY when the descriptor factory could not be loaded.
				SchemaFactory[] factories = {BasicSchemaFactory.GENERATED, descriptorFactory};
				CompositeSchemaFactory composite = new CompositeSchemaFactory();
				composite.factories = factories;
				byte[] emptyBytes = ProtoInternal.emptyBytes;
				this.payload = composite;
				return;
		}
	}

	public TaggedWrapper(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}

	/**
	 * The source is ignored; notifyUpdate uses only the callback.
	 */
	public TaggedWrapper(CallbackSource source, RemoteCallback callback) {
		this.kind = 23;
		this.payload = callback;
	}

	public TaggedWrapper(CrashReporter reporter) {
		this.kind = 10;
		// getClass() throws a NullPointerException for a null reporter before it is stored.
		reporter.getClass();
		this.payload = reporter;
	}

	/**
	 * The options are ignored; only the target becomes the payload.
	 */
	public TaggedWrapper(WrappedTarget target, TargetOptions options) {
		this.kind = 16;
		this.payload = target;
	}

	/**
	 * Links the writer back to this wrapper, so the writer and the wrapper refer to each other. A
	 * null writer is reported and then throw null raises a NullPointerException.
	 */
	public TaggedWrapper(OutputWriter writer) {
		this.kind = 6;
		byte[] emptyBytes = ProtoInternal.emptyBytes;
		if (writer != null) {
			this.payload = writer;
			writer.wrapper = this;
			return;
		}
		Diagnostics.nullParameter("output");
		throw null;
	}

	/**
	 * The stack argument is ignored; the new byte pool supplies the buffers used by
	 * performNetworkRequest.
	 */
	public TaggedWrapper(UrlStack stack) {
		this.kind = 20;
		this.payload = new BytePool(0, (byte) 0);
	}

	/**
	 * Kind 13: appends a copy of the values to a new LongList, or makes an empty list of capacity
	 * 16 when values is null. When storage runs short it grows to max(required, length * 3 / 2),
	 * so 3 values in storage of length 2 grow it to 3.
	 */
	public TaggedWrapper(long[] values) {
		this.kind = 13;
		LongList list;
		if (values != null) {
			long[] copy = Arrays.copyOf(values, values.length);
			list = new LongList(copy.length);
			int size = list.size;
			if (size >= 0) {
				if (copy.length != 0) {
					int required = copy.length + size;
					long[] storage = list.values;
					if (storage.length < required) {
						storage = Arrays.copyOf(storage, Math.max(required, (storage.length * 3) / 2));
						list.values = storage;
					}
					int currentSize = list.size;
					if (size != currentSize) {
						ArrayUtil.copyInto(storage, storage, copy.length + size, size, currentSize);
					}
					ArrayUtil.copyInto(copy, storage, size, 0, copy.length);
					list.size += copy.length;
				}
			} else {
				Errors.outOfBounds("");
				throw null;
			}
		} else {
			list = new LongList(16);
		}
		this.payload = list;
	}

	/**
	 * Kind 7: the builder made from the clip and source is then filled by setUri, setFlags and
	 * setExtras and finished by build().
	 */
	public TaggedWrapper(ClipData clipData, int source) {
		this.kind = 7;
		this.payload = ContentInfoCalls.createBuilder(clipData, source);
	}

	/**
	 * The cast to T is erased, so the throwable is thrown as-is and the declared return is never
	 * reached.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
