package com.dalriro.facemoji.ios.keyboard.theme;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dalriro.facemoji.ios.keyboard.theme.ui.purchase.PurchaseActivity;

import unnamed.AdLifecycleObserver;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsTracker;
import unnamed.AppCoroutine;
import unnamed.AppInjector;
import unnamed.AppSingletonComponent;
import unnamed.AppUtils;
import unnamed.BillingManager;
import unnamed.CachedTaskLoader;
import unnamed.Checks;
import unnamed.ComponentHolder;
import unnamed.ComponentProvider;
import unnamed.ComponentSupplier;
import unnamed.ContextContinuation;
import unnamed.ContextUtils;
import unnamed.CoroutineDispatchers;
import unnamed.DirectExecutor;
import unnamed.ForegroundCoroutine;
import unnamed.JobFactory;
import unnamed.LaunchMode;
import unnamed.LifecycleHost;
import unnamed.LifecycleScopes;
import unnamed.OpenAdsManager;
import unnamed.ProcessLifecycle;
import unnamed.RemoteConfig;
import unnamed.Scope;
import unnamed.Scopes;
import unnamed.StartupCoroutine;
import unnamed.SubThemeRepository;
import unnamed.TaskContinuation;
import unnamed.TaskListener;
import unnamed.TaskResult;

public final class App extends Application implements ComponentProvider, Application.ActivityLifecycleCallbacks, AdLifecycleObserver {
    public OpenAdsManager openAdsManager;
    public AnalyticsTracker analyticsTracker;
    public SubThemeRepository adsConsentManager;
    public RemoteConfig remoteConfig;
    public AnalyticsHelper themeRepository;
    public BillingManager billingManager;
    /**
     * Flipped to true on the first injectDependencies call and never reset.
     */
    public boolean isInitialized = false;
    public boolean isPurchaseFlowActive;
    public Activity currentActivity;
    public final ComponentHolder componentHolder = new ComponentHolder(new ComponentSupplier(7, this));
    public final Scope appScope = Scopes.create(ContextUtils.plus(JobFactory.create(), CoroutineDispatchers.background));
    /**
     * Starts empty; nothing in this class reads or writes it.
     */
    public String pendingAdTag = "";

    @Override
    public final Object component() {
        return componentHolder.component();
    }

    /**
     * The isInitialized guard makes the field injection run once, but initialize() runs on every
     * call, so each further call registers the lifecycle callbacks and process observer again.
     */
    public final void injectDependencies() {
        if (!isInitialized) {
            isInitialized = true;
            AppSingletonComponent appComponent = (AppSingletonComponent) (AppInjector) componentHolder.component();
            openAdsManager = (OpenAdsManager) appComponent.openAdsManagerProvider.get();
            analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            adsConsentManager = (SubThemeRepository) appComponent.subThemeRepositoryProvider.get();
            remoteConfig = (RemoteConfig) appComponent.remoteConfigProvider.get();
            themeRepository = appComponent.analyticsHelper();
            billingManager = (BillingManager) appComponent.billingManagerProvider.get();
        }
        initialize();
    }

    /**
     * super.onCreate() is called from here instead of from onCreate, so onCreate must keep calling
     * injectDependencies first for the framework call to happen.
     */
    public final void initialize() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycle.shared.registry.addObserver(this);
    }

    @Override
    public final void onStart(LifecycleHost owner) {
        Activity activity = currentActivity;
        if (activity != null && !(activity instanceof PurchaseActivity) && !isPurchaseFlowActive) {
            AppUtils.launchCoroutineDefault(LifecycleScopes.scopeOf(owner), null, new ForegroundCoroutine(this, activity, null, 2), 3);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Throws NullPointerException if the framework passes a null activity; the callback does
        // nothing else.
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
        Log.d("AdsApplication", "onActivityStarted: ");
        OpenAdsManager openAds = openAdsManager;
        // openAdsManager is only set by injectDependencies, so an activity starting before
        // onCreate has run ends in the uninitialized-field error.
        if (openAds == null) {
            Checks.throwUninitialized("openAdsManager");
            throw null;
        }
        // While an open ad is showing, currentActivity is left pointing at the activity from
        // before the ad, so the foreground coroutine targets the app screen rather than the ad
        // screen.
        if (!openAds.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onCreate() {
        // Dependencies must be injected before the coroutines below start, since they run with
        // this App and may read the injected fields.
        injectDependencies();
        AppUtils.launchCoroutineDefault(appScope, LaunchMode.DIRECT, new AppCoroutine(this, null, 2), 2);

        AppUtils.launchCoroutineDefault(appScope, null, new StartupCoroutine(this, null, 0), 3);
        AppUtils.launchCoroutineDefault(appScope, null, new StartupCoroutine(this, null, 1), 3);

        CachedTaskLoader manager = new CachedTaskLoader(this);
        final Context context = this.getApplicationContext();
        TaskResult task;

        // The task is created once and cached under the loader's lock
        synchronized (manager.lock) {
            task = manager.cachedTask;
            if (task == null) {
                task = manager.source.fetch(manager.context).continueWith(DirectExecutor.INSTANCE, new TaskContinuation(23));
                manager.cachedTask = task;
            }
        }
        task.continueWith(DirectExecutor.INSTANCE, new ContextContinuation(context, false))
                .addCompleteListener(new TaskListener(25));
    }
}
