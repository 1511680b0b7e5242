package com.dalriro.facemoji.ios.keyboard.theme.ui.billing;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.play_billing.t2_2;

import ads.OpenAdsManager;

import billing.BillingRepository;
import billing.BillingRepositoryImpl;
import billing.PurchaseTransform;
import billing.PurchaseUiState;

import flows.MappedFlow;

import premium.PremiumStore;

import rf.a_2;

import sf.e1_2;
import sf.i1_2;
import sf.s1_2;
import sf.t1_2;
import sf.y0_2;
import sf.z0_2;

import ze.f_2;

/**
 * Exposes premium status, purchase state and product lookups; the repository must be a
 * BillingRepositoryImpl or the cast throws.
 */
public final class PurchaseViewModel extends ViewModel {

    public final BillingRepository repository;
    public final OpenAdsManager openAdsManager;
    public final z0_2 isPremium;
    public final e1_2 purchaseRequests;
    public final z0_2 purchaseState;
    public final s1_2 skuQuery;
    public final z0_2 skuState;
    public final y0_2 premiumFlow;

    public PurchaseViewModel(BillingRepository repository, OpenAdsManager openAdsManager) {
        f_2.g(repository, "repository");
        f_2.g(openAdsManager, "openAdsManager");
        this.repository = repository;
        this.openAdsManager = openAdsManager;

        PremiumStore premiumStore =  ((BillingRepositoryImpl) repository).premiumStore;

        // Premium status is read for the one product id given here and reads false until the store
        // emits.
        this.isPremium = t2_2.d0(premiumStore.observePurchase("iap_premium_content"), androidx.lifecycle.z0_2.f(this), i1_2.a(5000L, 2), Boolean.FALSE);
        // DROP_OLDEST keeps only the newest purchase request in the single slot, so rapid taps
        // never suspend.
        this.purchaseRequests = sf.f1_2.a(1, 1, a_2.DROP_OLDEST);
        this.purchaseState = t2_2.d0(t2_2.h0(this.purchaseRequests, new PurchaseTransform(null, this, 0)), androidx.lifecycle.z0_2.f(this), i1_2.a(5000L, 2), PurchaseUiState.DEFAULT);
        this.skuQuery = t1_2.a("");
        // A new query cancels the previous lookup; the state starts as null, so readers must
        // handle no result yet.
        this.skuState = t2_2.d0(t2_2.h0(new MappedFlow(this.skuQuery, 18), new PurchaseTransform(null, this, 1)), androidx.lifecycle.z0_2.f(this), i1_2.a, null);
        e1_2 purchaseUpdates = premiumStore.purchaseUpdates;
        // Wraps the update stream read-only, so callers can observe purchases but cannot emit into
        // it.
        this.premiumFlow = new y0_2(purchaseUpdates);
    }

}
