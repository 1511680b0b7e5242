/*
 * Implements a banner ad container view. The constructor reads styled attributes, looks up ad
 * configuration and analytics through entry points, inflates its binding, sizes itself to fit the
 * banner plus margins, borders and notice, and optionally starts loading. Loading runs from
 * loadAds, which chooses the ad unit ids, to loadBannerAd, which reads a delay and launches a
 * BannerAdsLoader in the host's lifecycle scope. The lifecycle callbacks forward pause, resume and
 * destroy to the child ad view found by childViewId. When AdsState.enabled is false the view hides
 * itself and loads nothing.
 */
package com.mobile.ads.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalriro.facemoji.ios.keyboard.theme.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.MeasurementClient;
import unnamed.TaskDispatcher;
import unnamed.DispatcherRegistry;
import unnamed.ListHelper;
import unnamed.AnalyticsHelper;
import unnamed.AdsSession;
import unnamed.AdConfig;
import unnamed.ComponentHolder;
import unnamed.EmptyContext;
import unnamed.BlockingRunner;
import unnamed.BannerSettingTask;
import unnamed.OwnerScope;
import unnamed.EmptyParams;
import unnamed.MainDispatcherHolder;
import unnamed.AlertPosition;
import unnamed.LifecycleScopes;
import unnamed.BannerAdsLoader;
import unnamed.AdConfigProvider;
import unnamed.CommonHelpers;
import unnamed.EventParam;
import unnamed.LazyFactory;
import unnamed.AdFlags;
import unnamed.AttachListener;
import unnamed.ViewLifecycle;
import unnamed.AdsState;
import unnamed.AppUtils;
import unnamed.LifecycleHost;
import unnamed.BannerAdsBinding;
import unnamed.AnalyticsProvider;
import unnamed.LogEventCommand;
import unnamed.AdViewController;
import unnamed.ResourceIds;
import unnamed.AdLifecycleObserver;
import unnamed.BannerSize;
import unnamed.BannerAdView;
import unnamed.StringsHelper;

/**
 * Receives host lifecycle events through AdLifecycleObserver, so the embedded ad view can be
 * paused, resumed and destroyed along with its screen.
 */
public final class BannerAdsView2 extends FrameLayout
        implements AdLifecycleObserver {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Resolved on first use through getAdSizeValue. Both the minimum-height calculation and each
     * load read this value.
     */
    public final Lazy<BannerSize> adSizeLazy = LazyKt.lazy(
            new LazyFactory(4, this)
    );
    public final BannerAdsBinding binding;
    public final AdConfig appSettings;

    /**
     * The pipe-separated fallback ad unit ids, used by loadAds only when specificAdUnit is empty.
     */
    public final List<String> defaultAdUnits = StringsHelper.split(
            "ca-app-pub-0000000000000000/0000000001|"
                    + "ca-app-pub-0000000000000000/0000000002|"
                    + "ca-app-pub-0000000000000000/0000000003",
            new String[]{"|"}
    );
    public final AnalyticsHelper analyticsHolder;
    public final boolean hideOnLoad;
    public final BannerSize adSize;
    /**
     * Chooses which of the two notice labels updateAlertVisibility shows.
     */
    public AlertPosition alertPosition = AlertPosition.Bottom;
    public boolean noticeVisible = true;
    /**
     * An empty string means no override, so loadAds falls back to defaultAdUnits.
     */
    public String specificAdUnit = "";
    /**
     * The id of the child ad view that the lifecycle callbacks and the duplicate check look up.
     */
    public int childViewId = -1;
    public String collapsibleAnchor = "";

    public BannerAdsView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getClass() is used only to throw NullPointerException early on a null argument. The same
        // pattern recurs throughout.
        context.getClass();

        Context appContext = getContext();
        appContext.getClass();
        ComponentHolder adConfigHolder =
                (ComponentHolder) (AdConfigProvider) CommonHelpers.entryPoint(
                        appContext, AdConfigProvider.class
                );
        // Configuration and analytics are resolved from the view's own context through entry-point
        // interfaces rather than passed in.
        appSettings = (AdConfig) adConfigHolder.adConfigProvider.get();

        Context analyticsContext = getContext();
        analyticsContext.getClass();
        ComponentHolder analyticsHolderRaw =
                (ComponentHolder) (AnalyticsProvider) CommonHelpers.entryPoint(
                        analyticsContext, AnalyticsProvider.class
                );
        AnalyticsHelper analyticsHelper = analyticsHolderRaw.analyticsHelper();
        analyticsHolder = analyticsHelper;

        TypedArray a = context.obtainStyledAttributes(
                attrs, ResourceIds.PRIMARY_ATTRS
        );
        a.getClass();
        // Attribute index 0 selects the size. Only the exact name MEDIUM_RECTANGLE maps to a size,
        // and anything else yields null.
        adSize = readAdSize(a);
        // Attribute index 1 holds the notice position code and defaults to 1. A code that matches
        // no AlertPosition falls back to Bottom.
        int pos1 = a.getInteger(1, 1);
        AlertPosition alertPos = findAlertPosition(pos1);
        alertPosition = alertPos != null ?
                alertPos : AlertPosition.Bottom;
        hideOnLoad = a.getBoolean(5, false);
        boolean visible = false;
        // When hideOnLoad is set, the blocking lookup is skipped and noticeVisible stays false.
        // This also removes the notice height from the minimum height computed below.
        if (!hideOnLoad) {
            // Blocking lookup of whether the ad notice is shown
            visible = (Boolean) BlockingRunner.runBlocking(
                    EmptyContext.INSTANCE,
                    new BannerSettingTask(this, null, 0)
            );
        }
        noticeVisible = visible;
        String specUnit = a.getString(4);
        specificAdUnit = specUnit != null ?
                specUnit : "";
        boolean autoLoad = a.getBoolean(2, true);
        String anchor = a.getString(3);
        collapsibleAnchor = anchor != null ?
                anchor : "";
        // The TypedArray is recycled only after every attribute, indices 0 to 5, has been read.
        a.recycle();
        LayoutInflater rootInflater = LayoutInflater.from(context);
        // Inflation must precede updateAlertVisibility, which dereferences binding's notice views.
        binding = BannerAdsBinding.inflate(rootInflater, this);

        if (AdsState.enabled) {
            // Reserves space before the ad arrives. For example, a 50px banner with an 8px margin,
            // a 1px border and a 12px notice gives 50+16=66, then 66+2=68, then 68+12=80. The
            // result is 68 when the notice is hidden.
            BannerSize adSize = getAdSizeValue();
            int height = adSize.heightInPixels(getContext());
            Resources resources = getResources();
            int innerHeight =
                    height + 2 * resources.getDimensionPixelSize(
                            R.dimen.banner_margin_top_bottom
                    );
            Resources borderResources = getResources();
            int outerHeight =
                    innerHeight + 2 * borderResources.getDimensionPixelSize(
                            R.dimen.banner_ads_border_width
                    );
            Resources noticeResources = getResources();
            int totalExtraHeight =
                    outerHeight + noticeResources.getDimensionPixelSize(
                            R.dimen.ad_desc_height
                    ) * (noticeVisible ? 1 : 0);
            setMinimumHeight(totalExtraHeight);
            // A matching child already present under childViewId is reported as a duplicate ads
            // view rather than treated as an error.
            boolean hasAdContainer = childViewId != -1
                    && findViewById(childViewId) != null;
            if (hasAdContainer) {
                Iterable<EventParam> bundlePairs = (Iterable<EventParam>) EmptyParams.INSTANCE;
                FirebaseAnalytics fa = analyticsHelper.firebaseAnalytics;
                Bundle bundle = new Bundle();
                for (EventParam p : bundlePairs) {
                    // Keys are truncated to 40 characters and values to 100 before being put in
                    // the bundle, the Firebase Analytics limits for parameter names and values.
                    String safeKey =
                            StringsHelper.truncate(
                                    40, p.key
                            );
                    bundle.putString(
                            safeKey, StringsHelper.truncate(100, p.value)
                    );
                }
                MeasurementClient analyticsDel = fa.a;
                analyticsDel.getClass();
                // The event is enqueued on the measurement client rather than logged
                // synchronously.
                analyticsDel.enqueue(new LogEventCommand(
                        analyticsDel, null,
                        "duplicate_ads_view", bundle, false
                ));
            }
            updateAlertVisibility();
            // Attribute index 2 defaults to true, so banners load immediately unless the layout
            // opts out.
            if (autoLoad) {
                loadAds();
            }
        } else {
            // 8 is View.GONE, so a disabled view takes no layout space.
            setVisibility(8);
        }
        // Runs whether or not ads are enabled, and again in onResume.
        AdsSession.refresh(context);
    }

    public BannerAdsView2(Context context) {
        this(context, null);
        context.getClass();
    }

    public static final BannerSize adSizeOf(BannerAdsView2 banner_ads_view2) {
        return banner_ads_view2.getAdSizeValue();
    }

    private static BannerSize readAdSize(TypedArray a) {
        // A null attribute or any other name yields a null size.
        String sizeName = a.getString(0);
        return sizeName != null && sizeName.equals("MEDIUM_RECTANGLE") ? BannerSize.mediumRectangle : null;
    }

    private final BannerSize getAdSizeValue() {
        return (BannerSize) adSizeLazy.getValue();
    }

    private static AlertPosition findAlertPosition(int value) {
        AlertPosition.Companion.getClass();
        // A linear scan over the enum constants that returns the first one whose code equals the
        // value, or null if none matches.
        for (AlertPosition pos : AlertPosition.values()) {
            if (pos.code == value) {
                return pos;
            }
        }
        return null;
    }

    public final void loadBannerAd(Context ctx, List adUnits, BannerSize size, String anchor) {
        // Does nothing when ads are disabled.
        if (AdsState.enabled) {
            // Blocks the calling thread to obtain the load delay, which BannerAdsLoader receives.
            long delay = ((Number) BlockingRunner.runBlocking(
                    EmptyContext.INSTANCE,
                    new BannerSettingTask(this, null, 1)
            )).longValue();
            Log.d("debugRemoveAd", "BannerAdsView2.loadBannerAd()");
            LifecycleHost lifecycleOwner =
                    ViewLifecycle.findHost(this);
            // Without a lifecycle host up the view tree, no load is launched and nothing is
            // retried here.
            if (lifecycleOwner != null) {
                OwnerScope owner = LifecycleScopes.scopeOf(
                        lifecycleOwner
                );
                TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
                BannerAdsLoader task = new BannerAdsLoader(
                        adUnits, this, ctx,
                        size, anchor, delay,
                        null, 0
                );
                // The loader is launched on the main dispatcher within the host's scope, so it is
                // tied to that owner's lifecycle.
                AppUtils.launch(owner, MainDispatcherHolder.dispatcher, task, 2);
            }
        }
    }

    public final void loadAds() {
        // Loading needs a window, because loadBannerAd looks for a lifecycle host. When detached,
        // an attach-state listener is registered instead of loading now.
        if (isAttachedToWindow()) {
            Context ctx = getContext();
            ctx.getClass();
            List units;
            // Unit precedence: a non-empty specificAdUnit wins. Otherwise AdFlags.useAllUnits
            // passes every default, or else ListHelper.pick selects one default, which is wrapped
            // as a single-element list.
            boolean hasUnit = specificAdUnit.length() > 0;
            if (hasUnit) {
                String specUnit = specificAdUnit;
                units = CommonHelpers.singletonList(specUnit);
            } else {
                boolean useAll = AdFlags.useAllUnits;
                if (useAll) {
                    units = defaultAdUnits;
                } else {
                    List pick = defaultAdUnits;
                    Object first = ListHelper.pick(pick);
                    units = CommonHelpers.singletonList(first);
                }
            }
            BannerSize adSize = getAdSizeValue();
            BannerSize currentSize = adSize;
            String anchor = collapsibleAnchor;
            loadBannerAd(ctx, units, currentSize, anchor);
        } else {
            addOnAttachStateChangeListener(new AttachListener(0, this, this));
        }
    }

    public final void updateAlertVisibility() {
        BannerAdsBinding v = binding;
        AppCompatTextView adNoticeTop =
                (AppCompatTextView) v.noticeTop;
        AlertPosition topPos = AlertPosition.Top;
        // At most one notice is visible, the one matching alertPosition, and only while
        // noticeVisible is true. Both are hidden otherwise.
        boolean topVisible = alertPosition == topPos && noticeVisible;
        adNoticeTop.setVisibility(topVisible ? 0 : 8);
        AppCompatTextView adNoticeBottom =
                (AppCompatTextView) v.noticeBottom;
        AlertPosition bottomPos = AlertPosition.Bottom;
        boolean bottomVisible = alertPosition == bottomPos && noticeVisible;
        adNoticeBottom.setVisibility(bottomVisible ? 0 : 8);
    }

    @Override
    public final void onPause(LifecycleHost owner) {
        int childId = childViewId;
        AdViewController view = (BannerAdView) findViewById(childId);
        // If no child view has this id, the callback has no effect.
        if (view != null) {
            view.pause();
        }
    }

    @Override
    public final void onResume(LifecycleHost owner) {
        int childId = childViewId;
        AdViewController view = (BannerAdView) findViewById(childId);
        if (view != null) {
            view.resume();
        }
        Context ctx = getContext();
        ctx.getClass();
        // Refreshes the ads session on each resume, not only at construction.
        AdsSession.refresh(ctx);
    }

    @Override
    public final void onDestroy(LifecycleHost owner) {
        int childId = childViewId;
        AdViewController view = (BannerAdView) findViewById(childId);
        if (view != null) {
            view.destroy();
        }
    }

    public final void setAlertPosition(AlertPosition alertPosition) {
        alertPosition.getClass();
        // The new position takes effect immediately because the notice visibility is recomputed.
        this.alertPosition = alertPosition;
        updateAlertVisibility();
    }

    public final void setCollapsibleAnchor(String direction) {
        direction.getClass();
        // Only stored. It applies to the next loadAds call, not to an ad already loaded.
        collapsibleAnchor = direction;
    }

    public final void setSpecificAdUnit(String specificAdUnit) {
        specificAdUnit.getClass();
        // Only stored. It applies to the next loadAds call, where a non-empty value overrides the
        // default units.
        this.specificAdUnit = specificAdUnit;
    }
}
