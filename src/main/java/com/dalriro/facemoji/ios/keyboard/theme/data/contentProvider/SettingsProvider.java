/*
 * Content provider that serves the current sub theme as a cursor with three extra columns: expiry
 * in elapsed time, expiry as an epoch, and a bottom bar flag. onCreate pulls analytics and crash
 * reporting helpers and four settings stores from the application's component. query reads the sub
 * theme through a lazily built repository and runs coroutines through CoroutineRunner, using their
 * returned values. Those coroutines replace an empty or inconsistent stored theme, and run a retry
 * and reward check for unique ids that match a bit mask. Anomalies and slow queries are logged as
 * analytics events. insert, update and delete change nothing.
 */
package com.dalriro.facemoji.ios.keyboard.theme.data.contentProvider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.dalriro.facemoji.ios.keyboard.theme.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import unnamed.Analytics;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsProvider;
import unnamed.AppLogger;
import unnamed.ArrayUtils;
import unnamed.AppSingletonComponent;
import unnamed.ComponentLocator;
import unnamed.CoroutineRunner;
import unnamed.CrashReporter;
import unnamed.DataStoreLoader;
import unnamed.IoDispatcherHolder;
import unnamed.LogEventTask;
import unnamed.MainDispatcherHolder;
import unnamed.MeasurementClient;
import unnamed.MimeTypes;
import unnamed.NamedValue;
import unnamed.ProviderInitializer;
import unnamed.RetryCheckCoroutine;
import unnamed.RewardCoroutine;
import unnamed.SubThemeRepository;
import unnamed.SubThemeStoreDelegates;
import unnamed.TaggedWrapper;
import unnamed.Texts;
import unnamed.ThemeCoroutine;
import unnamed.ThemeSettingsStore;
import unnamed.ThemeStoreDelegates;

public final class SettingsProvider extends ContentProvider {

    /**
     * Match code for the whole sub_theme collection; only this code is served by query.
     */
    private static final int CODE_THEME = 100;

    /**
     * Match code for a single numeric id under sub_theme; getType knows it, but query returns null
     * for it.
     */
    private static final int CODE_THEME_ID = 200;

    /**
     * Set in onCreate; until then getAnalytics throws rather than returning null.
     */
    public AnalyticsHelper analyticsHelper;

    /**
     * Built by ProviderInitializer variant 0 on first getSubThemeRepository call, so the
     * repository is not created until a query needs it.
     */
    public final Lazy subThemeRepositoryLazy;

    /**
     * Set in onCreate; until then getCrashlytics throws.
     */
    public TaggedWrapper crashlyticsHelper;

    public final Lazy repositoryLazy;

    /**
     * This and the next three stores are assigned only in onCreate and stay null if onCreate
     * returns early.
     */
    public ThemeSettingsStore subThemeStore;

    public ThemeSettingsStore appThemeStore;

    public ThemeSettingsStore rewardDataStore;

    public ThemeSettingsStore inAppDataStore;

    public final UriMatcher uriMatcher;

    public SettingsProvider() {
        // With NO_MATCH as the default, any URI that matches neither pattern reports no match.
        UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("com.dalriro.facemoji.ios.keyboard.theme", "sub_theme", CODE_THEME);
        // The # wildcard matches only a numeric path segment, so sub_theme/abc matches neither
        // pattern.
        uriMatcher.addURI("com.dalriro.facemoji.ios.keyboard.theme", "sub_theme/#", CODE_THEME_ID);
        this.uriMatcher = uriMatcher;
        this.subThemeRepositoryLazy = LazyKt.lazy(new ProviderInitializer(this, 0));
        this.repositoryLazy = LazyKt.lazy(new ProviderInitializer(this, 1));
    }

    // Copies the cursor rows and appends the expiry and bottom bar columns to each
    public static MatrixCursor withExpireColumns(Cursor cursor, long expireAtElapsedMs, long expireEpoch, boolean enableBottomBar) {
        String[] columnNames = cursor.getColumnNames();
        // Three slots beyond the source columns, for example 3 source columns give 6 names with
        // the extras at indexes 3, 4 and 5.
        int size = columnNames.length + 3;
        String[] columns = new String[size];
        // Every slot is filled with an empty string first; the copy below then overwrites the
        // leading ones with the source names.
        for (int k = 0; k < size; k++) {
            columns[k] = "";
        }
        ArrayUtils.copyInto(0, 0, columnNames.length, columnNames, columns);
        columns[columnNames.length] = "expire_at_elapsed_ms";
        columns[columnNames.length + 1] = "expire_epoch";
        columns[columnNames.length + 2] = "enable_bottom_bar";
        MatrixCursor matrixCursor = new MatrixCursor(columns);
        // The loop body runs once before any position check, so it relies on the source cursor
        // holding at least one row.
        cursor.moveToFirst();
        do {
            Object[] row = new Object[columns.length];
            int length = columnNames.length;
            for (int i = 0; i < length; i++) {
                // Copying by the stored type keeps each value's kind, so integers stay Long, reals
                // stay Double and blobs stay byte arrays in the MatrixCursor.
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_NULL:
                        row[i] = null;
                        break;
                    case Cursor.FIELD_TYPE_INTEGER:
                        row[i] = Long.valueOf(cursor.getLong(i));
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        row[i] = Double.valueOf(cursor.getDouble(i));
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        row[i] = cursor.getString(i);
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        row[i] = cursor.getBlob(i);
                        break;
                    default:
                        row[i] = null;
                        break;
                }
            }
            row[ArrayUtils.indexOf(columns, "expire_at_elapsed_ms")] = Long.valueOf(expireAtElapsedMs);
            row[ArrayUtils.indexOf(columns, "expire_epoch")] = Long.valueOf(expireEpoch);
            // A cursor has no boolean type, so the flag is stored as the integer 1 or 0.
            row[ArrayUtils.indexOf(columns, "enable_bottom_bar")] = Integer.valueOf(enableBottomBar ? 1 : 0);
            matrixCursor.addRow(row);
        } while (cursor.moveToNext());
        return matrixCursor;
    }

    /**
     * Throws Kotlin's uninitialized property exception when onCreate has not set the helper,
     * including when onCreate returned false.
     */
    public final Analytics getAnalytics() {
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper != null) {
            return analyticsHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
        throw null;
    }

    public final SubThemeRepository getSubThemeRepository() {
        return (SubThemeRepository) this.subThemeRepositoryLazy.getValue();
    }

    public final TaggedWrapper getCrashlytics() {
        TaggedWrapper taggedWrapper = this.crashlyticsHelper;
        if (taggedWrapper != null) {
            return taggedWrapper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("crashlyticsHelper");
        throw null;
    }

    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        // Always -1, so no delete is ever performed.
        return -1;
    }

    @Override
    public final String getType(Uri uri) {
        // The collection URI maps to the directory MIME type and the id URI to the item type; any
        // other URI throws.
        int match = this.uriMatcher.match(uri);
        if (match == CODE_THEME) {
            return MimeTypes.DIR_TYPE;
        }
        if (match == CODE_THEME_ID) {
            return MimeTypes.ITEM_TYPE;
        }
        throw new UnsupportedOperationException("Unknown uri: " + uri);
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public final boolean onCreate() {
        Context context;
        Context providerContext = getContext();
        // Without an application context the provider reports failure and leaves every helper and
        // store unset, so later queries fail at the first getter.
        if (providerContext == null || (context = providerContext.getApplicationContext()) == null) {
            AppLogger.warn("Can not get application context in content provider");
            return false;
        }
        this.analyticsHelper = ((AppSingletonComponent) ComponentLocator.getEntryPoint(context, AnalyticsProvider.class)).getAnalyticsHelper();
        // The entry point is fetched a second time here, to get the crash reporter provider.
        AppSingletonComponent component = (AppSingletonComponent) ComponentLocator.getEntryPoint(context, AnalyticsProvider.class);
        this.crashlyticsHelper = new TaggedWrapper((CrashReporter) component.crashReporterProvider.get());
        this.subThemeStore = ThemeStoreDelegates.INSTANCE.get(context, ThemeStoreDelegates.PROPERTIES[0]);
        this.appThemeStore = SubThemeStoreDelegates.INSTANCE.get(context, SubThemeStoreDelegates.PROPERTIES[0]);
        this.rewardDataStore = SubThemeStoreDelegates.INSTANCE.get(context, SubThemeStoreDelegates.PROPERTIES[1]);
        this.inAppDataStore = SubThemeStoreDelegates.INSTANCE.get(context, SubThemeStoreDelegates.PROPERTIES[2]);
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Cursor cursorWithExpireColumns;
        // Projection, selection and sort order are ignored, and anything but the collection URI
        // yields a null cursor.
        if (this.uriMatcher.match(uri) != CODE_THEME) {
            AppLogger.warn("No matched uri");
            return null;
        }
        // Start time for the slow-query report at the end.
        long jCurrentTimeMillis = System.currentTimeMillis();
        getCrashlytics().logEvent("SettingProvider", "-----------------------------------------");
        // Bit mask for the expiry path. For example, unique id 2 gives 1022 & 2 = 2 and is
        // checked, while unique id 1 gives 1022 & 1 = 0 and is returned with -1 expiry values.
        int i = Integer.parseInt("1022");
        Cursor cursorQuerySubThemes = getSubThemeRepository().querySubThemes();
        // Result of loader variant 2, run on the main dispatcher; it becomes the enable_bottom_bar
        // column on every path.
        boolean zBooleanValue = ((Boolean) CoroutineRunner.run(MainDispatcherHolder.INSTANCE, new DataStoreLoader(this, null, 2))).booleanValue();
        if (cursorQuerySubThemes.getCount() == 0) {
            getCrashlytics().logEvent("SettingProvider", "current sub theme empty, fallback to default");
            // ThemeCoroutine variant 0 runs to completion before the old cursor is closed and the
            // table is read again, so the new query sees what it wrote.
            CoroutineRunner.run(IoDispatcherHolder.IO, new ThemeCoroutine(this, null, 0));
            cursorQuerySubThemes.close();
            cursorQuerySubThemes = getSubThemeRepository().querySubThemes();
            getCrashlytics().reportError(new Exception("Sub theme is empty!"));
        }
        cursorQuerySubThemes.moveToFirst();
        // Only the first row decides the checks below.
        int i2 = cursorQuerySubThemes.getInt(cursorQuerySubThemes.getColumnIndex("unique_id"));
        String string = cursorQuerySubThemes.getString(cursorQuerySubThemes.getColumnIndex("sub_theme_id"));
        Context context2 = getContext();
        // A stored sub_theme_id that is not in the resource list has index -1 and no unique id.
        int iIndexOf = ArrayUtils.indexOf(context2.getResources().getStringArray(R.array.sub_theme_id), string);
        Context context3 = getContext();
        // The two resource arrays are parallel, so the unique id expected for a sub theme sits at
        // the same index as its id.
        int i3 = iIndexOf < 0 ? -1 : context3.getResources().getIntArray(R.array.sub_theme_unique_id)[iIndexOf];
        // An unknown sub theme, or a unique id that does not match the resource table for it, is
        // treated as corrupt, so the stored theme is replaced before the rows are returned.
        if (iIndexOf < 0 || i3 != i2) {
            Analytics analytics = getAnalytics();
            List list = ComponentLocator.listOf(new NamedValue[]{new NamedValue("unique_id", String.valueOf(i2)), new NamedValue("sub_theme_id", string.toString())});
            FirebaseAnalytics firebaseAnalytics = ((AnalyticsHelper) analytics).firebaseAnalytics;
            Bundle bundle = new Bundle();
            for (NamedValue namedValue : (List<NamedValue>) list) {
                // The 40 and 100 character limits match Firebase Analytics' limits for parameter
                // name and value length.
                bundle.putString(Texts.truncate(40, namedValue.name), Texts.truncate(100, namedValue.value));
            }
            MeasurementClient client = firebaseAnalytics.measurementClient;
            client.enqueue(new LogEventTask(client, null, "illegal_db_theme", bundle, false));
            // ThemeCoroutine variant 1 rewrites the stored theme; the table is then read again and
            // returned with -1 in both expiry columns.
            CoroutineRunner.run(IoDispatcherHolder.IO, new ThemeCoroutine(this, null, 1));
            cursorQuerySubThemes.close();
            final Cursor cursorQuerySubThemes2 = getSubThemeRepository().querySubThemes();
            cursorWithExpireColumns = withExpireColumns(cursorQuerySubThemes2, -1L, -1L, zBooleanValue);
            // The source cursor can be closed here because withExpireColumns has already copied
            // every value into the MatrixCursor.
            cursorQuerySubThemes2.close();
            getCrashlytics().logEvent("SettingProvider", "uniqueId=" + i2 + ", subThemeId=" + string);
            getCrashlytics().reportError(new Exception("Illegal DB theme"));
        } else if ((i & i2) != 0) {
            // Unique ids sharing a bit with the mask are checked for expiry
            boolean zBooleanValue2 = ((Boolean) CoroutineRunner.run(IoDispatcherHolder.IO, new DataStoreLoader(this, null, 4))).booleanValue();
            // These holders start at -1 and let RetryCheckCoroutine write values back. longRef
            // feeds expire_at_elapsed_ms and longRef2 feeds expire_epoch.
            final LongRef longRef = new LongRef();
            longRef.element = -1L;
            final LongRef longRef2 = new LongRef();
            longRef2.element = -1L;
            final BooleanRef booleanRef = new BooleanRef();
            final ObjectRef objectRef = new ObjectRef();
            boolean zBooleanValue3 = ((Boolean) CoroutineRunner.run(IoDispatcherHolder.IO, new RetryCheckCoroutine(this, objectRef, longRef2, longRef, booleanRef, null))).booleanValue();
            // A set flag runs loader variant 0. Otherwise loader variant 1 runs only when the
            // object holder contains a non-zero Integer; a null holder skips both.
            if (booleanRef.element) {
                getCrashlytics().logEvent("debugTime", "increase retry");
                CoroutineRunner.run(IoDispatcherHolder.IO, new DataStoreLoader(this, null, 0));
            } else {
                Object obj = objectRef.element;
                if (obj != null && ((Integer) obj).intValue() != 0) {
                    getCrashlytics().logEvent("debugTime", "reset retry");
                    CoroutineRunner.run(IoDispatcherHolder.IO, new DataStoreLoader(this, null, 1));
                }
            }
            // If either check returned true, the current theme is returned with its expiry values;
            // otherwise the reward path below replaces the theme.
            if (zBooleanValue2 || zBooleanValue3) {
                Log.d("debugTime", "querySubTheme: inject epoch expire at " + longRef2.element);
                cursorWithExpireColumns = withExpireColumns(cursorQuerySubThemes, zBooleanValue2 ? -1L : longRef.element, zBooleanValue2 ? -1L : longRef2.element, zBooleanValue);
                cursorQuerySubThemes.close();
            } else {
                long jLongValue = ((Number) CoroutineRunner.run(IoDispatcherHolder.IO, new DataStoreLoader(this, null, 3))).longValue();
                // A zero value from loader variant 3 while the repository's reward flag is off is
                // logged as an illegal state; every other case runs RewardCoroutine variant 14 and
                // clears the flag.
                if (!getSubThemeRepository().isRewardActive && jLongValue == 0) {
                    FirebaseAnalytics firebaseAnalytics = ((AnalyticsHelper) getAnalytics()).firebaseAnalytics;
                    Bundle bundle = new Bundle();
                    MeasurementClient client = firebaseAnalytics.measurementClient;
                    client.enqueue(new LogEventTask(client, null, "illegal_purchase_state", bundle, false));
                } else {
                    CoroutineRunner.run(IoDispatcherHolder.IO, new RewardCoroutine(getSubThemeRepository(), null, 14));
                    getSubThemeRepository().isRewardActive = false;
                    FirebaseAnalytics firebaseAnalytics = ((AnalyticsHelper) getAnalytics()).firebaseAnalytics;
                    Bundle bundle = new Bundle();
                    MeasurementClient client = firebaseAnalytics.measurementClient;
                    client.enqueue(new LogEventTask(client, null, "theme_reward_ended", bundle, false));
                }
                // Both branches end here: ThemeCoroutine variant 2 runs before the table is read
                // again and returned with -1 expiry values.
                CoroutineRunner.run(IoDispatcherHolder.IO, new ThemeCoroutine(this, null, 2));
                cursorQuerySubThemes.close();
                final Cursor cursorQuerySubThemes3 = getSubThemeRepository().querySubThemes();
                cursorWithExpireColumns = withExpireColumns(cursorQuerySubThemes3, -1L, -1L, zBooleanValue);
                cursorQuerySubThemes3.close();
            }
        } else {
            cursorWithExpireColumns = withExpireColumns(cursorQuerySubThemes, -1L, -1L, zBooleanValue);
            cursorQuerySubThemes.close();
        }
        // Reported after all repairs, so the event means the table was still empty at the end.
        if (cursorWithExpireColumns.getCount() == 0 && getContext() != null) {
            FirebaseAnalytics firebaseAnalytics = ((AnalyticsHelper) getAnalytics()).firebaseAnalytics;
            Bundle bundle = new Bundle();
            MeasurementClient client = firebaseAnalytics.measurementClient;
            client.enqueue(new LogEventTask(client, null, "sub_theme_empty", bundle, false));
        }
        // Elapsed time in seconds, for example 750 ms gives 0.75, which passes the 0.5 threshold
        // and is sent as process_time "0.75".
        float currentTimeMillis = (System.currentTimeMillis() - jCurrentTimeMillis) / 1000.0f;
        if (currentTimeMillis >= 0.5f && getContext() != null) {
            Analytics analytics = getAnalytics();
            List list = ComponentLocator.singletonList(new NamedValue("process_time", String.valueOf(currentTimeMillis)));
            FirebaseAnalytics firebaseAnalytics = ((AnalyticsHelper) analytics).firebaseAnalytics;
            Bundle bundle = new Bundle();
            for (NamedValue namedValue : (List<NamedValue>) list) {
                bundle.putString(Texts.truncate(40, namedValue.name), Texts.truncate(100, namedValue.value));
            }
            MeasurementClient client = firebaseAnalytics.measurementClient;
            client.enqueue(new LogEventTask(client, null, "setting_provider_query_long_time", bundle, false));
        }
        return cursorWithExpireColumns;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        // Always -1, so no update is ever performed.
        return -1;
    }

    public interface Marker {}
}
