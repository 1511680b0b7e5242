/*
 * Bundles many unrelated callbacks into one class. The int kind set by the constructor decides
 * what target holds. Each interface method casts target to the type that kind supplies, so calling
 * a method that does not match the kind ends in a ClassCastException. onSuccess, onFailure, apply
 * and toString switch on kind again. The larger pieces are ID3 tag parsing over a reused 10-byte
 * header buffer, window-insets handling that sizes a status guard view and may consume the top
 * inset, a binder transaction, and completion bookkeeping for an initialization tracker under the
 * instance lock.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.dalriro.facemoji.ios.keyboard.theme.R;
import com.google.android.gms.internal.ads.zzdgm;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.EOFException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class MultiTypeWrapper implements WindowInsetsListener, EventReceiver, InstanceFactory, PayloadConsumer, AdCallback, ListenerAction, TouchGate, ResultCallback, RemoteInvoker, VectorSpec {
    public static final LogSiteRegistry sharedHelper = new LogSiteRegistry();
    /**
     * Fixed at construction; selects the branch taken by the switch-based methods and the type
     * expected in target.
     */
    public final int kind;
    public Object target;

    /**
     * Builds the target itself for some kinds: kind 16 gets a 10-byte reader used as the header
     * buffer in parseId3Tag, kind 19 the map behind getOrCreateRef, kind 23 built audio
     * attributes, and any other kind a DefaultBuffer.
     */
    public MultiTypeWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 16:
                this.target = new ByteBufferReader(10);
                return;
            case 19:
                this.target = new HashMap();
                return;
            case 23:
                AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 29) {
                    AudioAttrsApi29.configure(builder);
                }
                if (sdk >= 32) {
                    AudioAttrsApi32.configure(builder);
                }
                this.target = builder.build();
                return;
            default:
                this.target = new DefaultBuffer(19);
                return;
        }
    }

    private final void ignoreError(Throwable error) {
    }

    /**
     * Returns null only for a null context. Otherwise a kind-0 wrapper comes back even when the
     * connectivity service is missing, and then no callback is registered.
     */
    public static MultiTypeWrapper registerNetworkCallback(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            MultiTypeWrapper wrapper = new MultiTypeWrapper(0, false);
            if (connectivityManager != null) {
                try {
                    connectivityManager.registerDefaultNetworkCallback(new NetworkCallbackAdapter(1, wrapper));
                } catch (RuntimeException e) {
                    synchronized (MultiTypeWrapper.class) {
                        wrapper.target = null;
                    }
                }
            }
            return wrapper;
        }
        return null;
    }

    /**
     * Prints one line to standard error with the record's time, log site and message. Example:
     * timestampNanos 1500000000 becomes 1500 ms past the epoch, formatted with the local zone
     * offset.
     */
    public static void logError(String message, LogRecord logData) {
        Date date = new Date(logData.timestampNanos / 1000000);
        StringBuilder sb = new StringBuilder();
        sb.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        sb.append(": logging error [");
        LogSite logSite = logData.logSite;
        // Without a log site nothing is printed, and the call goes to ErrorReporter2.fail instead.
        if (logSite != null) {
            Id3Util.appendLogSite(1, logSite, sb);
            sb.append("]: ");
            sb.append(message);
            System.err.println(sb);
            System.err.flush();
            return;
        }
        ErrorReporter2.fail("cannot request log site information prior to postProcess()");
    }

    @Override
    public Object create() {
        TypeRegistry registry = RegistryHolder.registry;
        Checks.checkNotNull(registry);
        return new RequestBuilder((RequestSource) this.target, registry);
    }

    @Override
    public void accept(Object client, Object completion) {
        try {
            TaskCompletion taskCompletion = (TaskCompletion) completion;
            BinderProxy proxy = (ServiceProxy) ((ServiceClient) client).getService();
            ParcelableRequest request = (ParcelableRequest) this.target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            int flag = ParcelUtil.flag;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            taskCompletion.setResult(null);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void onSuccess(Object result) {
        int kind = this.kind;
        int pingType = 1;
        switch (kind) {
            // Kind 25 builds the ping URL list from the dispatcher's config and the result string.
            // It sends the list as ping type 2 when the dispatcher's source is enabled in the
            // global flags, otherwise as type 1.
            case 25:
                String str = (String) result;
                PingDispatcher dispatcher = (PingDispatcher) this.target;
                UrlSender sender = dispatcher.sender;
                UrlBuilder urlBuilder = dispatcher.urlBuilder;
                WrapperPair wrapperPair = dispatcher.wrapperPair;
                AdConfig adConfig = dispatcher.adConfig;
                ArrayList urls = urlBuilder.build(wrapperPair, adConfig, false, "", str, adConfig.urls, null);
                if (AdsGlobals.instance.flags.isEnabled(dispatcher.source)) {
                    pingType = 2;
                }
                sender.send(pingType, urls);
                break;
            default:
                // Other kinds hold an InitTracker. Under the instance lock it is marked done, a
                // success is recorded with SystemClock.elapsedRealtime() minus startTime as an int
                // (start 1000, now 1250 gives 250), and a task carrying the result is queued on
                // the tracker's executor.
                String status = (String) result;
                synchronized (this) {
                    InitTracker tracker = (InitTracker) this.target;
                    tracker.done = true;
                    tracker.recordStatus("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - tracker.startTime), "", true);
                    tracker.executor.execute(new TaskRunnable(27, this, status));
                }
                break;
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
    }

    @Override
    public void notifyVideoView() {
        AdViewState state = ((VideoHolder) this.target).state;
        if (state != null) {
            synchronized (state) {
                state.events.record("_videoMediaView");
            }
        }
    }

    @Override
    public long durationNanos(AnimVector mutatedColor, AnimVector originalColor, AnimVector newColor) {
        return ((SpringVectorSpec) this.target).durationNanos(mutatedColor, originalColor, newColor);
    }

    @Override
    public void consume(long timeUs, ByteBufferReader byteBufferReader) {
        Id3Util.consumeCaptions(timeUs, byteBufferReader, (SampleOutput[]) ((CaptionReaderState) this.target).outputs);
    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    /**
     * Keeps the mode view's margins in step with the system insets and keeps a status guard view
     * above it. Unless the delegate overlays, a present guard takes the top inset, so the returned
     * insets get top 0 and children do not pad again. Example: system top 72, mode view shown, no
     * overlay, and fitting leaves the rect unchanged: top margin 72, guard height 72, returned top
     * 0. The result then passes through the view's own inset dispatch.
     */
    @Override
    public InsetsWrapper onApplyInsets(View view, InsetsWrapper insets) {
        InsetsWrapper result = insets;
        InsetsImpl impl = insets.impl;
        int originalTop = impl.systemInsets().top;
        DecorDelegate delegate = (DecorDelegate) this.target;
        Context context = delegate.context;
        int newTop = impl.systemInsets().top;
        View modeView = delegate.modeView;
        boolean showGuard;
        if (modeView != null && modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.modeView.getLayoutParams();
            boolean layoutChanged;
            if (delegate.modeView.isShown()) {
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = new Rect();
                    delegate.tempRect2 = new Rect();
                }
                Rect rect = delegate.tempRect1;
                Rect rect2 = delegate.tempRect2;
                // rect goes in holding the system insets and is read back after fitting as the
                // margins to apply; rect2 only receives the second output.
                rect.set(impl.systemInsets().left, impl.systemInsets().top, impl.systemInsets().right, impl.systemInsets().bottom);
                ViewGroup viewGroup = delegate.subDecor;
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookedUp = FitWindowsReflection.lookedUp;
                    FitWindowsApi29.compute(viewGroup, rect, rect2);
                } else {
                    if (!FitWindowsReflection.lookedUp) {
                        FitWindowsReflection.lookedUp = true;
                        try {
                            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            FitWindowsReflection.method = declaredMethod;
                            if (!declaredMethod.isAccessible()) {
                                FitWindowsReflection.method.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = FitWindowsReflection.method;
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, rect, rect2);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup viewGroup2 = delegate.subDecor;
                WeakHashMap viewMap = ViewCompatState.viewMap;
                InsetsWrapper rootInsets = RootInsetsApi.getRootInsets(viewGroup2);
                // Root side insets default to 0 when the view has none; they become the guard's
                // side margins.
                int rootLeft = rootInsets == null ? 0 : rootInsets.impl.systemInsets().left;
                int rootRight = rootInsets == null ? 0 : rootInsets.impl.systemInsets().right;
                // layoutChanged is set only when a margin really differs, so setLayoutParams and
                // the relayout it triggers are skipped when nothing moved.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                    layoutChanged = false;
                } else {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    layoutChanged = true;
                }
                // A guard is created only when the top margin is positive and none exists. An
                // existing guard is resized to the current top margin and root side insets, even
                // when that margin is 0.
                if (top <= 0 || delegate.statusGuard != null) {
                    View guard = delegate.statusGuard;
                    if (guard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guard.getLayoutParams();
                        if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = marginLayoutParams.topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                } else {
                    // The new guard starts at visibility 8 with full width and the top margin as
                    // its height; its final visibility is set after this block.
                    delegate.statusGuard = new View(context);
                    delegate.statusGuard.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams);
                }
                View currentGuard = delegate.statusGuard;
                boolean guardPresent = currentGuard != null;
                // The colour is set only while the guard is not at visibility 0. It uses the light
                // guard colour when bit 8192 of the window's system UI visibility is set,
                // otherwise the normal one.
                if (guardPresent && currentGuard.getVisibility() != 0) {
                    View guardView = delegate.statusGuard;
                    guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 8192) != 0 ? context.getColor(R.color.abc_decor_view_status_guard_light) : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // The guard consumes the top inset unless the delegate overlays it
                if (!delegate.overlay && guardPresent) {
                    newTop = 0;
                }
                showGuard = guardPresent;
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showGuard = false;
                layoutChanged = true;
            } else {
                showGuard = false;
                layoutChanged = false;
            }
            if (layoutChanged) {
                delegate.modeView.setLayoutParams(marginLayoutParams);
            }
        } else {
            showGuard = false;
        }
        View guardToShow = delegate.statusGuard;
        if (guardToShow != null) {
            guardToShow.setVisibility(showGuard ? 0 : 8);
        }
        if (originalTop != newTop) {
            int insetLeft = impl.systemInsets().left;
            int insetRight = impl.systemInsets().right;
            int insetBottom = impl.systemInsets().bottom;
            int sdk = Build.VERSION.SDK_INT;
            InsetsBuilder builder;
            // The builder class follows the SDK level; each starts from insets and only the system
            // window insets are replaced, with newTop as the top.
            if (sdk >= 34) {
                builder = new InsetsBuilderApi34(insets);
            } else if (sdk >= 30) {
                builder = new InsetsBuilderApi30(insets);
            } else if (sdk >= 29) {
                builder = new InsetsBuilderApi29(insets);
            } else {
                builder = new InsetsBuilderApi20(insets);
            }
            builder.setSystemWindowInsets(InsetValues.of(insetLeft, newTop, insetRight, insetBottom));
            result = builder.build();
        }
        WeakHashMap viewMap2 = ViewCompatState.viewMap;
        WindowInsets windowInsets = result.toWindowInsets();
        if (windowInsets != null) {
            // If the view's own handling changes the insets, that version is wrapped and returned
            // instead of result.
            WindowInsets dispatched = InsetsApi21.dispatchApply(view, windowInsets);
            if (!dispatched.equals(windowInsets)) {
                return InsetsWrapper.fromWindowInsets(dispatched, view);
            }
        }
        return result;
    }

    @Override
    public void onAdLoaded(LoadedAd loadedAd) {
        try {
            // Lets the compiler accept the RemoteException handler below.
            if (false) {
                throw (RemoteException) null;
            }
            ((AdListenerProxy) this.target).onLoaded(loadedAd.getInfo());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        switch (this.kind) {
            case 25:
                break;
            default:
                synchronized (this) {
                    InitTracker tracker = (InitTracker) this.target;
                    tracker.done = true;
                    tracker.recordStatus("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - tracker.startTime), "Internal Error.", false);
                    tracker.future.setException(new Exception());
                }
                break;
        }
    }

    @Override
    public void apply(Object listener) {
        switch (this.kind) {
            case 26:
                ((ErrorEventListener) listener).onError((zzdgm) this.target);
                break;
            default:
                ((PayloadListener) listener).onPayload((EventPayload) this.target);
                break;
        }
    }

    @Override
    public AnimVector valueAt(long playTimeNanos, AnimVector originalColor, AnimVector targetColor, AnimVector newColor) {
        return ((SpringVectorSpec) this.target).valueAt(playTimeNanos, originalColor, targetColor, newColor);
    }

    /**
     * Schedules a prefetch for each item on line i of the latest measure result and returns the
     * handles in line order, or an empty list when there is no result. The cached layout is used
     * when hasCached is set. Every callback shares one IntHolder starting at 1 and the same
     * entries list.
     */
    public ArrayList buildItemList(int i) {
        ArrayList items = new ArrayList();
        GridState state = (GridState) this.target;
        Snapshot snapshot = Snapshots.current();
        Callback1 readObserver = snapshot != null ? snapshot.readObserver() : null;
        // The finally block restores the previous snapshot even if scheduling throws.
        Snapshot previous = Snapshots.makeCurrent(snapshot);
        try {
            MeasureResult measureResult = state.hasCached ? state.cachedLayout : (MeasureResult) state.layoutInfo.getValue();
            if (measureResult != null) {
                IntHolder holder = new IntHolder();
                holder.value = 1;
                List entries = (List) measureResult.lineProvider.itemsForLine(i);
                int size = entries.size();
                for (int index = 0; index < size; index++) {
                    ValuePair pair = (ValuePair) entries.get(index);
                    Prefetcher prefetcher = state.prefetcher;
                    int itemIndex = ((Number) pair.first).intValue();
                    long constraints = ((Constraints) pair.second).packed;
                    StateSaver saver = GridState.defaults;
                    items.add(prefetcher.schedule(itemIndex, constraints, new PrefetchCallback(null, holder, entries, i, measureResult)));
                }
            }
        } finally {
            Snapshots.restore(snapshot, previous, readObserver);
        }
        return items;
    }

    @Override
    public void onEvent(Bundle bundle) {
        ((AnalyticsConnector) ((EventSink) this.target)).logEvent("clx", "_ae", bundle);
    }

    /**
     * Returns the same AtomicReference for every call with a given uuid and creates one, holding
     * null, on first use. The instance lock makes check-and-put atomic, so concurrent first calls
     * share one reference. Needs the kind-19 map.
     */
    public AtomicReference getOrCreateRef(String uuid) {
        synchronized (this) {
            if (!((HashMap) this.target).containsKey(uuid)) {
                ((HashMap) this.target).put(uuid, new AtomicReference());
            }
            return (AtomicReference) ((HashMap) this.target).get(uuid);
        }
    }

    /**
     * Reads consecutive ID3 tags from the peek position. Tags are decoded until one succeeds, and
     * later tags are only skipped by size. The loop stops at end of input or when the next 10
     * bytes lack the marker. The peek position ends just past the last tag, and null is returned
     * when none decodes.
     */
    public Id3Tag parseId3Tag(PeekableInput byteData, FrameFilter frameHeader) {
        Id3Tag tag = null;
        int peeked = 0;
        while (true) {
            ByteBufferReader header;
            int frameHeaderSize;
            try {
                // Lets the compiler accept the EOFException handler below.
                if (false) {
                    throw (EOFException) null;
                }
                header = (ByteBufferReader) this.target;
                byte[] data = header.data;
                // Reset on every pass; version 2 lowers the frame header size to 6 below.
                frameHeaderSize = 10;
                byteData.peekFully(data, 0, 10);
            } catch (EOFException e) {
                break;
            }
            header.setPosition(0);
            // 4801587 is "ID3"
            if (header.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the version, revision and flags bytes. The synchsafe size excludes the 10-byte
            // header, so a size of 1000 gives totalSize 1010.
            header.skipBytes(3);
            int tagSize = header.readSynchSafeInt();
            int totalSize = tagSize + 10;
            parse: {
                if (tag == null) {
                    byte[] tagData = new byte[totalSize];
                    System.arraycopy(header.data, 0, tagData, 0, 10);
                    // The whole tag is peeked into a fresh array behind the copied header, so the
                    // decoder sees one complete tag.
                    byteData.peekFully(tagData, 10, tagSize);
                    ArrayList frames = new ArrayList();
                    ByteBufferReader reader = new ByteBufferReader(totalSize, tagData);
                    int remaining = reader.bytesLeft();
                    boolean unsyncedSizes = true;
                    Id3Header id3Header;
                    readHeader: {
                        if (remaining < 10) {
                            LogUtil.warn("Id3Decoder", "Data too short to be an ID3 tag");
                            id3Header = null;
                        } else {
                            int marker = reader.readUnsignedInt24();
                            if (marker == 4801587) {
                                int majorVersion = reader.readUnsignedByte();
                                reader.skipBytes(1);
                                int flags = reader.readUnsignedByte();
                                int framesSize = reader.readSynchSafeInt();
                                // Flag bit 64 differs by version: version 2 with it set is
                                // skipped, while versions 3 and 4 skip an extended block of the
                                // stated size.
                                if (majorVersion == 2) {
                                    if ((flags & 64) != 0) {
                                        LogUtil.warn("Id3Decoder", "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                        id3Header = null;
                                        break readHeader;
                                    }
                                } else if (majorVersion == 3) {
                                    if ((flags & 64) != 0) {
                                        // Version 3's size leaves out its own 4-byte field, so
                                        // extendedSize 6 removes 10 from framesSize.
                                        int extendedSize = reader.readInt();
                                        reader.skipBytes(extendedSize);
                                        framesSize -= extendedSize + 4;
                                    }
                                } else {
                                    if (majorVersion != 4) {
                                        LogFormat.warnWithNumber(majorVersion, "Skipped ID3 tag with unsupported majorVersion=", "Id3Decoder");
                                        id3Header = null;
                                        break readHeader;
                                    }
                                    if ((flags & 64) != 0) {
                                        // Version 4's synchsafe size includes its own 4 bytes:
                                        // extendedSize 10 skips 6 more and removes 10.
                                        int extendedSize = reader.readSynchSafeInt();
                                        reader.skipBytes(extendedSize - 4);
                                        framesSize -= extendedSize;
                                    }
                                    if ((flags & 16) != 0) {
                                        framesSize -= 10;
                                    }
                                }
                                // Bit 128 requests unsynchronization removal only below version 4;
                                // it is undone over the frame area before decoding.
                                boolean isUnsynchronized = majorVersion < 4 && (flags & 128) != 0;
                                id3Header = new Id3Header(majorVersion, framesSize, isUnsynchronized);
                            } else {
                                LogUtil.warn("Id3Decoder", "Unexpected first three bytes of ID3 tag header: 0x".concat(String.format("%06X", Integer.valueOf(marker))));
                                id3Header = null;
                            }
                        }
                    }
                    if (id3Header != null) {
                        int majorVersion = id3Header.majorVersion;
                        int start = reader.position;
                        if (majorVersion == 2) {
                            frameHeaderSize = 6;
                        }
                        int framesSize = id3Header.framesSize;
                        if (id3Header.unsynchronized) {
                            // Removing unsynchronization can shorten the data, so the returned
                            // size replaces framesSize before the limit is set.
                            framesSize = Id3Util.removeUnsynchronization(framesSize, reader);
                        }
                        reader.setLimit(start + framesSize);
                        // Frames are first checked with unsyncedSizes false. Version 4 retries
                        // with true and, if that passes, decodes with true. A failed check yields
                        // no tag on this pass, and the next tag is tried.
                        if (!Id3Util.validateFrames(reader, majorVersion, frameHeaderSize, false)) {
                            if (majorVersion != 4 || !Id3Util.validateFrames(reader, 4, frameHeaderSize, true)) {
                                LogFormat.warnWithNumber(majorVersion, "Failed to validate ID3 tag with majorVersion=", "Id3Decoder");
                                tag = null;
                                break parse;
                            }
                        } else {
                            unsyncedSizes = false;
                        }
                        // Decodes while a full frame header remains; frames that decode to null
                        // are dropped.
                        while (reader.bytesLeft() >= frameHeaderSize) {
                            Id3Frame frame = Id3Util.decodeFrame(majorVersion, reader, unsyncedSizes, frameHeader);
                            if (frame != null) {
                                frames.add(frame);
                            }
                        }
                        tag = new Id3Tag(frames);
                    } else {
                        tag = null;
                    }
                } else {
                    // A tag is already held: its header was peeked above, so advancing by tagSize
                    // moves past the body.
                    byteData.advancePeek(tagSize);
                }
            }
            peeked += totalSize;
        }
        // Rewinds and advances by the total of every tag seen, so the peek position lands right
        // after the last tag.
        byteData.resetPeek();
        byteData.advancePeek(peeked);
        return tag;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 20:
                return "TickerFactory";
            default:
                return super.toString();
        }
    }

    @Override
    public AnimVector velocityAt(long playTimeNanos, AnimVector originalColor, AnimVector newColor, AnimVector cachedColor) {
        return ((SpringVectorSpec) this.target).velocityAt(playTimeNanos, originalColor, newColor, cachedColor);
    }

    @Override
    public AnimVector endVelocity(AnimVector originalColor, AnimVector newColor, AnimVector cachedColor) {
        return ((SpringVectorSpec) this.target).endVelocity(originalColor, newColor, cachedColor);
    }

    @Override
    public JSONObject toDetailsJson() {
        return null;
    }

    /**
     * Stores the object as target unchanged; the kind given must match its type for the methods
     * called later.
     */
    public MultiTypeWrapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public MultiTypeWrapper(int i, boolean flag) {
        this.kind = i;
    }

    public MultiTypeWrapper(TickerConfig config) {
        this.kind = 20;
        this.target = new Ticker(config.source, config.scheduler);
    }

    /**
     * Kind 14 uses ThresholdSpring when a threshold vector is given and SimpleSpring when it is
     * null.
     */
    public MultiTypeWrapper(float f, float f2, AnimVector threshold) {
        this.kind = 14;
        int[] table = SpringTables.table;
        FloatAnimation animation = threshold != null ? new ThresholdSpring(f, f2, threshold) : new SimpleSpring(f, f2);
        this.target = new SpringVectorSpec(animation);
    }

    public MultiTypeWrapper(AdLoaderHost host, AdListenerProxy listener) {
        this.kind = 22;
        this.target = listener;
    }

    /**
     * A null tracker throws NullPointerException here, not later in onSuccess or onFailure.
     */
    public MultiTypeWrapper(InitTracker tracker) {
        this.kind = 29;
        Objects.requireNonNull(tracker);
        this.target = tracker;
    }

    public MultiTypeWrapper(EditText editText) {
        this.kind = 8;
        this.target = new EditTextHelper(editText);
    }

    public MultiTypeWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 9;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ContentInfoApi25(uri, clipDescription, uri2);
        } else {
            this.target = new ContentInfoFallback(uri, clipDescription, uri2, 8);
        }
    }

    public MultiTypeWrapper(SideSheetBehavior sideSheetBehavior) {
        this.kind = 13;
        this.target = sideSheetBehavior;
        new IndexedCallback(10, this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
