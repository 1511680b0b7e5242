/*
 * Packs many small, unrelated behaviours into one class: an integer kind is fixed at construction,
 * and two untyped slots, primary and secondary, hold whatever that kind needs. Constructors fill
 * the slots with caller objects or with fresh collections, streams, atomics or database inserters.
 * Most methods cast the slots back to the types they expect, so a method called on an instance
 * built for a different kind fails with a ClassCastException. The behaviours cover crash-report
 * sending, remote-config parsing, transport backend lookup, persisted installation files, work
 * database queries, constraint JSON, insets, a block counter, slot pruning and position-callback
 * dispatch. Only the constructors, onResult and toString branch on kind; the other methods depend
 * only on what the slots hold.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase_Impl;

import com.dalriro.facemoji.ios.keyboard.theme.R;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.LazyKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single class implements several callback interfaces, so one instance can be passed wherever
 * any of them is expected. Which interface method actually works depends on what the constructor
 * stored in the slots.
 */
public final class TypedHolder implements TaskCompleteCallback, TaskSuccessContinuation, SlotReusePolicy,
        ValueTransformer, StateApplier, ScopedEvaluator {
    /**
     * Shared state constants. IN_PROGRESS is the state every default-kind tracker starts in.
     */
    public static final SuccessState SUCCESS = new SuccessState();
    public static final InProgressState IN_PROGRESS = new InProgressState();
    /**
     * Chooses the behaviour in the constructors, onResult and toString. It is final, so an
     * instance never changes role after construction.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning depends on kind. Some methods assign it lazily, such as
     * getInstallationFile, applyConstraint and createBackendFactory through secondary.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kinds 17, 18, 19, 25 and 29 get fresh containers. Any other kind becomes an operation
     * tracker, with a LiveValue in primary and a ResultFuture in secondary, starting in
     * IN_PROGRESS.
     */
    public TypedHolder(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                primary = new IntValueHolder(0);
                secondary = new IntValueHolder(0);
                return;
            case 18:
                primary = new ObjectCollection();
                secondary = new ObjectCollection();
                return;
            case 19:
                // Starts with a backing array of 16 slots, which the vector may grow later.
                primary = new MutableVector(new LayoutNode[16]);
                return;
            case 25:
                primary = new MutableVector(new Reference[16]);
                secondary = new ReferenceQueue<>();
                return;
            case 29: {
                // Starts with a 512-byte buffer. The DataOutputStream writes into the same buffer,
                // so the bytes written through secondary can be read back through primary.
                final ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                primary = stream;
                secondary = new DataOutputStream(stream);
                return;
            }
            default:
                primary = new LiveValue();
                secondary = new ResultFuture();
                // Must come after both slots are assigned, because setState casts primary to
                // LiveValue and secondary to ResultFuture.
                setState(IN_PROGRESS);
                return;
        }
    }

    @Override
    public BackgroundTask sendCachedReports(Object o) {
        final Boolean value = (Boolean) o;

        final boolean success = value.booleanValue();

        final CrashReportController comp = (CrashReportController) secondary;

        // Unboxing the decision throws a NullPointerException if a null Boolean is passed.
        if (!success) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }

            final FileStore fileStore = comp.fileStore;

            final MarkerFileFilter filter = CrashReportController.EXCEPTION_MARKER_FILTER;

            // Removes only the files in filesDir that match the exception marker filter. Other
            // files there are left alone.
            for (final File file : (List<File>) FileStore.safeArrayToList(
                    ((File) fileStore.filesDir).listFiles(filter))) {
                file.delete();
            }

            final FileStore reportStore =
                    ((ReportPersistence) comp.reportingCoordinator.reportPersistence).fileStore;

            // Clears the open-session, report and priority-report directories, so no queued report
            // survives a refusal.
            ReportPersistence.deleteFiles(FileStore.safeArrayToList(((File) reportStore.sessionsDir).listFiles()));
            ReportPersistence.deleteFiles(FileStore.safeArrayToList(((File) reportStore.reportsDir).listFiles()));
            ReportPersistence.deleteFiles(FileStore.safeArrayToList(((File) reportStore.priorityReportsDir).listFiles()));

            // Resolves the unsent-reports signal so anything waiting on it can continue even
            // though nothing was sent.
            comp.unsentReportsHandled.trySetResult(null);

            return TaskUtil.forResult(null);
        }

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        final boolean didAutomaticDataCollectionSucceed = (boolean) success;

        final DataCollectionArbiter arbiter = comp.dataCollectionArbiter;

        if (didAutomaticDataCollectionSucceed) {
            ((CompletionSource) arbiter.explicitApprovalSource).trySetResult(null);

            // The continuation is built with kind 6 and this holder, so it can read this
            // instance's slots when the primary task succeeds.
            return ((BackgroundTask) primary).onSuccessTask(
                    (WorkerExecutor) comp.backgroundWorker.executor,
                    new ContinuationRunner(6, this));
        }

        ErrorReporter.report("An invalid data collection token was used.");
        return null;
    }

    @Override
    public void onResult(final BackgroundTask task) {
        switch (kind) {

            case 12: {
                final ResultCallback callback = (ResultCallback) secondary;

                final RemoteConfig remoteConfig = (RemoteConfig) primary;

                // A failed task must carry an exception. If it does not, requireNonNull throws
                // instead of delivering a failure.
                if (!task.isSuccessful()) {
                    callback.deliver(new ConfigLoadFailed(Objects
                            .requireNonNull(task.getException())));
                    return;
                }

                // Each setting is read from the RemoteConfig in primary by its literal key. A key
                // missing from every source falls back to that getter's own default.
                final boolean useNativeForBanner = remoteConfig.getBoolean("ios_theme_use_native_for_banner");

                final boolean useMultiAdUnit = remoteConfig.getBoolean("ios_theme_use_multi_ad_unit");

                final long timeBetweenRequestAd = remoteConfig
                        .getLong("ios_delay_between_request_ad");

                final boolean enableUmpSdk = remoteConfig.getBoolean("ios_enable_ump_sdk");

                final boolean showNoteOnBanner = remoteConfig.getBoolean("ios_show_note_on_banner");

                final long timeBetweenShowOpenAd = remoteConfig
                        .getLong("ios_time_between_show_open_ad");

                final long timeBetweenShowFullAd = remoteConfig
                        .getLong("ios_time_between_show_full_ad");

                final boolean useCollapsibleBanner = remoteConfig.getBoolean("ios_use_collapsible_banner_at_chooser");

                final boolean autoReloadEnabled = remoteConfig
                        .getBoolean("ios_theme_native_ad_at_home");

                final boolean applyNative = remoteConfig
                        .getBoolean("ios_theme_native_ad_at_apply_theme");

                final boolean useNativeAtSettings = remoteConfig.getBoolean("ios_use_native_at_settings_screen");

                final long autoReloadTime = remoteConfig
                        .getLong("ios_theme_native_ad_auto_refresh");

                // Activated value first, then the default, then an empty string
                final ParameterHandler handler = remoteConfig.parameterHandler;
                final ConfigCache activatedCache = handler.activatedCache;
                // Reads the override string directly from the parameter handler's caches rather
                // than through a getter, so the lookup order here is handled by hand.
                String adUnitId = ParameterHandler.getStringFromCache(activatedCache, "ios_theme_override_open_ad_unit");
                if (adUnitId != null) {
                    // Listeners are notified only when the value came from the activated cache,
                    // not when it came from the defaults.
                    handler.notifyListeners("ios_theme_override_open_ad_unit", activatedCache.getBlocking());
                } else {
                    adUnitId = ParameterHandler.getStringFromCache(handler.defaultsCache, "ios_theme_override_open_ad_unit");
                    if (adUnitId == null) {
                        ParameterHandler.logMissingValue("ios_theme_override_open_ad_unit", "String");
                        adUnitId = "";
                    }
                }

                final long adType = remoteConfig
                        .getLong("ios_theme_ad_type_at_home");

                final boolean showAdForProBuyerCancelled = remoteConfig
                        .getBoolean("ios_show_ad_only_if_flow_complete");

                // AdSettings is filled positionally, and the argument order differs from the order
                // the values are read above. For example, useNativeAtSettings comes before
                // autoReloadEnabled. Any edit must match the AdSettings constructor parameter by
                // parameter.
                callback.deliver(
                        new ConfigLoaded(
                                new AdSettings(
                                        useNativeForBanner,
                                        useMultiAdUnit,
                                        timeBetweenRequestAd,
                                        enableUmpSdk,
                                        showNoteOnBanner,
                                        timeBetweenShowOpenAd,
                                        timeBetweenShowFullAd,
                                        useNativeAtSettings,
                                        showAdForProBuyerCancelled,
                                        autoReloadEnabled,
                                        applyNative,
                                        adType,
                                        autoReloadTime,
                                        adUnitId)));
                return;
            }

            default: {
                // The removal is by identity or equals on the registry's collection of sources,
                // and it has no effect if the source is already gone.
                final CompletionSource source = (CompletionSource) primary;
                ((CompletionRegistry) secondary).sources.remove(source);

                return;
            }
        }
    }

    /**
     * Maps a transport name to a backend class and builds an instance of it by reflection. The
     * name-to-class map comes from the metadata of the TransportBackendDiscovery service
     * component. It is built on the first call only and is then cached in secondary.
     */
    public CctBackendFactory createBackendFactory(final String transportName) {
        Map backendMap = (Map) secondary;
        // Only the first call reaches this branch. Later calls reuse the cached map, even when
        // that map is empty.
        if (backendMap == null) {
            final Context context = (Context) primary;
            BaseBundle metadata;
            try {
                final PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA. Without it, metaData would not be
                    // filled in on the returned ServiceInfo.
                    final ServiceInfo serviceInfo = packageManager.getServiceInfo(
                            new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (final PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                // The empty map is cached too, so a missing manifest entry is not looked up again
                // on each call.
                backendMap = Collections.EMPTY_MAP;
            } else {
                // Entries look like "backend:<class name>" -> "<name>,<name>,..."
                final HashMap<String, String> map = new HashMap<>();
                for (final String key : metadata.keySet()) {
                    final Object value = metadata.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // Splitting with limit -1 keeps trailing empty pieces, and the
                        // trim-and-empty check drops them. For example, key "backend:a.B" with
                        // value "cct, ,x" maps both cct and x to a.B.
                        for (final String name : ((String) value).split(",", -1)) {
                            final String trimmed = name.trim();
                            if (!trimmed.isEmpty()) {
                                // Offset 8 is the length of "backend:", so the stored value is the
                                // bare class name. If two keys list the same name, whichever key
                                // the iteration visits last wins.
                                map.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backendMap = map;
            }
            secondary = backendMap;
        }

        final String className = (String) backendMap.get(transportName);

        // An unknown transport name yields null without touching reflection.
        if (className == null) {
            return null;
        }

        try {
            // asSubclass is not among the caught exceptions, so a listed class that is not a
            // CctBackendFactory throws a ClassCastException to the caller.
            return Class.forName(className)
                    .asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor()
                    .newInstance();
        } catch (final ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (final IllegalAccessException
                | InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (final NoSuchMethodException
                | InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e);
        }

        // Every caught reflection failure is logged and then falls through to null.
        return null;
    }

    @Override
    public ApplyResult apply() {
        final ResultFactory factory = (ResultFactory) primary;
        return factory.create(secondary);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Object transform(final Object obj) {
        return ((ValueMapper) secondary).map(obj);
    }

    @Override
    public boolean isEquivalent(final Object another, final Object obj) {
        final ItemContentFactory factory = (ItemContentFactory) primary;
        return Equality.areEqual(factory.getContentType(another), factory.getContentType(obj));
    }

    /**
     * For kind 28, primary is null whenever no listener was given, so events posted through this
     * holder are simply dropped. Otherwise the event is delivered later on the handler's thread.
     */
    public void postOnHandler(final VideoEventData eventData) {
        final Handler handler = (Handler) primary;
        if (handler != null) {
            handler.post(new DispatchRunnable(7, this, eventData));
        }
    }

    @Override
    public Object evaluate(final EvalScope scope, final Object obj) {
        return ((ScopedFunction) primary).invoke(scope, obj);
    }

    @Override
    public boolean accepts(final FilterItem item) {
        return true;
    }

    /**
     * Records filterQuery as the latest spec in primary, then writes its JSON under the reference
     * id in the ConstraintScope's container. If neither min nor max has text, the plain value JSON
     * is stored. Otherwise an object holding value plus whichever bounds exist is stored. For
     * example, min text null and max text "100" gives an object with max and value keys only.
     */
    public void applyConstraint(final LayoutReference canvasDrawable, final DimensionSpec filterQuery) {

        final Object previous = primary;

        primary = filterQuery;

        final DimensionSpec previousDimension = (DimensionSpec) previous;

        final CLContainer referencesJson = ((ConstraintScope) secondary).containerJson;

        final String id = ((ConstrainedReference) canvasDrawable).id;

        final DimensionValue fidelity1 = filterQuery.value;

        final DimensionValue fidelity2 = filterQuery.max;

        final String maxText = fidelity2.text;

        final DimensionValue fidelity = filterQuery.min;

        final String minText = fidelity.text;

        final CLElement json;

        if (minText == null && maxText == null) {
            json = fidelity1.toJson();
        } else {
            final CLContainer container = new CLObject(new char[0]);

            if (minText != null) {
                container.put("min", fidelity.toJson());
            }

            if (maxText != null) {
                container.put("max", fidelity2.toJson());
            }

            // value is written in every object form, so a reader can always find it next to the
            // optional bounds.
            container.put("value", fidelity1.toJson());

            json = container;
        }

        // put under an existing id replaces the earlier entry, so the last call for a reference
        // wins.
        referencesJson.put(id, json);
    }

    /**
     * Records the raw insets, then applies padding equal to the base padding plus the insets on
     * each side. For example, base left 16 with inset left 24 gives left padding 40. Base padding
     * is kept separately, so repeated calls do not accumulate.
     */
    public void setInsets(final int left, final int top, final int right, final int bottom) {
        final PaddedContainer container = (PaddedContainer) secondary;

        container.systemInsets.set(left, top, right, bottom);

        final Rect padding = container.basePadding;

        PaddedContainer.updatePadding(
                container,
                left + padding.left,
                top + padding.top,
                right + padding.right,
                bottom + padding.bottom);
    }

    @Override
    public void cancel() {
    }

    /**
     * Used with the kind 6 constructor, where primary is the active count and secondary is the
     * blocked flag. It returns false once the flag is set. Otherwise it counts one more holder.
     * Locking on this makes the flag check and the increment one step with respect to unblock2.
     */
    public boolean tryBlock() {
        synchronized (this) {
            if (((AtomicBoolean) secondary).get()) return false;
            else {
                ((AtomicInteger) primary).incrementAndGet();
            }
        }
        return true;
    }

    /**
     * Every successful tryBlock needs exactly one matching call here. A count that drops below
     * zero means more releases than acquisitions and throws.
     */
    public void unblock2() {

        synchronized (this) {

            ((AtomicInteger) primary).decrementAndGet();

            if (((AtomicInteger) primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    @Override
    public void pruneEntries(final SlotIdSet slotIds) {
        final ObjectIntMap countPerType = (ObjectIntMap) secondary;

        // Counts are rebuilt from scratch on each call, so an earlier prune does not affect this
        // one.
        countPerType.clear();

        final OrderedSet loadState1 = (OrderedSet) slotIds.set;

        final Object[] elements = loadState1.elements;

        final long[] links = loadState1.links;

        int e = loadState1.head;

        // Integer.MAX_VALUE marks the end of the linked order.
        while (e != Integer.MAX_VALUE) {
            // The next index is stored in bits 31 and up of the links entry. It is read before any
            // removal, so removing the current key does not break the walk.
            final int next = (int) ((links[e] >> 31) & 0x7FFFFFFFL);

            final Object key = elements[e];

            final ItemContentFactory factory = (ItemContentFactory) primary;

            final Object contentType = factory.getContentType(key);

            final int index = countPerType.findKeyIndex(contentType);

            // A type not yet seen counts as zero, so its first id is stored with count 1.
            final int refCount = index >= 0 ? countPerType.values[index] : 0;

            // At most 7 slots of one content type are kept for reuse
            if (refCount == 7) {
                slotIds.remove(key);
            } else {
                countPerType.set(refCount + 1, contentType);
            }

            e = next;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 7:
                return "ObservableProperty(value=" + primary + ")";
            default:
                break;
        }

        return super.toString();
    }

    /**
     * Serialises the entry to JSON, writes it to a temporary file in the files directory, and then
     * renames that file onto the installation path. A reader therefore sees a complete file rather
     * than a partly written one. The status is stored as its ordinal.
     */
    public void writePersistedInstallation(final PersistedInstallationEntry entry) {
        final JSONObject json = new JSONObject();
        try {
            json.put("Fid", entry.fid);

            json.put("Status", EnumSupport.ordinalOf(entry.status));
            json.put("AuthToken", entry.authToken);
            json.put("RefreshToken", entry.refreshToken);
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", entry.expiresInSecs);
            json.put("FisError", entry.fisError);

            final FirebaseApp app = (FirebaseApp) secondary;

            // Throws if the app was deleted, before any file is created.
            app.checkNotDeleted();

            final File tempFile = File.createTempFile(
                    "PersistedInstallation",
                    "tmp",
                    app.applicationContext.getFilesDir());

            final FileOutputStream fos = new FileOutputStream(tempFile);

            // The bytes are encoded as UTF-8, which matches the default charset that
            // readPersistedInstallation decodes with on Android.
            fos.write(json.toString().getBytes("UTF-8"));

            fos.close();

            // The target path comes from getInstallationFile, which may first move a legacy file
            // into the no-backup directory.
            if (tempFile.renameTo(getInstallationFile())) {
                return;
            }

            // Like the JSON and IO errors, this exception lands in the empty catch below, so the
            // method returns normally either way.
            throw new IOException(
                    "unable to rename the tmpfile to PersistedInstallation");

        } catch (final JSONException |
                IOException ignored) {
        }
    }

    /**
     * Reads the whole installation file in 16 KiB chunks and parses it as JSON. A missing or
     * malformed file becomes an empty object, so each field takes its opt default: null strings,
     * status 0 and zero times.
     */
    public PersistedInstallationEntry readPersistedInstallation() {
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        final byte[] data = new byte[16384];
        int count = 0;

        JSONObject json;

        try (final FileInputStream is = new FileInputStream(getInstallationFile())) {
            // read returns -1 at end of file, which ends the loop.
            while ((count = is.read(data, 0, data.length)) >= 0) {
                bos.write(data, 0, count);
            }

            json = new JSONObject(bos.toString());
        } catch (final JSONException | IOException ignored) {
            json = new JSONObject();
        }

        final String fid = json.optString("Fid", null);
        final int statusIndex = json.optInt("Status", 0);
        final String authToken = json.optString("AuthToken", null);
        final String refreshToken = json.optString("RefreshToken", null);
        final long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        final long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        final String fisError = json.optString("FisError", null);
        final int defaultValue = PersistedInstallationEntry.DEFAULT_VALUE;

        // Bit 0 marks expiresInSecs as set, bit 1 tokenCreationEpochInSecs
        final byte initialFlags = (byte) ((byte) (0 | 2) | 1);
        // The stored ordinal indexes the status table directly, so an ordinal outside that table
        // throws an ArrayIndexOutOfBoundsException.
        final int status = EnumSupport.values(5)[statusIndex];
        // A zero status goes to NullChecks.fail as a missing registration status. A non-zero
        // status builds the entry from the parsed fields.
        if (status != 0) {
            final byte flags = (byte) ((byte) (initialFlags | 2) | 1);
            if (flags == 3 && status != 0) {
                return new PersistedInstallationEntry(
                        fid,
                        status,
                        authToken,
                        refreshToken,
                        expiresInSecs,
                        tokenCreationEpochInSecs,
                        fisError);
            }
            final StringBuilder builder = new StringBuilder();
            if (status == 0) {
                builder.append(" registrationStatus");
            }
            if ((flags & 1) == 0) {
                builder.append(" expiresInSecs");
            }
            if ((flags & 2) == 0) {
                builder.append(" tokenCreationEpochInSecs");
            }
            ErrorReporter.report(EnumSupport.concat("Missing required properties:", builder));
            return null;
        }
        NullChecks.fail("Null registrationStatus");
        return null;
    }

    /**
     * Returns the long_value stored under the given key in the Preference table. It returns null
     * when there is no such row or when the column holds SQL NULL.
     */
    public Long getLongPreference(final String preference) {
        final RoomDatabase database = ((WorkDatabase_Impl) primary);

        final TreeMap map = RoomSQLiteQuery.queryPool;
        // Acquires a pooled query with one bind slot. It must be released after use, which the
        // finally block below does.
        final RoomSQLiteQuery query = QueryAcquirer.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, preference);

        // Room refuses to run a blocking query from inside a suspending transaction, and this
        // check enforces that before the query runs.
        database.assertNotSuspendingTransaction();

        final Cursor c = database.query(query);
        try {
            Long result = null;
            if (c.moveToFirst()) {
                if (!c.isNull(0)) {
                    result = c.getLong(0);
                }
            }
            return result;
        } finally {
            c.close();
            query.release();
        }
    }

    /**
     * The insert runs inside a transaction. setTransactionSuccessful is reached only if the
     * EntityInserter in secondary does not throw, so endTransaction commits on success and rolls
     * back otherwise.
     */
    public void insertWorkItem(final WorkItem workTag) {
        final RoomDatabase database = ((WorkDatabase_Impl) primary);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityInserter) secondary).insert(workTag);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the distinct tags attached to one work spec. A null id binds SQL NULL, and
     * "work_spec_id = NULL" matches no row, so the list is empty.
     */
    public ArrayList getWorkTags(final String id) {
        final RoomDatabase database = ((WorkDatabase_Impl) primary);

        final TreeMap map = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery query = QueryAcquirer.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        database.assertNotSuspendingTransaction();

        final Cursor c = database.query(query);
        try {
            final int count = c.getCount();
            // The list is sized from the cursor's row count to avoid regrowing.
            final ArrayList<String> result = new ArrayList<String>(count);
            while (c.moveToNext()) {
                result.add(c.getString(0));
            }
            return result;
        } finally {
            c.close();
            query.release();
        }
    }

    /**
     * Returns the ids of work specs that list the given id as a prerequisite, which is the reverse
     * direction of the dependency table. A null id gives an empty list.
     */
    public ArrayList getDependentWorkIds(final String id) {
        final RoomDatabase database = ((WorkDatabase_Impl) primary);
        final TreeMap map = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery query = QueryAcquirer.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        database.assertNotSuspendingTransaction();

        final Cursor c = database.query(query);
        try {
            final int count = c.getCount();
            final ArrayList<String> result = new ArrayList<String>(count);
            while (c.moveToNext()) {
                result.add(c.getString(0));
            }
            return result;
        } finally {
            c.close();
            query.release();
        }
    }

    /**
     * COUNT(*)=0 yields 1 when every prerequisite of the spec has state 2, or when it has none.
     * For example, prerequisites in states 2 and 0 give a count of 1, the comparison yields 0, and
     * the method returns false.
     */
    public boolean hasNoUnfinishedPrerequisites(final String id) {
        final RoomDatabase database = ((WorkDatabase_Impl) primary);
        final TreeMap map = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery query = QueryAcquirer.acquire(1,
                "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=?" +
                        " AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        database.assertNotSuspendingTransaction();

        final Cursor c = database.query(query);
        try {
            boolean result = false;
            // A COUNT query always returns one row, so the false default only applies if the
            // cursor is empty.
            if (c.moveToFirst()) {
                final int tmp = c.getInt(0);
                result = tmp != 0;
            }
            return result;
        } finally {
            c.close();
            query.release();
        }
    }

    /**
     * Bit 2 of flags forces a zero margin. Index -2 maps to start, -1 to end, 0 to left and 1 to
     * right, and anything else is logged and becomes start. For id "a", index -1, margin 8 and flags 0 the
     * stored array is ["a", "end", 8, 0].
     */
    public static void setVerticalAnchor(
            final TypedHolder chain,
            final AnchorTarget anchor,
            float margin,
            final int flags) {
        if ((2 & flags) != 0) {
            margin = 0.0f;
        }
        final int targetIndex = anchor.index;
        String targetAnchorId;
        if (targetIndex == -2) {
            targetAnchorId = "start";
        } else if (targetIndex == -1) {
            targetAnchorId = "end";
        } else if (targetIndex == 0) {
            targetAnchorId = "left";
        } else if (targetIndex == 1) {
            targetAnchorId = "right";
        } else {
            Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
            targetAnchorId = "start";
        }

        // The array is stored under the key in chain.secondary of the CLObject in chain.primary.
        // This matches the (CLObject, int) constructor, which puts a target anchor name in
        // secondary. The fourth element is always 0.
        final CLContainer json = new CLArray(new char[0]);
        json.add(CLString.from(anchor.id.toString()));
        json.add(CLString.from(targetAnchorId));
        json.add(new CLNumber(margin));
        json.add(new CLNumber(0.0f));
        ((CLObject) chain.primary).put((String) chain.secondary, json);

    }

    /**
     * For kind 24, looks a string resource up by name in the package stored in secondary.
     * getIdentifier returns 0 for an unknown name, which becomes null rather than a Resources
     * exception.
     */
    public String getStringResource(final String name) {

        final String packageName = ((String) secondary);

        final Resources resources = (Resources) primary;

        final int id = resources.getIdentifier(name, "string", packageName);

        return id == 0 ? null : resources.getString(id);
    }

    /**
     * Resolves the installation file path lazily inside the no-backup files directory. The check
     * is repeated inside the lock so that concurrent first calls create the path only once.
     */
    public File getInstallationFile() {
        if (primary == null) {
            synchronized (this) {
                if (primary == null) {
                    // The name includes the app's persistence key, so each app instance gets its
                    // own file.
                    final String fileName =
                            "PersistedInstallation."
                                    + ((FirebaseApp) secondary).getPersistenceKey() + ".json";

                    final FirebaseApp app = (FirebaseApp) secondary;

                    app.checkNotDeleted();

                    primary = new File(
                            app.applicationContext.getNoBackupFilesDir(),
                            fileName);

                    // A file already present in the no-backup directory wins, and a legacy copy is
                    // moved there only when it is absent.
                    if (!((File) primary).exists()) {
                        app.checkNotDeleted();

                        final File oldDir = new File(
                                app.applicationContext.getFilesDir(),
                                fileName);

                        if (oldDir.exists()) {
                            // When the move fails, this call returns the legacy file. primary
                            // already holds the no-backup path, so later calls return that path
                            // instead.
                            if (!oldDir.renameTo((File) primary)) {
                                Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory", new IOException("Unable to move the file from back up to non back up directory"));
                                return oldDir;
                            }
                        }
                    }
                }
            }
        }
        return (File) primary;
    }

    /**
     * Builds one rollout assignment per metadata entry. Each assignment holds the rollout id, the
     * variant id, the first affected key, that key's current value and the fetch time as
     * templateVersion. Any JSONException aborts the whole parse as a client exception.
     */
    public RolloutsSnapshot parseRolloutsState(
            final ConfigContainer jsonObject) throws FirebaseRemoteConfigClientException {

        final JSONArray activeRolloutsMetadata = jsonObject.rolloutMetadata;

        final long fetchedConfigsTimestampMillis = jsonObject.fetchTime;

        final HashSet rolloutAssignmentSet = new HashSet<>();

        for (int index = 0; index < activeRolloutsMetadata.length(); ++index) {
            try {
                final JSONObject metadata = activeRolloutsMetadata.getJSONObject(index);
                final String rolloutId = metadata.getString("rolloutId");
                final JSONArray affectedParameterKeys = metadata.getJSONArray("affectedParameterKeys");
                // Only the first affected key is used. Any extra keys are only reported in the
                // log.
                if (affectedParameterKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", rolloutId, affectedParameterKeys));
                }

                // An empty key list gives the key "", whose value lookup then falls through to "".
                final String affectedParameterKey = affectedParameterKeys.optString(0, "");

                final String parameterDefaultValue = this.getDefaultValue(affectedParameterKey);

                final int schemaVersion = RolloutConstants.VERSION;

                final RolloutAssignmentBuilder rolloutAssignment = new RolloutAssignmentBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                rolloutAssignment.rolloutId = rolloutId;
                final String templateVersion = metadata.getString("variantId");
                if (templateVersion == null) {
                    throw new NullPointerException("Null variantId");
                }
                rolloutAssignment.variantId = templateVersion;
                if (affectedParameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                rolloutAssignment.parameterKey = affectedParameterKey;
                rolloutAssignment.parameterValue = parameterDefaultValue;
                // The fetch timestamp, not a template number, is what is stored as
                // templateVersion.
                rolloutAssignment.templateVersion = fetchedConfigsTimestampMillis;
                rolloutAssignment.setBits |= 1;
                // The assignments are collected in a HashSet, so assignments that compare equal
                // are stored once.
                rolloutAssignmentSet.add(rolloutAssignment.build());
            } catch (final JSONException exception) {
                throw new FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", exception);
            }
        }

        return new RolloutsSnapshot(rolloutAssignmentSet);
    }

    /**
     * Looks the key up in the activated cache in primary first, then in the defaults cache in
     * secondary, and falls back to "". For example, a key only present in defaults returns its
     * default value.
     */
    private String getDefaultValue(final String parameterKey) {

        final ConfigContainer defaultsFromActivatedConfigs =
                ((ConfigCache) primary).getBlocking();

        String defaultValueFromActivatedConfig;
        if (defaultsFromActivatedConfigs != null) {
            try {
                // org.json getString throws for a missing key. That exception is treated as "no
                // activated value" so the lookup moves on to the defaults.
                defaultValueFromActivatedConfig =
                        defaultsFromActivatedConfigs.configs.getString(parameterKey);
            } catch (final JSONException e) {
                defaultValueFromActivatedConfig = null;
            }
        } else {
            defaultValueFromActivatedConfig = null;
        }

        if (defaultValueFromActivatedConfig != null) {
            return defaultValueFromActivatedConfig;
        }

        final ConfigContainer defaultsFromDefaultConfigs =
                ((ConfigCache) secondary).getBlocking();

        String defaultValueFromDefaultConfig = null;
        if (defaultsFromDefaultConfigs != null) {
            try {
                defaultValueFromDefaultConfig =
                        defaultsFromDefaultConfigs.configs.getString(parameterKey);
            } catch (final JSONException e) {
            }
        }

        if (defaultValueFromDefaultConfig != null) {
            return defaultValueFromDefaultConfig;
        } else {
            return "";
        }
    }

    /**
     * Publishes the state the same way LiveData.postValue does, then settles the future for
     * terminal states. Only the first state set since the last delivery schedules a main-thread
     * post. Later ones only replace the pending value, so two quick calls post once and observers
     * see the second state.
     */
    public void setState(final OperationState state) {
        final LiveValue liveValue = (LiveValue) primary;
        final boolean needsPost;
        synchronized (liveValue.dataLock) {
            needsPost = liveValue.pendingData == LiveValue.NOT_SET;
            liveValue.pendingData = state;
        }

        if (needsPost) {
            final TaskExecutorHolder executorHolder = TaskExecutorHolder.getInstance();
            final PostValueTask postValueRunnable = liveValue.postValueRunnable;
            final MainThreadExecutor executor = executorHolder.delegate;
            // The main-thread handler is created on first use. The check is repeated under the
            // executor's lock so that only one handler is ever made.
            if (executor.mainHandler == null) {
                final Object lock = executor.lock;
                synchronized (lock) {
                    if (executor.mainHandler == null) {
                        executor.mainHandler = MainThreadExecutor.createAsync(Looper.getMainLooper());
                    }
                }
            }
            executor.mainHandler.post(postValueRunnable);
        }

        // Success completes the future with the state and failure completes it with the throwable.
        // Any other state, such as IN_PROGRESS, leaves it pending.
        if (state instanceof SuccessState) {
            ((ResultFuture) secondary).set((SuccessState) state);
        } else if (state instanceof FailureState) {
            final FailureState failure = (FailureState) state;
            ((ResultFuture) secondary).setException(failure.throwable);
        }
    }

    /**
     * Creates a kind 0 holder through the (kind, second, first) constructor, so state lands in
     * secondary and the wrapped spec in primary.
     */
    public static TypedHolder fromWorkSpec(final SpecSource state) {
        return new TypedHolder(
                0,
                state,
                SpecWrapper.wrap(state.getSpec()));
    }


    /**
     * Walks the layout tree and, for each qualifying node, calls onGloballyPositioned on every
     * modifier node in its chain that carries the global-position kind bit (0x100). A node
     * qualifies only when it is idle, has no pending layout or measure, is not deactivated and is
     * placed. A subtree is visited only while its root has a positive callback count.
     */
    public static void dispatchHierarchy(final LayoutNode root) {

        if (root.onPositionedCallbackCount > 0) {

            if (root.layoutDelegate.layoutState == LayoutState.Idle
                    && !root.isLayoutPending()
                    && !root.isMeasurePending()
                    && !root.isDeactivated
                    && root.isPlaced()) {

                // The head's aggregate set says whether any node in the chain has the bit, so
                // chains without it are skipped entirely.
                if ((((Node) root.nodes.head).aggregateChildKindSet
                        & 0b1_0000_0000) != 0) {

                    for (Node node = (Node) root.nodes.head;
                         node != null;
                         node = node.child) {

                        if ((node.kindSet & 0b1_0000_0000) != 0) {

                            Node prev = node;
                            MutableVector merged = null;

                            // A delegating node with exactly one matching delegate is followed in
                            // place. With several matches they are pushed onto merged and handled
                            // one at a time.
                            while (prev != null) {

                                if (prev instanceof GlobalPositionAwareNode) {
                                    final GlobalPositionAwareNode modifier = (GlobalPositionAwareNode) prev;
                                    modifier.onGloballyPositioned(
                                            OperationState.requireCoordinator(modifier, 0b0001_0000_0000));
                                } else if ((prev.kindSet & 0b1_0000_0000) != 0
                                        && prev instanceof DelegatingNode) {

                                    Node child = ((DelegatingNode) prev).delegate;
                                    int count = 0;
                                    while (child != null) {
                                        if ((child.kindSet & 0b1_0000_0000) != 0) {
                                            count++;
                                            if (count == 1) {
                                                prev = child;
                                            } else {
                                                if (merged == null) {
                                                    merged = new MutableVector(new Node[16]);
                                                }
                                                if (prev != null) {
                                                    merged.add(prev);
                                                    prev = null;
                                                }
                                                merged.add(child);
                                            }
                                        }

                                        child = child.child;
                                    }
                                    // continue re-examines the single delegate now held in prev
                                    // without popping from the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node from merged. A null result ends the
                                // walk for this chain node.
                                prev = OperationState.pop(merged);
                            }
                        }


                        // Once no later node in the chain carries the bit, the rest of the chain
                        // is skipped.
                        if ((node.aggregateChildKindSet
                                & 0b1_0000_0000) == 0) {
                            break;
                        }
                    }
                }
            }

            // The flag is cleared even when the positioning conditions above failed.
            root.needsOnPositionedDispatch = false;

            final MutableVector children = root.getChildren();
            final Object[] content = children.content;
            final int size = children.size;

            // Only the first size entries are visited, because the vector's backing array can be
            // longer.
            for (int i = 0; i < size; ++i) {
                final Object child = content[i];

                dispatchHierarchy((LayoutNode) child);
            }
        }
    }

    /**
     * The parameter order is second then first, the reverse of the four-argument form below, so
     * callers must pass the secondary slot value first.
     */
    public TypedHolder(final int kind, final Object second, final Object first) {
        this.kind = kind;
        secondary = second;
        primary = first;
    }

    /**
     * Stores first in primary and second in secondary, in the order given.
     */
    public TypedHolder(final int kind, final Object first, final Object second, final boolean flag) {
        this.kind = kind;
        primary = first;
        secondary = second;
    }

    /**
     * Both slots start null, for kinds whose methods fill them lazily or do not use them.
     */
    public TypedHolder(final int kind, final boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 28 holds a handler only when a listener is given, and in that case the handler must not
     * be null. Without a listener, both slots end up null and postOnHandler does nothing.
     */
    public TypedHolder(Handler handler, final VideoEventListener listener) {
        kind = 28;
        if (listener != null) {
            Objects.requireNonNull(handler);
        } else {
            handler = null;
        }
        primary = handler;
        secondary = listener;
    }

    /**
     * Kind 2 keeps the name in secondary and the support object in primary.
     */
    public TypedHolder(final String name, final ServiceSupport support, final ServiceOption option) {
        kind = 2;
        secondary = name;
        primary = support;
    }

    /**
     * Kind 27 is the unregister case in onResult. requireNonNull rejects a null registry here
     * instead of failing later in onResult.
     */
    public TypedHolder(final CompletionRegistry registry, final CompletionSource source) {
        kind = 27;
        primary = source;
        Objects.requireNonNull(registry);
        secondary = registry;
    }

    /**
     * Kinds 21 and 26 and every other kind all keep the database in primary. They differ only in
     * the EntityInserter variant placed in secondary, which insertWorkItem uses.
     */
    public TypedHolder(final WorkDatabase_Impl database, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                primary = database;
                secondary = new EntityInserter(database, 1);
                return;
            case 26:
                primary = database;
                secondary = new EntityInserter(database, 6);
                return;
            default:
                primary = database;
                secondary = new EntityInserter(database, 0);
                return;
        }
    }

    /**
     * Kind 6 starts with a zero count and the blocked flag clear, ready for tryBlock and unblock2.
     */
    public TypedHolder(final BlockOwner owner) {
        kind = 6;
        primary = new AtomicInteger(0);
        secondary = new AtomicBoolean(false);
    }

    /**
     * primary stays null, so only methods that use secondary work on such an instance.
     */
    public TypedHolder(final int kind, final Object second) {
        this.kind = kind;
        secondary = second;
    }

    /**
     * Kind 13 computes its secondary value lazily from the view, through an initializer that
     * captures this holder.
     */
    public TypedHolder(final View view) {
        kind = 13;
        primary = view;
        final ViewLazyInitializer initializer = new ViewLazyInitializer(4, this);
        secondary = LazyKt.lazy(LazyMode.NONE, initializer);
    }

    /**
     * Kind 8 pairs a CLObject with a target anchor name, using the same index mapping as
     * setVerticalAnchor. That method later reads the name back as its key.
     */
    public TypedHolder(final CLObject x, final int anchor) {
        kind = 8;
        primary = x;

        final String targetAnchorId;

        if (anchor == -2) {
            targetAnchorId = "start";
        } else if (anchor == -1) {
            targetAnchorId = "end";
        } else if (anchor == 0) {
            targetAnchorId = "left";
        } else if (anchor == 1) {
            targetAnchorId = "right";
        } else {
            Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
            targetAnchorId = "start";
        }

        secondary = targetAnchorId;
    }

    /**
     * Kind 24 keeps the resources and the package that owns a known string resource, for use by
     * getStringResource. Other kinds keep the context and leave secondary null, so
     * createBackendFactory builds its map on first use.
     */
    public TypedHolder(final Context context, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 24: {
                ServiceSupport.checkNotNull(context);
                final Resources resources = context.getResources();
                primary = resources;
                secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                return;
            }
            default:
                secondary = null;
                primary = context;
                return;
        }
    }

    /**
     * Kind 15 serves pruneEntries and isEquivalent, with the factory supplying content types.
     */
    public TypedHolder(final ItemContentFactory factory) {
        kind = 15;
        primary = factory;
        final ObjectIntMap empty = ObjectIntMaps.EMPTY;
        // Per content type count of slots kept for reuse
        secondary = new ObjectIntMap();
    }

}
