/*
 * Holds the billing repository for the billing screens; the constructor requires a
 * BillingRepositoryImpl, since it casts the repository to read isPremium with false as the start
 * value.
 */
package com.dalriro.facemoji.ios.keyboard.theme.ui.billing.common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z0_2;

import com.google.android.gms.internal.play_billing.t2_2;

import billing.BillingRepository;
import billing.BillingRepositoryImpl;

import sf.i1_2;

import ze.f_2;

public final class BillingViewModel extends ViewModel {

    public final BillingRepository billingRepository;

    public BillingViewModel(final BillingRepository billingRepository) {
        f_2.g(billingRepository, "mBillingRepository");
        this.billingRepository = billingRepository;

         t2_2.d0(((BillingRepositoryImpl) billingRepository).isPremium, z0_2.f(this), i1_2.a(5000L, 2), Boolean.FALSE);
    }

}
