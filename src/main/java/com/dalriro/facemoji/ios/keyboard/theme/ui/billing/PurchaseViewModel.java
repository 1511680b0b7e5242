/*
 * Exposes purchase state to the UI as coroutine flows that the constructor builds from the billing
 * repository's premium store. Purchase requests and SKU queries are written into mutable flows.
 * Each is run through transformLatest with a PurchaseTransform, so a newer value cancels work
 * still running for the previous one. Results are held as StateFlows in the ViewModel scope, with
 * premium status and purchase updates read straight from the store.
 */
package com.dalriro.facemoji.ios.keyboard.theme.ui.billing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.BillingRepository;
import unnamed.BillingRepositoryImpl;
import unnamed.MappedFlow;
import unnamed.OpenAdsManager;
import unnamed.PremiumStore;
import unnamed.PurchaseTransform;
import unnamed.PurchaseUiState;

public final class PurchaseViewModel extends ViewModel {

    public final BillingRepository repository;
    public final OpenAdsManager openAdsManager;
    public final StateFlow isPremium;
    public final MutableSharedFlow purchaseRequests;
    public final StateFlow purchaseState;
    public final MutableStateFlow skuQuery;
    public final StateFlow skuState;
    public final SharedFlow premiumFlow;

    public PurchaseViewModel(BillingRepository repository, OpenAdsManager openAdsManager) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(openAdsManager, "openAdsManager");
        this.repository = repository;
        this.openAdsManager = openAdsManager;

        // The repository must be the concrete BillingRepositoryImpl; any other implementation
        // fails here with ClassCastException.
        PremiumStore premiumStore = ((BillingRepositoryImpl) repository).premiumStore;

        // Reads false until the store emits for this key; upstream collection stops 5000 ms after
        // the last collector leaves, while the cached value is kept because replay never expires.
        this.isPremium = FlowKt.stateIn(premiumStore.observePurchase("iap_premium_content"), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        // Replay of 1 plus one extra buffer slot with DROP_OLDEST means emits never suspend; a
        // burst of requests keeps only the newest.
        this.purchaseRequests = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        // The last argument, 0 or 1, is the only difference between this transform and the SKU one
        // below.
        this.purchaseState = FlowKt.stateIn(FlowKt.transformLatest(this.purchaseRequests, new PurchaseTransform(null, this, 0)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), PurchaseUiState.DEFAULT);
        this.skuQuery = StateFlowKt.MutableStateFlow("");
        // Eagerly starts collecting as soon as the ViewModel exists, even with no observer; the
        // state is null until the first result.
        this.skuState = FlowKt.stateIn(FlowKt.transformLatest(new MappedFlow(this.skuQuery, 18), new PurchaseTransform(null, this, 1)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        this.premiumFlow = FlowKt.asSharedFlow(premiumStore.purchaseUpdates);
    }

}
