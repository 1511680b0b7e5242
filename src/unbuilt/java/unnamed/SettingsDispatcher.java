/*
 * Packs many single-argument callbacks into one class and picks the body by kind. Kinds 2, 11, 12
 * and 13 build replacement settings messages from a CorruptionException. Kinds 4 to 10 choose
 * navigation enter and exit transitions. Kinds 14 to 17 place a layout element against its parent,
 * kind 21 picks a device profile and kind 28 filters coroutine context elements. Several kinds
 * only cast or check their argument and return Unit, and every kind not listed applies defaults to
 * a property receiver.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.core.CorruptionException;

import com.dalriro.facemoji.ios.keyboard.theme.AppAdsSetting;
import com.dalriro.facemoji.ios.keyboard.theme.AppSetting;
import com.dalriro.facemoji.ios.keyboard.theme.ThemeSettings;
import com.mobile.ads.AdSetting;

public final class SettingsDispatcher implements SingleArgFunction {
    /**
     * Fixed at construction and chooses the branch that invoke runs.
     */
    public final int kind;

    // Selects the theme settings corruption handler.
    public SettingsDispatcher(MarkerKey key) {
        kind = 11;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Held in a variable so the transition kinds can return null when their route test fails.
        Object none = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    PropertyReceiver receiver = (PropertyReceiver) obj;
                    return unit;
                }
            case 1:
                {
                    PropertyReceiver receiver = (PropertyReceiver) obj;
                    return unit;
                }
            case 2:
                {
                    // Default ad settings used when the stored data is corrupted.
                    ((CorruptionException) obj).getClass();
                    MessageBuilder builder = (AdSettingBuilder) AdSetting.getDefaultInstance().toBuilder();
                    // Each copyOnWrite comes right before a setter, so every write lands on the
                    // builder's own copy and not on the shared default instance taken from
                    // getDefaultInstance.
                    builder.copyOnWrite();
                    AdSetting.setLaunchCount((AdSetting) builder.instance, 0);
                    builder.copyOnWrite();
                    AdSetting.setBannerEnabled((AdSetting) builder.instance, true);
                    builder.copyOnWrite();
                    AdSetting.setInterstitialEnabled((AdSetting) builder.instance, true);
                    builder.copyOnWrite();
                    AdSetting.clearBannerUnitId((AdSetting) builder.instance);
                    builder.copyOnWrite();
                    AdSetting.setInterstitialIntervalMs((AdSetting) builder.instance, 30000);
                    builder.copyOnWrite();
                    AdSetting.clearInterstitialUnitId((AdSetting) builder.instance);
                    builder.copyOnWrite();
                    AdSetting.setRewardedEnabled((AdSetting) builder.instance, false);
                    builder.copyOnWrite();
                    AdSetting.clearRewardedUnitId((AdSetting) builder.instance);
                    builder.copyOnWrite();
                    AdSetting.clearNativeUnitId((AdSetting) builder.instance);
                    builder.copyOnWrite();
                    AdSetting.setInterstitialShownCount((AdSetting) builder.instance, 0);
                    builder.copyOnWrite();
                    AdSetting.clearAppOpenUnitId((AdSetting) builder.instance);
                    builder.copyOnWrite();
                    AdSetting.setAppOpenIntervalMs((AdSetting) builder.instance, 30000L);
                    return (AdSetting) builder.build();
                }
            case 3:
                // Returns true for every item except a HeaderItem.
                return !((ListItem) obj instanceof HeaderItem);
            case 4:
                {
                    TransitionScope scope = (TransitionScope) obj;
                    scope.getClass();
                    Log.d("debugMenu", "enterTransition");
                    int stability = RouteInfo.stability;
                    // The enter slide runs only when the previous entry is HomeRoute, and every
                    // other route gets null. The first tween argument, 500, is shared by every
                    // slide in this class.
                    return Checks.areEqual(((NavEntry) scope.getInitialState()).routeClass, ClassRefs.of(HomeRoute.class)) ? TransitionScope.slideIn(scope, 1, AnimationSpecs.tween(500, 2, Easings.DEFAULT)) : none;
                }
            case 5:
                {
                    TransitionScope scope = (TransitionScope) obj;
                    scope.getClass();
                    Log.d("debugMenu", "exitTransition");
                    int stability = RouteInfo.stability;
                    // The exit slide runs only when the destination is HomeRoute, and it uses
                    // direction argument 0 where the enter slide uses 1.
                    return Checks.areEqual(((NavEntry) scope.getTargetState()).routeClass, ClassRefs.of(HomeRoute.class)) ? TransitionScope.slideOut(scope, 0, AnimationSpecs.tween(500, 2, Easings.DEFAULT)) : none;
                }
            case 6:
                {
                    TransitionScope scope = (TransitionScope) obj;
                    scope.getClass();
                    int stability = RouteInfo.stability;
                    // The route comparison is computed twice, once for the log and once for the
                    // result. Both calls give the same answer for the same scope.
                    Log.d("debugMenu", "popExitTransition, hasHome=" + Checks.areEqual(((NavEntry) scope.getTargetState()).routeClass, ClassRefs.of(HomeRoute.class)));
                    return Checks.areEqual(((NavEntry) scope.getTargetState()).routeClass, ClassRefs.of(HomeRoute.class)) ? TransitionScope.slideOut(scope, 0, AnimationSpecs.tween(500, 2, Easings.DEFAULT)) : none;
                }
            case 7:
                {
                    TransitionScope scope = (TransitionScope) obj;
                    scope.getClass();
                    Log.d("debugNavigation", "enterTransition: " + ((NavEntry) scope.getInitialState()).routeClass);
                    // Only logs the starting route and returns null, so this kind never chooses a
                    // transition.
                    return null;
                }
            case 8:
                {
                    TransitionScope scope = (TransitionScope) obj;
                    scope.getClass();
                    Log.d("debugNavigation", "exitTransition: " + ((NavEntry) scope.getInitialState()).routeClass);
                    int stability = RouteInfo.stability;
                    // Unlike kinds 5 and 6, this kind tests the destination against AppRoute and
                    // slides with direction argument 1.
                    return Checks.areEqual(((NavEntry) scope.getTargetState()).routeClass, ClassRefs.of(AppRoute.class)) ? TransitionScope.slideOut(scope, 1, AnimationSpecs.tween(500, 2, Easings.DEFAULT)) : none;
                }
            case 9:
                {
                    TransitionScope scope = (TransitionScope) obj;
                    scope.getClass();
                    Log.d("debugNavigation", "popEnterTransition: " + ((NavEntry) scope.getInitialState()).routeClass);
                    int stability = RouteInfo.stability;
                    Log.d("debugNavigation",
                            "popEnterTransition: hasRoute=" + Checks.areEqual(((NavEntry) scope.getInitialState()).routeClass, ClassRefs.of(AppRoute.class)));
                    // The decision uses the initial state, not the target: the slide in runs only
                    // when the entry being left is AppRoute.
                    return Checks.areEqual(((NavEntry) scope.getInitialState()).routeClass, ClassRefs.of(AppRoute.class)) ? TransitionScope.slideIn(scope, 0, AnimationSpecs.tween(500, 2, Easings.DEFAULT)) : none;
                }
            case 10:
                {
                    TransitionScope scope = (TransitionScope) obj;
                    scope.getClass();
                    Log.d("debugNavigation", "popExitTransition: " + ((NavEntry) scope.getInitialState()).routeClass);
                    // Logs the starting route only and returns null.
                    return null;
                }
            case 11:
                {
                    ((CorruptionException) obj).getClass();
                    // A corrupted theme file is replaced by a message whose only explicit field is
                    // the applied flag, set to false.
                    MessageBuilder builder = ThemeSettings.newBuilder();
                    builder.copyOnWrite();
                    ThemeSettings.setThemeApplied((ThemeSettings) builder.instance, false);
                    return (ThemeSettings) builder.build();
                }
            case 12:
                {
                    ((CorruptionException) obj).getClass();
                    // A corrupted app settings file falls back to all three flags set to false.
                    MessageBuilder builder = AppSetting.newBuilder();
                    builder.copyOnWrite();
                    AppSetting.setOnboardingDone((AppSetting) builder.instance, false);
                    builder.copyOnWrite();
                    AppSetting.setRateShown((AppSetting) builder.instance, false);
                    builder.copyOnWrite();
                    AppSetting.setKeyboardEnabled((AppSetting) builder.instance, false);
                    return (AppSetting) builder.build();
                }
            case 13:
                {
                    ((CorruptionException) obj).getClass();
                    // A corrupted ads file falls back to ads not removed, consent not requested
                    // and a show count of 0.
                    MessageBuilder builder = AppAdsSetting.newBuilder();
                    builder.copyOnWrite();
                    AppAdsSetting.setAdsRemoved((AppAdsSetting) builder.instance, false);
                    builder.copyOnWrite();
                    AppAdsSetting.setConsentRequested((AppAdsSetting) builder.instance, false);
                    builder.copyOnWrite();
                    AppAdsSetting.setAdUnitId((AppAdsSetting) builder.instance, "");
                    builder.copyOnWrite();
                    AppAdsSetting.setShowCount((AppAdsSetting) builder.instance, 0);
                    return (AppAdsSetting) builder.build();
                }
            case 14:
                {
                    ConstraintScope scope = (ConstraintScope) obj;
                    scope.getClass();
                    HorizontalAnchor top = scope.top;
                    ParentAnchors parent = scope.parent;
                    // Pins the top and both sides to the parent with 0 margin. With width spread
                    // and height wrap, the element fills the parent's width.
                    HorizontalAnchor.linkTo(top, parent.top, 0.0F, 6);
                    VerticalAnchor.linkTo(scope.start, parent.start, 0.0F, 6);
                    VerticalAnchor.linkTo(scope.end, parent.end, 0.0F, 6);
                    scope.setWidth(new DimensionSpec("spread"));
                    scope.setHeight(new DimensionSpec("wrap"));
                    return unit;
                }
            case 15:
                {
                    ConstraintScope scope = (ConstraintScope) obj;
                    scope.getClass();
                    HorizontalAnchor bottom = scope.bottom;
                    ParentAnchors parent = scope.parent;
                    // Anchors to the parent's bottom with an 8 margin, and the vertical bias of
                    // 1.0 keeps the element against that bottom.
                    HorizontalAnchor.linkTo(bottom, parent.bottom, 8.0F, 4);
                    VerticalAnchor.linkTo(scope.start, parent.start, 0.0F, 6);
                    VerticalAnchor.linkTo(scope.end, parent.end, 0.0F, 6);
                    scope.setWidth(new DimensionSpec("preferWrap"));
                    scope.setVerticalBias(1.0F);
                    return unit;
                }
            case 16:
                {
                    ConstraintScope scope = (ConstraintScope) obj;
                    scope.getClass();
                    HorizontalAnchor bottom = scope.bottom;
                    ParentAnchors parent = scope.parent;
                    // Same as kind 15 except that the bottom margin is 0.
                    HorizontalAnchor.linkTo(bottom, parent.bottom, 0.0F, 6);
                    VerticalAnchor.linkTo(scope.start, parent.start, 0.0F, 6);
                    VerticalAnchor.linkTo(scope.end, parent.end, 0.0F, 6);
                    scope.setWidth(new DimensionSpec("preferWrap"));
                    scope.setVerticalBias(1.0F);
                    return unit;
                }
            case 17:
                {
                    ConstraintScope scope = (ConstraintScope) obj;
                    scope.getClass();
                    HorizontalAnchor top = scope.top;
                    ParentAnchors parent = scope.parent;
                    // Identical constraints to kind 14.
                    HorizontalAnchor.linkTo(top, parent.top, 0.0F, 6);
                    VerticalAnchor.linkTo(scope.start, parent.start, 0.0F, 6);
                    VerticalAnchor.linkTo(scope.end, parent.end, 0.0F, 6);
                    scope.setWidth(new DimensionSpec("spread"));
                    scope.setHeight(new DimensionSpec("wrap"));
                    return unit;
                }
            case 18:
                ((Releasable) obj).release();
                return unit;
            case 19:
                {
                    LayoutReceiver receiver = (LayoutReceiver) obj;
                    return unit;
                }
            case 20:
                {
                    LayoutReceiver receiver = (LayoutReceiver) obj;
                    return unit;
                }
            case 21:
                {
                    // Picks the TV profile on leanback devices, the mobile one elsewhere.
                    LocalConsumer consumer = (LocalConsumer) obj;
                    LocalKey contextLocal = AndroidCompositionLocals_androidKt.b;
                    consumer.getClass();
                    Object profile;
                    // Reads the Context from the composition local and asks its package manager
                    // for the leanback feature.
                    if (!((Context) LocalAccess.currentValueOf(consumer, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        DeviceProfile.Companion.getClass();
                        profile = MobileProfile.DEFAULT;
                    } else {
                        profile = TvProfile.DEFAULT;
                    }
                    return profile;
                }
            case 22:
                // Applies the value 0 to the receiver and returns Unit.
                PropertyReceivers.applyValue((PropertyReceiver) obj, 0);
                return unit;
            case 23:
                {
                    PropertyReceiver receiver = (PropertyReceiver) obj;
                    return unit;
                }
            case 24:
                {
                    ((ValueHolder) obj).getClass();
                    throw new ClassCastException();
                }
            case 25:
                {
                    ((ValueHolder) obj).getClass();
                    throw new ClassCastException();
                }
            case 26:
                {
                    ((Boolean) obj).getClass();
                    return unit;
                }
            case 27:
                {
                    ((String) obj).getClass();
                    return unit;
                }
            case 28:
                {
                    CoroutineElement element = (CoroutineElement) obj;
                    // Returns the element only when it is a DispatcherElement, and null otherwise.
                    return element instanceof DispatcherElement ? (DispatcherElement) element : none;
                }
            default:
                // Every kind without a case of its own ends here.
                PropertyReceivers.applyDefault((PropertyReceiver) obj);
                return unit;
        }
    }

    public SettingsDispatcher(int kind) {
        this.kind = kind;
    }
}
