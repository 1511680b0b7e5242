/*
 * A FrameLayout that shows one banner ad, with an optional alert label above or below it. The
 * constructor reads the styled attributes and gets AdConfig and an AnalyticsHelper from
 * ServiceLocator. It then inflates BannerAdsBinding, reserves a minimum height from getAdSize and,
 * unless auto-load is off, starts loading now or after the next layout. startLoadAd picks the ad
 * units, and requestAds launches BannerAdsLoader with the lazily cached size. While
 * FeatureFlags.enabled is false the view is hidden and requestAds does nothing.
 */
package com.mobile.ads.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalriro.facemoji.ios.keyboard.theme.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AdConfig;
import unnamed.AdConfigProvider;
import unnamed.AdLifecycleObserver;
import unnamed.AdLoadSettings;
import unnamed.AdPosition;
import unnamed.AdSize;
import unnamed.AdView;
import unnamed.AnalyticsBackend;
import unnamed.AnalyticsConfig;
import unnamed.AnalyticsEntry;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsProvider;
import unnamed.AppUtils;
import unnamed.BannerAdsBinding;
import unnamed.BannerAdsCoroutine;
import unnamed.BannerAdsLoader;
import unnamed.ComponentHolder;
import unnamed.ContextInitializer;
import unnamed.ContextUtils;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineRunner;
import unnamed.CoroutineScope;
import unnamed.Dispatchers;
import unnamed.FeatureFlags;
import unnamed.IoContexts;
import unnamed.LayoutListener;
import unnamed.LifecycleOwner;
import unnamed.LifecycleScopes;
import unnamed.MainContexts;
import unnamed.RandomPicker;
import unnamed.ResourceIds;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;
import unnamed.StringUtils;
import unnamed.ValueFactory;
import unnamed.ViewTreeOwners;

/**
 * Implements AdLifecycleObserver so that a lifecycle owner can forward pause, resume and destroy
 * to the child AdView. Fields changed by the setters are read again by each startLoadAd, so a
 * change affects only later loads; alertPosition is the exception and is applied at once.
 */
public final class BannerAdsViewRefactor extends FrameLayout implements AdLifecycleObserver {
    public static final int NO_FLAGS = 0;
    public AdPosition alertPosition;
    public final AdSize fixedAdSize;
    public final boolean fillWidth;
    /**
     * Candidate ad units, split on "|". The whole list is used only when
     * AdLoadSettings.preferFirstAdUnit is set and specificAdUnit is empty.
     */
    public final List<String> adUnits;
    /**
     * When non-empty, this replaces adUnits with a one-element list. The constructor stores ""
     * rather than null when the attribute is absent.
     */
    public String specificAdUnit;
    /**
     * Decides whether an alert label is shown and whether ad_desc_height is added to the minimum
     * height.
     */
    public boolean collapsibleVisible;
    public String collapsibleAnchor;
    public final AdConfig adConfig;
    public final AnalyticsHelper analyticsLogger;
    public final BannerAdsBinding binding;
    /**
     * Caches the AdSize used for loads, so a size computed once is reused even if the view is
     * later measured at another width.
     */
    public final Lazy adSizeLazy;
    /**
     * Id of the child AdView that the lifecycle callbacks look up. It starts as -1, which is
     * View.NO_ID, and findViewById returns null for it, so the callbacks do nothing until the id
     * is set.
     */
    public int adViewId;

    public BannerAdsViewRefactor(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.adSizeLazy = LazyKt.lazy(new ValueFactory(5, this));
        this.adViewId = -1;
        this.alertPosition = AdPosition.Bottom;
        this.adUnits = StringUtils.split("YOUR_AD_UNIT_ID_1|YOUR_AD_UNIT_ID_2|YOUR_AD_UNIT_ID_3", new String[]{"|"});
        this.specificAdUnit = "";
        this.collapsibleVisible = true;
        this.collapsibleAnchor = "";
        Context context2 = getContext();
        this.adConfig = (AdConfig) ((ComponentHolder) ServiceLocator.fromContext(context2, AdConfigProvider.class)).adConfigProvider.get();
        Context context3 = getContext();
        this.analyticsLogger = ((ComponentHolder) ServiceLocator.fromContext(context3, AnalyticsProvider.class)).create();
        // Attribute indices below are used as: 0 fixed size, 1 position, 2 auto-load, 3
        // collapsible anchor, 4 specific unit, 5 fill width.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.PRIMARY_ATTRS);
        String string = typedArray.getString(0);
        // Only the exact string MEDIUM_RECTANGLE fixes the size; the hash check just comes before
        // equals. Any other or missing value leaves the field null, so getAdSize computes an
        // adaptive size.
        this.fixedAdSize = (string != null && string.hashCode() == -96588539 && string.equals("MEDIUM_RECTANGLE")) ? AdSize.MEDIUM_RECTANGLE : null;
        AdPosition adPosition = AdPosition.Bottom;
        // The position is stored as an integer and matched against each AdPosition.value. A value
        // that matches no constant ends as Bottom through the null fallback below.
        int integer = typedArray.getInteger(1, 1);
        AdPosition[] values = AdPosition.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i < length) {
                AdPosition adPosition2 = values[i];
                if (adPosition2.value == integer) {
                    adPosition = adPosition2;
                    break;
                }
                i++;
            } else {
                adPosition = null;
                break;
            }
        }
        this.alertPosition = adPosition == null ? AdPosition.Bottom : adPosition;
        this.fillWidth = typedArray.getBoolean(5, false);
        // Fill-width banners never show the alert. Otherwise the constructor waits for the Boolean
        // that BannerAdsCoroutine mode 0 returns on IoContexts.IO, so construction stalls until it
        // finishes.
        this.collapsibleVisible = !this.fillWidth && (Boolean) CoroutineRunner.runBlocking(IoContexts.IO, new BannerAdsCoroutine(this, null, 0));
        String string2 = typedArray.getString(4);
        this.specificAdUnit = string2 == null ? "" : string2;
        // z is the auto-load switch; when it is false, loading waits for an explicit startLoadAd
        // call.
        boolean z = typedArray.getBoolean(2, true);
        String string3 = typedArray.getString(3);
        this.collapsibleAnchor = string3 == null ? "" : string3;
        // Every attribute is read before recycle, because a recycled TypedArray must not be used
        // again.
        typedArray.recycle();
        this.binding = BannerAdsBinding.inflate(LayoutInflater.from(context), this);
        setBackgroundColor(context.getColor(R.color.gray300));
        ContextInitializer.initialize(context);
        // With the flag off the view is GONE (8) and is neither sized nor loaded.
        if (!FeatureFlags.enabled) {
            setVisibility(8);
            return;
        }
        // Reserves the ad height plus the margin and the border on both sides. For example, an ad
        // of 250 px with margin 8 and border 1 gives 250 + 16 + 2 = 268; if collapsibleVisible,
        // ad_desc_height (say 24) is added, giving 292. The size here is computed directly, not
        // taken from the lazy cache.
        int heightPx = getAdSize().heightFor(getContext()) + (getResources().getDimensionPixelSize(R.dimen.banner_margin_top_bottom) * 2) + (getResources().getDimensionPixelSize(R.dimen.banner_ads_border_width) * 2);
        setMinimumHeight((this.collapsibleVisible ? 1 : 0) * getResources().getDimensionPixelSize(R.dimen.ad_desc_height) + heightPx);
        // If a child with adViewId already exists, a duplicate_ads_view event goes to the Firebase
        // measurement client. Each AnalyticsConfig entry becomes a string extra, with its key
        // passed through StringUtils.transform with 40 and its value with 100.
        if (this.adViewId != -1) {
            View duplicateView = findViewById(this.adViewId);
            if (duplicateView != null) {
                FirebaseAnalytics firebaseAnalytics = this.analyticsLogger.firebaseAnalytics;
                Bundle extras = new Bundle();
                for (AnalyticsEntry analyticsEntry : (Iterable<AnalyticsEntry>) AnalyticsConfig.entries) {
                    extras.putString(StringUtils.transform(40, analyticsEntry.key), StringUtils.transform(100, analyticsEntry.value));
                }
                AnalyticsBackend backend = firebaseAnalytics.measurementClient;
                backend.dispatch(new AnalyticsEvent(backend, null, "duplicate_ads_view", extras, false));
            }
        }
        // Runs after inflation because it reads the alert views from binding.
        updateAlertVisibility();
        if (z) {
            // If a layout pass has finished and none is pending, the measured width can be used,
            // so the load starts now; otherwise LayoutListener mode 0 defers it.
            if (isLaidOut() && !isLayoutRequested()) {
                startLoadAd(true);
                return;
            }
            addOnLayoutChangeListener(new LayoutListener(this, 0));
        }
    }


    public BannerAdsViewRefactor(Context context) {
        this(context, null);
    }

    /**
     * Returns the lazily cached size; adSizeOf below recomputes the size from the current
     * measurements instead.
     */
    public static final AdSize adSizeValueOf(BannerAdsViewRefactor view) {
        return view.getAdSizeValue();
    }

    public static final AdSize adSizeOf(BannerAdsViewRefactor view) {
        return view.getAdSize();
    }

    /**
     * A non-empty specificAdUnit wins; otherwise one random unit is used, unless preferFirstAdUnit
     * keeps the full list. With checkLayout true the request is sent at once. With false it is
     * sent only when the view is laid out with no layout pending, and otherwise it is deferred to
     * LayoutListener mode 1.
     */
    public final void startLoadAd(boolean checkLayout) {
        if (checkLayout) {
            Context context = getContext();
            List unitPosition2 = this.adUnits;
            if (this.specificAdUnit.length() > 0) {
                unitPosition2 = ServiceLocator.toSingletonList(this.specificAdUnit);
            } else if (!AdLoadSettings.preferFirstAdUnit) {
                unitPosition2 = ServiceLocator.toSingletonList(RandomPicker.pick(unitPosition2));
            }
            AdSize adSizeValue = getAdSizeValue();
            String str = this.collapsibleAnchor;
            requestAds(context, unitPosition2, adSizeValue, str);
            return;
        } else if (isLaidOut() && !isLayoutRequested()) {
            Log.d("BannerAdsViewRefactor", "startLoadAd: onLayout");
            Context context2 = getContext();
            List unitPosition3 = this.adUnits;
            if (this.specificAdUnit.length() > 0) {
                unitPosition3 = ServiceLocator.toSingletonList(this.specificAdUnit);
            } else if (!AdLoadSettings.preferFirstAdUnit) {
                unitPosition3 = ServiceLocator.toSingletonList(RandomPicker.pick(unitPosition3));
            }
            AdSize adSizeValue2 = getAdSizeValue();
            String str2 = this.collapsibleAnchor;
            requestAds(context2, unitPosition3, adSizeValue2, str2);
            return;
        }
        addOnLayoutChangeListener(new LayoutListener(this, 1));
    }

    /**
     * Nothing is launched when the flag is off or no LifecycleOwner is found in the view tree. The
     * delay passed to BannerAdsLoader comes from a blocking wait on BannerAdsCoroutine mode 1, and
     * the loader is launched on MainContexts.Main in the owner's scope.
     */
    public final void requestAds(Context context, List<String> list, AdSize adSize, String collapsibleAnchor) {
        if (FeatureFlags.enabled) {
            long delay2 = ((Number) CoroutineRunner.runBlocking(IoContexts.IO, new BannerAdsCoroutine(this, null, 1))).longValue();
            LifecycleOwner find = ViewTreeOwners.find(this);
            if (find != null) {
                CoroutineScope lifecycleScope = LifecycleScopes.getScope(find);
                CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
                AppUtils.launchCoroutineDefault(lifecycleScope, MainContexts.Main, new BannerAdsLoader(list, this, context, adSize, collapsibleAnchor, delay2, null, 1), 2);
            }
        }
    }

    /**
     * At most one label shows: the top one for Top, the bottom one for Bottom. Both are hidden
     * when collapsibleVisible is false or the position is any other value; 0 is VISIBLE and 8 is
     * GONE.
     */
    public final void updateAlertVisibility() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.binding.topAlertView;
        appCompatTextView.setVisibility((this.alertPosition == AdPosition.Top && this.collapsibleVisible) ? 0 : 8);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.binding.bottomAlertView;
        appCompatTextView2.setVisibility((this.alertPosition == AdPosition.Bottom && this.collapsibleVisible) ? 0 : 8);
    }

    private final AdSize getAdSizeValue() {
        return (AdSize) adSizeLazy.getValue();
    }

    /**
     * Computes a fresh size on every call: the fixed attribute size wins. Otherwise the pixel
     * width is converted to dp and gives either an inline adaptive size limited by
     * ScreenUtils.getMaxAdHeight or AdSize.forWidth.
     */
    private final AdSize getAdSize() {
        AdSize fixedAdSize = this.fixedAdSize;
        if (fixedAdSize != null) {
            return fixedAdSize;
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // The border on both sides is removed from the measured width.
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.banner_ads_border_width) * 2;
        float padding = horizontalPadding;
        float adWidthPx;
        if (fillWidth) {
            if (!(getMeasuredWidth() - padding > 0.0F)) {
                // Not measured yet: fall back to the window width
                int width;
                // From API 30 the bounds of the activity's current window are used; if no activity
                // or window manager is found, the display width is used.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics metrics = null;
                    Activity activity = ContextUtils.findActivity(this);
                    if (activity != null) {
                        WindowManager windowManager = activity.getWindowManager();
                        if (windowManager != null) {
                            metrics = windowManager.getCurrentWindowMetrics();
                        }
                    }
                    if (metrics != null) {
                        Rect bounds = metrics.getBounds();
                        if (bounds != null) {
                            width = bounds.width();
                        } else {
                            width = displayMetrics.widthPixels;
                        }
                    } else {
                        width = displayMetrics.widthPixels;
                    }
                } else {
                    width = displayMetrics.widthPixels;
                }
                // This fallback width keeps the border, unlike the measured branch.
                adWidthPx = width * 1.0F;
            } else {
                adWidthPx = getMeasuredWidth() - padding;
            }
        } else {
            float measuredAdWidth = getMeasuredWidth() - padding;
            // Banners that are not fill-width use the measured width when it is positive,
            // otherwise the display width minus the border.
            Float fixedAdMeasureWidth = measuredAdWidth > 0.0F ? measuredAdWidth : null;
            if (fixedAdMeasureWidth != null) {
                adWidthPx = fixedAdMeasureWidth;
            } else {
                adWidthPx = displayMetrics.widthPixels - padding;
            }
        }

        // Pixels become dp by dividing by density and truncating. For example, 1076 px at density
        // 2.75 gives 391.27, so 391 dp.
        int adWidth = (int) (adWidthPx / density);

        AdSize adSize;
        if (fillWidth) {
            Context context = getContext();
            AdSize defaultSize = AdSize.DEFAULT;
            int maxHeight = ScreenUtils.getMaxAdHeight(context);
            // A max height of -1 gives AdSize.INVALID instead of an inline size.
            if (maxHeight == -1) {
                adSize = AdSize.INVALID;
            } else {
                adSize = new AdSize(adWidth, 0);
                adSize.inlineMaxHeight = maxHeight;
                adSize.inlineAdaptive = true;
            }
        } else {
            adSize = AdSize.forWidth(getContext(), adWidth);
        }
        return adSize;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // A lifecycle call reaches the ad only through adViewId; if no child has that id, the call
        // is skipped.
        AdView adView = (AdView) findViewById(this.adViewId);
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Context context = getContext();
        // Initialization runs again on every resume, before the ad is resumed.
        ContextInitializer.initialize(context);
        AdView adView = (AdView) findViewById(this.adViewId);
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        AdView adView = (AdView) findViewById(this.adViewId);
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("BannerAdsViewRefactor", "onAttachedToWindow: ");
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d("BannerAdsViewRefactor", "onDetachedFromWindow: ");
    }

    /**
     * Applied at once by refreshing the alert labels.
     */
    public final void setAlertPosition(AdPosition alertPosition) {
        this.alertPosition = alertPosition;
        updateAlertVisibility();
    }

    /**
     * Stored only; the next startLoadAd reads it.
     */
    public final void setCollapsibleAnchor(String collapsibleAnchor) {
        this.collapsibleAnchor = collapsibleAnchor;
    }

    /**
     * Stored only; a non-empty value overrides adUnits on the next startLoadAd.
     */
    public final void setSpecificAdUnit(String str) {
        this.specificAdUnit = str;
    }
}
