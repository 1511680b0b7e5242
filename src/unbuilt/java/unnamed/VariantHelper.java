/*
 * One class serves many unrelated roles, chosen by the int kind fixed at construction. The static
 * constants are the shared instances; methods that switch on kind pick a branch per instance, and
 * the other methods behave the same for every kind. createDefaultSetting, parseSetting and
 * writeSetting form a protobuf serializer for AdSetting (kind 1), AppSetting (kind 3) or
 * RewardThemeData (any other kind), so one instance must serve all three calls on the same data.
 * readValue turns JSON tokens into a color, a scaled float or int, or a point. getSafeBounds and
 * the two process methods query Android for window bounds and for this app's running processes,
 * and checked exceptions leave through rethrowUnchecked without being declared.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.webkit.WebView;

import androidx.datastore.core.CorruptionException;

import com.dalriro.facemoji.ios.keyboard.theme.AppSetting;
import com.dalriro.facemoji.ios.keyboard.theme.RewardThemeData;
import com.google.protobuf.InvalidProtocolBufferException;
import com.mobile.ads.AdSetting;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class VariantHelper implements MutationPolicy, WindowBoundsCalculator, ValueParser, ExecutorFactory, DataSerializer, StoreClearer, NameSource, WebViewProviderSource {
    /**
     * Chooses the branch taken by the methods that switch on it; the other methods ignore it.
     */
    public final int kind;
    public static final VariantHelper AD_SETTING_SERIALIZER = new VariantHelper(1);
    public static final VariantHelper VARIANT_2 = new VariantHelper(2);
    public static final VariantHelper APP_SETTING_SERIALIZER = new VariantHelper(3);
    public static final VariantHelper VARIANT_4 = new VariantHelper(4);
    public static final VariantHelper VARIANT_5 = new VariantHelper(5);
    public static final VariantHelper COLOR_PARSER = new VariantHelper(6);
    public static final VariantHelper VARIANT_7 = new VariantHelper(7);
    public static final VariantHelper VARIANT_8 = new VariantHelper(8);
    public static final VariantHelper VARIANT_9 = new VariantHelper(9);
    public static final VariantHelper VARIANT_10 = new VariantHelper(10);
    public static final VariantHelper VARIANT_11 = new VariantHelper(11);
    public static final VariantHelper MAIN_EXECUTOR_FACTORY = new VariantHelper(12);
    public static final VariantHelper VARIANT_13 = new VariantHelper(13);
    public static final VariantHelper FLOAT_PARSER = new VariantHelper(14);
    /**
     * Bounds with every coordinate NaN, kept as a shared constant.
     */
    public static final FloatRect NAN_BOUNDS = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final VariantHelper VARIANT_16 = new VariantHelper(16);
    /**
     * Shared zero-length array returned by names, so no call allocates.
     */
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final VariantHelper INTEGER_PARSER = new VariantHelper(18);
    public static final VariantHelper VARIANT_19 = new VariantHelper(19);
    public static final VariantHelper VARIANT_20 = new VariantHelper(20);
    public static final VariantHelper VARIANT_21 = new VariantHelper(21);
    public static final VariantHelper VARIANT_22 = new VariantHelper(22);
    public static final VariantHelper VARIANT_23 = new VariantHelper(23);
    public static final VariantHelper VARIANT_24 = new VariantHelper(24);
    public static final VariantHelper VARIANT_25 = new VariantHelper(25);
    public static final VariantHelper VARIANT_26 = new VariantHelper(26);
    public static final VariantHelper VARIANT_27 = new VariantHelper(27);
    public static final VariantHelper STRUCTURAL_EQUALITY_POLICY = new VariantHelper(28);
    public static final VariantHelper VARIANT_29 = new VariantHelper(29);

    public VariantHelper(final int kind) {
        this.kind = kind;
    }

    @Override
    public void clearStore(final ClearableStore o) {
        // Delegates to the store, the same for every kind.
        o.clear();
    }

    public Chain attachHandler(final Chain chain, final EventHandler handler) {
        // Returns the chain extended with the handler wrapped in a HandlerElement, for every kind.
        return chain.then(new HandlerElement(handler));
    }

    @Override
    public boolean isSame(final Object o, final Object o2) {
        // Reports every pair as different, even a value compared with itself, whatever the kind.
        return false;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(final WebView webView) {
        // Never returns: every call throws UnsupportedOperationException, whatever the kind.
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public Rect getSafeBounds(final Activity activity) {
        try {
            // The whole method runs inside a catch-all that rethrows unchanged, so checked
            // reflection failures rethrown below reach the caller undeclared.
            final BoundsCalculatorCompanion companion = WindowBoundsCalculator.COMPANION;
            final Rect rect = new Rect();
            final Configuration configuration = activity.getResources().getConfiguration();
            DisplayCutout displayCutout = null;
            try {
                // Reads the hidden windowConfiguration field of Configuration by reflection,
                // taking its whole bounds in multi-window mode and its app bounds otherwise.
                final Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);
                final Object value = declaredField.get(configuration);
                if (activity.isInMultiWindowMode()) {
                    final Object invoke = value.getClass().getDeclaredMethod("getBounds", (Class<?>[])new Class[0]).invoke(value, new Object[0]);
                    rect.set((Rect) invoke);
                }
                else {
                    final Object invoke2 = value.getClass().getDeclaredMethod("getAppBounds", (Class<?>[])new Class[0]).invoke(value, new Object[0]);
                    rect.set((Rect) invoke2);
                }
            }
            catch (Exception ex) {
                // Only the four listed reflection failures log a warning and fall back to the
                // display's rect size; any other exception is rethrown.
                if (!(ex instanceof NoSuchFieldException) && !(ex instanceof NoSuchMethodException) && !(ex instanceof IllegalAccessException) && !(ex instanceof InvocationTargetException)) {
                    throw ex;
                }
                companion.getClass();
                Log.w(BoundsCalculatorCompanion.TAG, ex);
                activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
            }
            final Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            final Point point = new Point();
            // The real size covers the whole screen and is the yardstick for every edge test
            // below.
            defaultDisplay.getRealSize(point);
            if (!activity.isInMultiWindowMode()) {
                final Resources resources = activity.getResources();
                // The system nav bar height is looked up by name; an identifier of 0 means it was
                // not found, and the height is then taken as 0.
                final int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int dimensionPixelSize;
                if (identifier > 0) {
                    dimensionPixelSize = resources.getDimensionPixelSize(identifier);
                }
                else {
                    dimensionPixelSize = 0;
                }
                // If adding the nav height makes the bottom, or failing that the right, meet the
                // real screen edge, that edge is grown to it. Example: screen height 2340, nav
                // height 126 and bottom 2214 give 2340, so bottom becomes 2340.
                final int bottomWithNav = rect.bottom + dimensionPixelSize;
                if (bottomWithNav == point.y) {
                    rect.bottom = bottomWithNav;
                }
                else {
                    final int rightWithNav = rect.right + dimensionPixelSize;
                    if (rightWithNav == point.x) {
                        rect.right = rightWithNav;
                    }
                    else if (rect.left == dimensionPixelSize) {
                        // Otherwise, a left edge equal to the nav height is treated as a bar on
                        // the left, and the rect is made to start at 0.
                        rect.left = 0;
                    }
                }
            }
            // Bounds that already span the real size, and any multi-window bounds, skip the cutout
            // correction.
            if ((rect.width() >= point.x && rect.height() >= point.y) || activity.isInMultiWindowMode()) {
                return rect;
            }
            // Fetches the hidden DisplayInfo of the default display to read its cutout; any listed
            // reflection failure only logs and leaves the cutout null.
            try {
                final Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor((Class<?>[])new Class[0]);
                constructor.setAccessible(true);
                final Object instance = constructor.newInstance(new Object[0]);
                final Method declaredMethod = defaultDisplay.getClass().getDeclaredMethod("getDisplayInfo", instance.getClass());
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(defaultDisplay, instance);
                final Field declaredField2 = instance.getClass().getDeclaredField("displayCutout");
                declaredField2.setAccessible(true);
                final Object value2 = declaredField2.get(instance);
                if (value2 instanceof DisplayCutout) {
                    displayCutout = (DisplayCutout)value2;
                }
            }
            catch (Exception ex2) {
                if (!(ex2 instanceof ClassNotFoundException) && !(ex2 instanceof NoSuchMethodException) && !(ex2 instanceof NoSuchFieldException) && !(ex2 instanceof IllegalAccessException) && !(ex2 instanceof InvocationTargetException) && !(ex2 instanceof InstantiationException)) {
                    throw ex2;
                }
                companion.getClass();
                Log.w(BoundsCalculatorCompanion.TAG, ex2);
            }
            // Each edge whose gap to the screen edge equals the cutout's safe inset is pushed out
            // to the screen edge. Example: top 80 with a safe inset top of 80 becomes 0.
            if (displayCutout != null) {
                if (rect.left == displayCutout.getSafeInsetLeft()) {
                    rect.left = 0;
                }
                if (point.x - rect.right == displayCutout.getSafeInsetRight()) {
                    rect.right += displayCutout.getSafeInsetRight();
                }
                if (rect.top == displayCutout.getSafeInsetTop()) {
                    rect.top = 0;
                }
                if (point.y - rect.bottom == displayCutout.getSafeInsetBottom()) {
                    rect.bottom += displayCutout.getSafeInsetBottom();
                }
            }
            return rect;
        }
        catch (Throwable undeclared) {
            // Checked exceptions leave through rethrowUnchecked, so the caller sees the original
            // throwable.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public Object createDefaultSetting() {
        // Kind 1 builds AdSetting, kind 3 builds AppSetting and every other kind builds
        // RewardThemeData, matching the branches of parseSetting and writeSetting.
        switch (kind) {
            case 1:
                // Starts from the default instance and sets both counts to 0, ad and preload on,
                // debug off, both timing values to 30000, and the default unit id, placement,
                // provider, network and format.
                MessageBuilder adBuilder = (AdSettingBuilder) AdSetting.getDefaultInstance().toBuilder();
                adBuilder.prepareMutation();
                AdSetting.setImpressionCount((AdSetting) adBuilder.instance, 0);
                adBuilder.prepareMutation();
                AdSetting.setAdEnabled((AdSetting) adBuilder.instance, true);
                adBuilder.prepareMutation();
                AdSetting.setPreloadEnabled((AdSetting) adBuilder.instance, true);
                adBuilder.prepareMutation();
                AdSetting.setDefaultUnitId((AdSetting) adBuilder.instance);
                adBuilder.prepareMutation();
                AdSetting.setIntervalMillis((AdSetting) adBuilder.instance, 30000);
                adBuilder.prepareMutation();
                AdSetting.setDefaultPlacement((AdSetting) adBuilder.instance);
                adBuilder.prepareMutation();
                AdSetting.setDebugEnabled((AdSetting) adBuilder.instance, false);
                adBuilder.prepareMutation();
                AdSetting.setDefaultProvider((AdSetting) adBuilder.instance);
                adBuilder.prepareMutation();
                AdSetting.setDefaultNetwork((AdSetting) adBuilder.instance);
                adBuilder.prepareMutation();
                AdSetting.setClickCount((AdSetting) adBuilder.instance, 0);
                adBuilder.prepareMutation();
                AdSetting.setDefaultFormat((AdSetting) adBuilder.instance);
                adBuilder.prepareMutation();
                AdSetting.setTimeoutMillis((AdSetting) adBuilder.instance, 30000L);
                return (AdSetting) adBuilder.build();
            case 3:
                // Starts a fresh builder with the onboarding, rated and premium flags all false.
                MessageBuilder appBuilder = AppSetting.newBuilder();
                appBuilder.prepareMutation();
                AppSetting.setOnboardingShown((AppSetting) appBuilder.instance, false);
                appBuilder.prepareMutation();
                AppSetting.setRated((AppSetting) appBuilder.instance, false);
                appBuilder.prepareMutation();
                AppSetting.setPremium((AppSetting) appBuilder.instance, false);
                return (AppSetting) appBuilder.build();
            default:
                // Covers every kind except 1 and 3: the unlock and expire times and the reward
                // count start at 0.
                final MessageBuilder createBuilder = (RewardThemeDataBuilder) RewardThemeData.getDefaultInstance().toBuilder();
                createBuilder.prepareMutation();
                RewardThemeData.setUnlockTime((RewardThemeData) createBuilder.instance, 0L);
                createBuilder.prepareMutation();
                RewardThemeData.setExpireTime((RewardThemeData) createBuilder.instance, 0L);
                createBuilder.prepareMutation();
                RewardThemeData.setRewardCount((RewardThemeData) createBuilder.instance, 0);
                return (RewardThemeData) createBuilder.build();
        }
    }

    @Override
    public Object parseSetting(final InputStream inputStream) {
        try {
            // A parse failure is printed and then wrapped in CorruptionException, the exception
            // DataStore uses to signal corrupt stored data; other IO failures pass through
            // unchanged.
            switch (kind) {
                case 1:
                    try {
                        return AdSetting.parseFrom(inputStream);
                    }
                    catch (InvalidProtocolBufferException ex) {
                        ex.printStackTrace();
                        final Throwable cause = new CorruptionException("Error occur while parse proto data", ex);
                        throw cause;
                    }
                case 3:
                    try {
                        return AppSetting.parseFrom(inputStream);
                    }
                    catch (InvalidProtocolBufferException ex3) {
                        ex3.printStackTrace();
                        final Throwable cause2 = new CorruptionException("Error occur while parse proto data", ex3);
                        throw cause2;
                    }
                default:
                    try {
                        return RewardThemeData.parseFrom(inputStream);
                    }
                    catch (InvalidProtocolBufferException ex2) {
                        ex2.printStackTrace();
                        final Throwable cause3 = new CorruptionException("Error occur while parse proto data", ex2);
                        throw cause3;
                    }
            }
        }
        catch (Throwable undeclared) {
            // CorruptionException is a checked IOException, so it is rethrown here without being
            // declared.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Like createWebView, every call throws.
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public Object create(final DependencyContainer container) {
        // Kind 12 resolves the executor qualified as main and every other kind the one qualified
        // as background; each is adapted into a dispatcher.
        switch (kind) {
            case 12:
                return ExecutorAdapters.toDispatcher((Executor)container.get(new QualifiedKey(MainExecutorQualifier.class, Executor.class)));
            default:
                return ExecutorAdapters.toDispatcher((Executor)container.get(new QualifiedKey(BackgroundExecutorQualifier.class, Executor.class)));
        }
    }

    @Override
    public boolean areEquivalent(final Object o, final Object o2) {
        return FieldSource.areEqual(o, o2);
    }

    @Override
    public void writeSetting(final Object o, final OutputStream outputStream) {
        try {
            // The cast must match the kind's type, the same split as in parseSetting; an object of
            // another type throws ClassCastException.
            switch (kind) {
                case 1:
                    ((AdSetting)o).writeTo(outputStream);
                    return;
                case 3:
                    ((AppSetting)o).writeTo(outputStream);
                    return;
                default:
                    ((RewardThemeData)o).writeTo(outputStream);
            }
        }
        catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Finds this process among the app's running processes by pid, and falls back to a record
     * built from the process name when the list lacks it.
     */
    public ProcessDetails getCurrentProcessInfo(Context context) {
        context.getClass();
        final int pid = android.os.Process.myPid();
        final ArrayList infos = getProcessInfos(context);
        final int size = infos.size();
        int index = 0;
        Object next;
        // Linear search; next ends as null when no entry's pid matches.
        do {
            if (index >= size) {
                next = null;
                break;
            }
            next = infos.get(index);
            index++;
        } while (((ProcessDetailsImpl)(ProcessDetails)next).pid != pid);
        final ProcessDetails found = (ProcessDetails)next;
        if (found == null) {
            String processName;
            // Process.myProcessName is used only above SDK 33, Application.getProcessName from SDK
            // 28 with null mapped to empty, and an empty name below SDK 28.
            if (Build.VERSION.SDK_INT > 33) {
                processName = android.os.Process.myProcessName();
                processName.getClass();
            }
            else if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
                if (processName == null) {
                    processName = "";
                }
            }
            else {
                processName = "";
            }
            final ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
            builder.processName = processName;
            builder.pid = pid;
            // Flag bits 0x1, 0x2 and 0x4 go with pid, importance and defaultProcess, as in
            // getProcessInfos; the fallback has importance 0 and is not the default process.
            builder.setFlags |= 0x1;
            builder.importance = 0;
            builder.defaultProcess = false;
            builder.setFlags |= 0x2;
            builder.setFlags |= 0x4;
            return builder.build();
        }
        return found;
    }

    public static ArrayList getProcessInfos(Context obj) {
        obj.getClass();
        // The app's uid and its main process name come from ApplicationInfo; only processes with
        // that uid are kept.
        final int uid = obj.getApplicationInfo().uid;
        final String processName = obj.getApplicationInfo().processName;
        final Object systemService = obj.getSystemService("activity");
        ActivityManager activityManager;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        } else {
            activityManager = null;
        }
        final Iterable runningAppProcesses;
        // A missing ActivityManager or a null process list yields an empty result rather than a
        // failure.
        if (activityManager == null) {
            runningAppProcesses = EmptyItems.INSTANCE;
        }
        else {
            final List runningAppProcesses2 = activityManager.getRunningAppProcesses();
            if (runningAppProcesses2 == null) {
                runningAppProcesses = EmptyItems.INSTANCE;
            }
            else {
                runningAppProcesses = runningAppProcesses2;
            }
        }
        final Iterable iterable = runningAppProcesses;
        final ArrayList list = new ArrayList<>();
        // Null entries are dropped before the uid filter reads each entry.
        for (final Object next : iterable) {
            if (next != null) {
                list.add(next);
            }
        }
        final ArrayList list2 = new ArrayList<>();
        for (final Object runningAppProcessInfo : list) {
            if (((ActivityManager.RunningAppProcessInfo) runningAppProcessInfo).uid == uid) {
                list2.add(runningAppProcessInfo);
            }
        }
        final ArrayList list3 = list2;
        final Iterable iterable3 = list3;
        final ArrayList list4 = new ArrayList(CollectionSizes.sizeOrDefault(list3, 10));
        Iterator iterator3 = iterable3.iterator();
        while (iterator3.hasNext()) {
            final ActivityManager.RunningAppProcessInfo runningAppProcessInfo2 = (ActivityManager.RunningAppProcessInfo) iterator3.next();
            final ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
            final String processName2 = runningAppProcessInfo2.processName;
            Label_0305: {
                if (processName2 == null) {
                    break Label_0305;
                }

                builder.processName = processName2;
                builder.pid = runningAppProcessInfo2.pid;
                byte flags = (byte)(builder.setFlags | 0x1);
                builder.importance = runningAppProcessInfo2.importance;
                flags |= 0x2;
                builder.setFlags = flags;
                byte flags2 = flags;
                // A process is the default one when its name equals the application's main process
                // name.
                builder.defaultProcess = FieldSource.areEqual(processName2, processName);
                builder.setFlags = (byte)(flags2 | 0x4);
                list4.add(builder.build());
                continue;
            }
            // A process entry without a name stops the mapping: raiseNull is called and null is
            // returned instead of a list.
            Failures.raiseNull("Null processName");
            return null;
        }
        return list4;
    }

    @Override
    public String[] names() {
        return EMPTY_STRINGS;
    }

    @Override
    public Object readValue(final JsonStreamReader reader, float scale) {
        switch (kind) {
            case 6: {
                // A color may come wrapped in an array or as bare numbers; the array is opened and
                // closed only when its start token comes next.
                final boolean inArray = reader.peekToken() == 1;
                if (inArray) {
                    reader.beginArray();
                }
                final double red = reader.nextDouble();
                final double green = reader.nextDouble();
                final double blue = reader.nextDouble();
                double alpha;
                // A fourth value is read as alpha only when the next token is of kind 7; otherwise
                // alpha is 1.0.
                if (reader.peekToken() == 7) {
                    alpha = reader.nextDouble();
                }
                else {
                    alpha = 1.0;
                }
                if (inArray) {
                    reader.endArray();
                }
                int redValue;
                int greenValue;
                int blueValue;
                int alphaValue;
                // If all three color channels are at or below 1.0, the input is treated as
                // normalized and scaled by 255, and alpha is scaled only if it is also at most
                // 1.0. Example: [1.0, 0.5, 0.0] gives 255, 127, 0 with alpha 255.
                if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
                    redValue = (int)(red * 255.0);
                    greenValue = (int)(green * 255.0);
                    blueValue = (int)(blue * 255.0);
                    alphaValue = (int)alpha;
                    if (alpha <= 1.0) {
                        alphaValue = (int)(alpha * 255.0);
                    }
                }
                else {
                    // Larger values are taken as 0–255 channels and truncated as they are; the
                    // scale argument plays no part for colors.
                    redValue = (int)red;
                    greenValue = (int)green;
                    blueValue = (int)blue;
                    alphaValue = (int)alpha;
                }
                return Color.argb(alphaValue, redValue, greenValue, blueValue);
            }
            case 14: {
                // The float read is multiplied by scale: 2.5 with scale 2 gives 5.0.
                return JsonValues.readFloat(reader) * scale;
            }
            case 18: {
                // Rounds the scaled float to the nearest int: 2.5 with scale 1.5 gives 3.75,
                // returned as 4.
                return Math.round(JsonValues.readFloat(reader) * scale);
            }
            default: {
                // Every other kind reads a point, scaled by readPoint.
                return JsonValues.readPoint(reader, scale);
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            // Only kind 28 has a fixed name; every other kind prints the default Object form.
            case 28: {
                return "StructuralEqualityPolicy";
            }
            default: {
                return super.toString();
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes unchecked and unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
