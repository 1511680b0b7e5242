/*
 * Sets up the process when the app starts: it takes its ad, analytics, theme, config and billing
 * services from the component manager, registers itself for activity and process lifecycle events,
 * and starts coroutines on an IO-backed scope. Each started activity is recorded unless an open ad
 * is showing. When the process returns to the foreground, a coroutine is launched for that
 * recorded activity, except for the purchase screen or during a purchase flow. The service fields
 * must be injected before any activity starts, or onActivityStarted throws.
 */
package com.dalriro.facemoji.ios.keyboard.theme;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dalriro.facemoji.ios.keyboard.theme.ui.purchase.PurchaseActivity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import unnamed.AnalyticsHelper;
import unnamed.AnalyticsTracker;
import unnamed.AppCoroutine;
import unnamed.AppSingletonComponent;
import unnamed.AppUtils;
import unnamed.BillingManager;
import unnamed.CachedTaskLoader;
import unnamed.ComponentManager;
import unnamed.ComponentProvider;
import unnamed.ComponentSupplier;
import unnamed.ContextContinuation;
import unnamed.DirectExecutor;
import unnamed.ForegroundCoroutine;
import unnamed.OpenAdsManager;
import unnamed.RemoteConfig;
import unnamed.StartupCoroutine;
import unnamed.SubThemeRepository;
import unnamed.TaskContinuation;
import unnamed.TaskListener;

public final class App extends Application implements ComponentProvider, Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public OpenAdsManager openAdsManager;
    public AnalyticsTracker analyticsTracker;
    public SubThemeRepository subThemeRepository;
    public RemoteConfig remoteConfig;
    public AnalyticsHelper analyticsHelper;
    public BillingManager billingManager;
    /**
     * Guards injection so that a repeat call to injectDependencies does not fetch the services
     * again; initialize still runs on every call.
     */
    public boolean isInitialized = false;
    public boolean isPurchaseFlowActive;
    /**
     * Holds the most recently started activity, recorded only while no open ad is showing, and is
     * read by onStart.
     */
    public Activity currentActivity;
    public final ComponentManager componentManager = new ComponentManager(new ComponentSupplier(7, this));
    /**
     * Coroutines launched here run on the IO dispatcher under one parent Job and are not tied to
     * any activity lifecycle.
     */
    public final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));
    public String pendingAdTag = "";

    @Override
    public final Object component() {
        return componentManager.component();
    }

    public final void injectDependencies() {
        if (!isInitialized) {
            isInitialized = true;
            AppSingletonComponent appComponent = (AppSingletonComponent) componentManager.component();
            openAdsManager = (OpenAdsManager) appComponent.openAdsManagerProvider.get();
            analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            subThemeRepository = (SubThemeRepository) appComponent.subThemeRepositoryProvider.get();
            remoteConfig = (RemoteConfig) appComponent.remoteConfigProvider.get();
            analyticsHelper = appComponent.analyticsHelper();
            billingManager = (BillingManager) appComponent.billingManagerProvider.get();
        }
        initialize();
    }

    public final void initialize() {
        // The base Application.onCreate is reached through this call, not directly from onCreate.
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Activity activity = currentActivity;
        // onStart fires when the whole process comes to the foreground. It does nothing if no
        // activity has started yet, if the last one is the purchase screen, or if a purchase flow
        // is active.
        if (activity != null && !(activity instanceof PurchaseActivity) && !isPurchaseFlowActive) {
            AppUtils.launchCoroutineDefault(LifecycleOwnerKt.getLifecycleScope(owner), null, new ForegroundCoroutine(this, activity, null, 2), 3);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // getClass() serves only as a null check that throws NullPointerException on a null
        // argument; this callback otherwise does nothing.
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
        // openAdsManager stays null until injectDependencies runs, so an activity started before
        // injection ends here with an exception.
        if (openAds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openAdsManager");
            throw null;
        }
        // Activities started while an open ad is showing are not recorded, so currentActivity
        // keeps the earlier one.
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
        // Injection comes first so the service fields are set before any coroutine or lifecycle
        // callback can run.
        injectDependencies();
        // UNDISPATCHED runs this coroutine on the calling thread up to its first suspension,
        // before onCreate continues.
        AppUtils.launchCoroutineDefault(appScope, CoroutineStart.UNDISPATCHED, new AppCoroutine(this, null, 2), 2);

        AppUtils.launchCoroutineDefault(appScope, null, new StartupCoroutine(this, null, 0), 3);
        AppUtils.launchCoroutineDefault(appScope, null, new StartupCoroutine(this, null, 1), 3);

        CachedTaskLoader manager = new CachedTaskLoader(this);
        final Context context = this.getApplicationContext();
        Task task;

        // The task is created once and cached under the loader's lock
        synchronized (manager.lock) {
            task = manager.cachedTask;
            // The fetch happens only when this loader has no cached task; because the loader is
            // created fresh here, the cache lasts only as long as this instance.
            if (task == null) {
                task = manager.source.fetch(manager.context).continueWith(DirectExecutor.INSTANCE, new TaskContinuation(23));
                manager.cachedTask = task;
            }
        }
        // DirectExecutor runs the continuation on whichever thread completes the task, passing it
        // the application context rather than this instance.
        task.continueWith(DirectExecutor.INSTANCE, new ContextContinuation(context, false))
                .addOnCompleteListener(new TaskListener(25));
    }
}
