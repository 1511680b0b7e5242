/*
 * Hosts the purchase Compose screen, backed by an app-state view model and a purchase view model.
 * The constructor registers a context listener, sets up both lazy view models and creates an empty
 * result intent. onCreate runs base creation and component setup, draws edge to edge, sets the
 * content and marks the intent with can_show_reward. It then starts a lifecycle coroutine and adds
 * a back-press callback. Component creation and onDestroy cleanup follow the same pattern as the
 * main activity.
 */
package com.dalriro.facemoji.ios.keyboard.theme.ui.purchase;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.dalriro.facemoji.ios.keyboard.theme.ui.billing.PurchaseViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityComponents;
import unnamed.AppState;
import unnamed.AppStateViewModel;
import unnamed.AppUtils;
import unnamed.ComponentHolder;
import unnamed.ContextAvailableListener;
import unnamed.IndexedBackCallback;
import unnamed.PurchaseScreenContent;
import unnamed.PurchaseViewModelSupplier;
import unnamed.StateHolder;
import unnamed.SuspendBlock;
import unnamed.ViewModelFactories;

public final class PurchaseActivity extends ComponentActivity implements ComponentHolder {
    public volatile ActivityComponents componentManager;
    public final Object lock = new Object();
    public boolean componentInjected = false;
    public final ViewModelLazy appStateViewModel;
    public final ViewModelLazy purchaseViewModel;
    /**
     * Created empty in the constructor and given the can_show_reward extra in onCreate.
     */
    public final Intent resultIntent;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public PurchaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
        this.appStateViewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(AppStateViewModel.class), new PurchaseViewModelSupplier(this, 1), new PurchaseViewModelSupplier(this, 0), new PurchaseViewModelSupplier(this, 2));
        this.purchaseViewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(PurchaseViewModel.class), new PurchaseViewModelSupplier(this, 4), new PurchaseViewModelSupplier(this, 3), new PurchaseViewModelSupplier(this, 5));
        this.resultIntent = new Intent();
    }

    public final void onCreateInternal(Bundle instance) {
        super.onCreate(instance);
        getComponentManager().initState();
    }

    @Override
    public final void onCreate(Bundle instance) {
        // Base onCreate and initState run first, before the content and view models are touched.
        onCreateInternal(instance);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        PurchaseScreenContent content = new PurchaseScreenContent(this, 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1648561388, true, content));
        AppState appState = ((AppStateViewModel) this.appStateViewModel.getValue()).holder.current;
        // Throws if the app state holder has no current state.
        Intrinsics.checkNotNull(appState);
        this.resultIntent.putExtra("can_show_reward", true);
        // Launched in the lifecycle scope, so the coroutine ends when the activity is destroyed.
        AppUtils.launchCoroutineDefault(LifecycleOwnerKt.getLifecycleScope(this), null, new SuspendBlock(this, null, 13), 3);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        IndexedBackCallback callback = new IndexedBackCallback(4, this, false);
        onBackPressedDispatcher.addCallback(callback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the holder's state after the base onDestroy; a null holder is skipped.
        StateHolder stateHolder = getComponentManager().stateHolder;
        if (stateHolder != null) {
            stateHolder.state = null;
        }
    }

    public final ActivityComponents getComponentManager() {
        // Same double-checked creation as the main activity: a volatile field and a shared lock
        // ensure at most one ActivityComponents is built.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponents(this);
                }
            }
        }
        return this.componentManager;
    }
}
