/*
 * Hosts a banner ad in a FrameLayout. The constructor reads styled attributes, gets config and
 * event-logging services from the context, inflates a layout and binds five required child views,
 * sets a minimum height, and can start loading right away. Loading chooses ad unit IDs (a
 * caller-set unit, or one random or every entry of a fixed list) and launches LoadAdsCoroutine in
 * the scope of the view's lifecycle owner. Two alert text views, above and below the ad, show or
 * hide from alertPosition and adsEnabled, while lifecycle callbacks and detachment resume, pause
 * or destroy the AdView found by adViewId.
 */
package com.dalriro.ads.widget;

import coroutines.EmptyContext;

import adconfig.AdViewAttrs;
import adconfig.AdConfig;

import viewhelpers.ViewLocator;

import listeners.ReloadOnAttach;

import entrypoints.AdConfigEntryPoint;

import adview.AdSize;
import adview.AdView;

import bannerads.AlertPosition;
import bannerads.LoadAdsCoroutine;
import bannerads.AdsEnabledCheck;
import bannerads.LoadDelayCheck;

import analytics.EventLoggerModule;
import analytics.DuplicateViewEvent;
import analytics.EventLogger;

import databinding.BannerBinding;

import di.ServiceProvider;

import text.Strings;

import concurrency.IoDispatcher;
import concurrency.CoroutineUtils;

import scheduling.SchedulerDispatcher;

import dispatch.MainDispatcherHolder;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.V_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.t_2;

import util.LazyUtils;
import util.CollectionUtils;

import java.util.List;

import lazyvalue.LazyValue;

import collections.CollectionHelpers;
import collections.DefaultAdAttrs;

import manager.AdsManager;

import colors.ContextColorUtils;

import lambdas.ViewFunction;

public final class BannerAdsView2 extends FrameLayout implements e_2 {
    public static final int DEFAULT_FLAG = 0;
    public final AdSize adSize;
    public final LazyValue adSizeValue;
    public final List<String> adUnitIds;
    /**
     * Starts at -1; every lookup by this id in the lifecycle overrides and onDetachedFromWindow
     * does nothing when no matching AdView is found.
     */
    public int adViewId;
    public AlertPosition alertPosition;
    public boolean adsEnabled;
    public final EventLogger eventLogger;
    /**
     * An empty string means no specific unit, which makes loadAdsIfAttached fall back to
     * adUnitIds.
     */
    public String specificAdUnit;
    public String collapsibleAnchor;
    public final AdConfig configStore;
    public final BannerBinding binding;

    public BannerAdsView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Computed on first read; the constructor forces it when sizing the view, after adSize has
        // already been set from the attribute.
        this.adSizeValue = LazyUtils.lazy(new ViewFunction(1, this));
        this.adViewId = -1;
        this.alertPosition = AlertPosition.Bottom;
        String s = "YOUR_AD_UNIT_ID_1|YOUR_AD_UNIT_ID_2|YOUR_AD_UNIT_ID_3";
        // Splitting on "|" gives three entries, the default pool that loadAdsIfAttached chooses
        // from.
        List<String> adUnitIds = Strings.split(s, new String[]{"|"});
        this.adUnitIds = adUnitIds;
        this.specificAdUnit = "";
        this.adsEnabled = true;
        this.collapsibleAnchor = "";

        Context ctx = this.getContext();
        // Both services come from entry points on the context, so the context must provide
        // AdConfigEntryPoint and EventLoggerModule or construction cannot finish.
        AdConfigEntryPoint configStore = (AdConfigEntryPoint) ViewLocator.getEntryPoint(ctx, AdConfigEntryPoint.class);
        this.configStore = (AdConfig)((ServiceProvider)configStore).adConfigProvider.get();

        Context ctx2 = this.getContext();
        EventLoggerModule module = (EventLoggerModule) ViewLocator.getEntryPoint(ctx2, EventLoggerModule.class);
        this.eventLogger = ((ServiceProvider)module).eventLogger();

        TypedArray ta = context.obtainStyledAttributes(attrs, AdViewAttrs.BANNER_ADS_VIEW);
        String adSizeStr = ta.getString(0);
        // Any other value, or a missing attribute, leaves adSize null.
        this.adSize = "MEDIUM_RECTANGLE".equals(adSizeStr) ? AdSize.MEDIUM_RECTANGLE : null;
        // Attribute index 1 defaults to 1 when absent; the loop below maps the integer to an
        // AlertPosition.
        int alertPositionId = ta.getInteger(1, 1);

        // Falls back to Bottom when no position matches the attribute value.
        for(AlertPosition alertPos : AlertPosition.values()) {
            if (alertPos.value == alertPositionId) {
                this.alertPosition = alertPos;
                break;
            }
        }

        // Blocks construction until AdsEnabledCheck returns, replacing the earlier true; the
        // result decides both alert visibility and the extra alert padding.
        this.adsEnabled = (Boolean)CoroutineUtils.runBlocking(EmptyContext.INSTANCE, new AdsEnabledCheck(this, null));
        String specificAdUnit = ta.getString(3);
        this.specificAdUnit = specificAdUnit != null ? specificAdUnit : "";
        // Index 2 defaults to true, so a view with no such attribute starts loading as soon as it
        // is built.
        boolean loadOnAttached = ta.getBoolean(2, true);
        // Recycled only after the last read at index 3, since a TypedArray may not be read after
        // recycle.
        ta.recycle();

        LayoutInflater.from(context).inflate(2131558551, this);
        // adTopId is reused to hold the ID currently being looked up, so if any of the five
        // lookups returns null the exception below names the view that was missing.
        int adTopId = 2131362046;
        FrameLayout adTop = (FrameLayout) ViewLocator.findChildViewById(adTopId, this);
        if (adTop != null) {
            adTopId = 2131362047;
            FrameLayout adBottom = (FrameLayout) ViewLocator.findChildViewById(adTopId, this);
                if (adBottom != null) {
                    adTopId = 2131362111;
                    LinearLayoutCompat layout = (LinearLayoutCompat) ViewLocator.findChildViewById(adTopId, this);
                    if (layout != null) {
                        adTopId = 2131362398;
                        AppCompatTextView topAlert = (AppCompatTextView) ViewLocator.findChildViewById(adTopId, this);
                        if (topAlert != null) {
                            adTopId = 2131362399;
                            AppCompatTextView bottomAlert = (AppCompatTextView) ViewLocator.findChildViewById(adTopId, this);
                            if (bottomAlert != null) {
                                // binding is assigned only on this path; every other path ends in
                                // the thrown exception, so later methods can read binding without
                                // a null check.
                                BannerBinding binding = new BannerBinding(this, adTop, adBottom, layout, topAlert, bottomAlert, 1);
                                this.binding = binding;
                                int sizePx = this.getAdSizeValue().getHeightInPixels(this.getContext());
                                // Both paddings are doubled, one for each side of the ad.
                                int topPadding = this.getResources().getDimensionPixelSize(2131165276) * 2;
                                int bottomPadding = this.getResources().getDimensionPixelSize(2131165275) * 2;
                                int flag = adsEnabled ? 1 : 0;
                                // Multiplying by flag adds the alert height only when ads are
                                // enabled, since no alert shows otherwise; for example an ad
                                // height of 150 px with dimensions 8 and 4 gives 150+16+8=174,
                                // plus the alert dimension, say 12, for 186 when enabled.
                                int alertPadding = this.getResources().getDimensionPixelSize(2131165265) * flag;
                                this.setMinimumHeight(sizePx + topPadding + bottomPadding + alertPadding);
                                if (this.adViewId != -1) {
                                    if (this.findViewById(this.adViewId) != null) {
                                        this.eventLogger.log(new DuplicateViewEvent("duplicate_ads_view", DefaultAdAttrs.INSTANCE));
                                    }
                                }
                                // Must run after binding is set, because it reads both alert views
                                // from it.
                                this.updateAlertVisibility();
                                if (loadOnAttached) {
                                   // Loading is deferred when the view is not yet attached; see
                                   // loadAdsIfAttached.
                                   this.loadAdsIfAttached();
                                }
                                this.setBackgroundColor(ContextColorUtils.getColor(context, 2131099814));
                                AdsManager.update(context);
                                return;
                            }
                        }
                }
            }
        }

        // Reached when any required child is absent; getResourceName turns the last tried ID into
        // a readable name for the message.
        String missingResName = this.getResources().getResourceName(adTopId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResName));
    }

    public static final AdSize getAdSizeOf(BannerAdsView2 view) {
        return view.getAdSizeValue();
    }

    private final AdSize getAdSizeValue() {
        return (AdSize)this.adSizeValue.getValue();
    }

    public final void setSpecificAdUnit(String adUnit) {
        this.specificAdUnit = adUnit;
    }

    public final void setCollapsibleAnchor(String anchor) {
        this.collapsibleAnchor = anchor;
    }

    /**
     * Refreshes the alerts at once so a new position takes effect without waiting for a reload.
     */
    public final void setAlertPosition(AlertPosition position) {
        this.alertPosition = position;
        this.updateAlertVisibility();
    }

    public final void loadAdsIfAttached() {
        if (this.isAttachedToWindow()) {
            Context context = this.getContext();
            List specificIds;
            // A non-empty specific unit wins over the pool and becomes the only ID loaded.
            if (this.specificAdUnit.length() > 0) {
                specificIds = CollectionUtils.listOf(this.specificAdUnit);
            } else {
                specificIds = this.adUnitIds;
                // Unless all ad units are used, a single one is picked at random.
                if (!LazyUtils.useAllAdUnits) {
                    // With the three-entry pool this passes a one-element list holding a randomly
                    // chosen ID.
                    specificIds = CollectionUtils.listOf(CollectionHelpers.random(specificIds));
                }
            }
            loadAds(this, context, specificIds, this.getAdSizeValue(), this.collapsibleAnchor);
        } else {
            // When detached, nothing loads now; the work is handed to a ReloadOnAttach listener
            // registered for attach-state changes.
            this.addOnAttachStateChangeListener(new ReloadOnAttach(1, this, this));
        }
    }

    public static final void loadAds(BannerAdsView2 view, Context context, List adUnitIds, AdSize adSize, String collapsibleAnchor) {

        // Blocks until LoadDelayCheck returns the last load time, which is passed into the
        // coroutine.
        long lastLoadTime = ((Number)CoroutineUtils.runBlocking(EmptyContext.INSTANCE, new LoadDelayCheck(view, null))).longValue();
        LifecycleOwner owner = V_2.g(view);
        // With no lifecycle owner found for the view, nothing is launched and the call has no
        // effect.
        if (owner != null) {
            t_2 scope = V_2.i(owner);
            SchedulerDispatcher defaultDispatcher = IoDispatcher.dispatcher;
            CoroutineUtils.launch(scope, MainDispatcherHolder.dispatcher, null, new LoadAdsCoroutine(adUnitIds, view, context, adSize, collapsibleAnchor, lastLoadTime, null), 2);
        }
    }

    public final void updateAlertVisibility() {
        AppCompatTextView topAlert = (AppCompatTextView) this.binding.tvAdAlertTop;
        boolean showTop;
        // The top alert shows only when the position is Top and ads are enabled; visibility values
        // 0 and 8 are View.VISIBLE and View.GONE.
        if (this.alertPosition == AlertPosition.Top && this.adsEnabled) {
            showTop = true;
        } else {
            showTop = false;
        }

        int visibility;
        if (showTop) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        topAlert.setVisibility(visibility);

        AppCompatTextView bottomAlert = (AppCompatTextView) this.binding.tvAdAlertBottom;
        byte atBottom;
        // Likewise for Bottom, so at most one alert is visible and both are hidden when ads are
        // disabled.
        if (this.alertPosition != AlertPosition.Bottom) {
            atBottom = 0;
        } else {
            atBottom = 1;
        }

        boolean showBottom;
        if (atBottom != 0 && this.adsEnabled) {
            showBottom = true;
        } else {
            showBottom = false;
        }

        if (showBottom) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        bottomAlert.setVisibility(visibility);
    }

    @Override
    public final void b(LifecycleOwner owner) {
        // Resumes the AdView with id adViewId when this lifecycle callback fires.
        AdView adView = this.findViewById(this.adViewId);
        if (adView != null) {
            adView.resume();
        }

    }

    @Override
    public final void j(LifecycleOwner owner) {
        // Pauses the same AdView when this callback fires.
        AdView adView = this.findViewById(this.adViewId);
        if (adView != null) {
            adView.pause();
        }

    }

    @Override
    public final void c(LifecycleOwner owner) {
        // Destroys the same AdView when this callback fires.
        AdView adView = this.findViewById(this.adViewId);
        if (adView != null) {
            adView.destroy();
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        // The ad is destroyed on detach as well, so it is released even when no lifecycle callback
        // runs; AdsManager is then updated before the superclass finishes detaching.
        AdView adView = this.findViewById(this.adViewId);
        if (adView != null) {
            adView.destroy();
        }

        Context context = this.getContext();
        AdsManager.update(context);
        super.onDetachedFromWindow();
    }
}
