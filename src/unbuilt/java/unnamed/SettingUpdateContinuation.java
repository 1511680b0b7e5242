/*
 * A coroutine body that takes the current protobuf settings message and returns a copy with one
 * boolean field set to newValue, with kind choosing the message type and field. invoke(current,
 * continuation) calls create, which makes a fresh instance with the same newValue and kind and
 * stores current in value. invoke then runs invokeSuspend on that new instance with Unit. Because
 * each call works on a new instance, the object invoke is called on is never changed and can be
 * reused. invokeSuspend rethrows any failure carried in its argument, then edits a builder made
 * from value.
 */
package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.AppAdsSetting;
import com.dalriro.facemoji.ios.keyboard.theme.AppSetting;
import com.dalriro.facemoji.ios.keyboard.theme.InAppPurchase;
import com.dalriro.facemoji.ios.keyboard.theme.ThemeSettings;
import com.mobile.ads.AdSetting;

public final class SettingUpdateContinuation extends CoroutineImpl implements SuspendFunction2 {
    /**
     * The message to update; create sets it on the fresh instance and invokeSuspend reads it.
     */
    public Object value;
    /**
     * Chooses the field: 0-1 InAppPurchase, 2-4 AdSetting, 5 AppSetting, 6-9 AppAdsSetting and any
     * other value ThemeSettings.
     */
    public final int kind;
    /**
     * The value to write; create copies it into each fresh instance, so every call writes the same
     * value.
     */
    public final boolean newValue;

    public SettingUpdateContinuation(boolean newValue, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.newValue = newValue;
    }

    @Override
    public final Continuation create(Continuation continuation, Object current) {
        // The cases differ only in the kind they pass on. The default stores 10, which
        // invokeSuspend treats like any other kind past 9, so behavior stays the same for such
        // kinds.
        switch (this.kind) {
            case 0:
                SettingUpdateContinuation copy0 = new SettingUpdateContinuation(this.newValue, continuation, 0);
                copy0.value = current;
                return copy0;
            case 1:
                SettingUpdateContinuation copy1 = new SettingUpdateContinuation(this.newValue, continuation, 1);
                copy1.value = current;
                return copy1;
            case 2:
                SettingUpdateContinuation copy2 = new SettingUpdateContinuation(this.newValue, continuation, 2);
                copy2.value = current;
                return copy2;
            case 3:
                SettingUpdateContinuation copy3 = new SettingUpdateContinuation(this.newValue, continuation, 3);
                copy3.value = current;
                return copy3;
            case 4:
                SettingUpdateContinuation copy4 = new SettingUpdateContinuation(this.newValue, continuation, 4);
                copy4.value = current;
                return copy4;
            case 5:
                SettingUpdateContinuation copy5 = new SettingUpdateContinuation(this.newValue, continuation, 5);
                copy5.value = current;
                return copy5;
            case 6:
                SettingUpdateContinuation copy6 = new SettingUpdateContinuation(this.newValue, continuation, 6);
                copy6.value = current;
                return copy6;
            case 7:
                SettingUpdateContinuation copy7 = new SettingUpdateContinuation(this.newValue, continuation, 7);
                copy7.value = current;
                return copy7;
            case 8:
                SettingUpdateContinuation copy8 = new SettingUpdateContinuation(this.newValue, continuation, 8);
                copy8.value = current;
                return copy8;
            case 9:
                SettingUpdateContinuation copy9 = new SettingUpdateContinuation(this.newValue, continuation, 9);
                copy9.value = current;
                return copy9;
            default:
                SettingUpdateContinuation copy10 = new SettingUpdateContinuation(this.newValue, continuation, 10);
                copy10.value = current;
                return copy10;
        }
    }

    @Override
    public final Object invoke(Object current, Object continuation) {
        // All branches are identical. The instance from create runs invokeSuspend, not this one,
        // and Unit.INSTANCE is a success value, so throwOnFailure passes and the built message
        // comes straight back.
        switch (this.kind) {
            case 0:
                return ((SettingUpdateContinuation) create((Continuation) continuation, current)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SettingUpdateContinuation) create((Continuation) continuation, current)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SettingUpdateContinuation) create((Continuation) continuation, current)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SettingUpdateContinuation) create((Continuation) continuation, current)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SettingUpdateContinuation) create((Continuation) continuation, current)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SettingUpdateContinuation) create((Continuation) continuation, current)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SettingUpdateContinuation) create((Continuation) continuation, current)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SettingUpdateContinuation) create((Continuation) continuation, current)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SettingUpdateContinuation) create((Continuation) continuation, current)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SettingUpdateContinuation) create((Continuation) continuation, current)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SettingUpdateContinuation) create((Continuation) continuation, current)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                com.google.protobuf.j0 message = (InAppPurchase) this.value;
                // Throws the exception held in result if the coroutine was resumed with a failure;
                // otherwise execution goes on.
                ResultKt.throwOnFailure(result);
                // The builder starts from the current message's fields, so only the one flag
                // differs in the result.
                MessageBuilder builder = (InAppPurchaseBuilder) message.toBuilder();
                // Runs before the write to builder.instance so that the setter changes the
                // builder's own copy and the message in value is left as it was.
                builder.copyOnWrite();
                InAppPurchase.setPurchaseRemoveAds2((InAppPurchase) builder.instance, this.newValue);
                // The caller receives the newly built message as this transform's result.
                return builder.build();
            }
            case 1: {
                com.google.protobuf.j0 message = (InAppPurchase) this.value;
                ResultKt.throwOnFailure(result);
                MessageBuilder builder = (InAppPurchaseBuilder) message.toBuilder();
                builder.copyOnWrite();
                InAppPurchase.setPurchasePremiumUnlock2((InAppPurchase) builder.instance, this.newValue);
                return builder.build();
            }
            // Kinds 2 to 4 edit an AdSetting, each through its own apply setter; the message
            // create stored must be of this type.
            case 2: {
                com.google.protobuf.j0 message = (AdSetting) this.value;
                ResultKt.throwOnFailure(result);
                MessageBuilder builder = (AdSettingBuilder) message.toBuilder();
                builder.copyOnWrite();
                AdSetting.applyEnableUmpSdk((AdSetting) builder.instance, this.newValue);
                return builder.build();
            }
            case 3: {
                com.google.protobuf.j0 message = (AdSetting) this.value;
                ResultKt.throwOnFailure(result);
                MessageBuilder builder = (AdSettingBuilder) message.toBuilder();
                builder.copyOnWrite();
                AdSetting.applyOnlyShowAdIfFlowComplete((AdSetting) builder.instance, this.newValue);
                return builder.build();
            }
            case 4: {
                com.google.protobuf.j0 message = (AdSetting) this.value;
                ResultKt.throwOnFailure(result);
                MessageBuilder builder = (AdSettingBuilder) message.toBuilder();
                builder.copyOnWrite();
                AdSetting.applyShowAdNoteOnBanner((AdSetting) builder.instance, this.newValue);
                return builder.build();
            }
            case 5: {
                com.google.protobuf.j0 message = (AppSetting) this.value;
                ResultKt.throwOnFailure(result);
                MessageBuilder builder = (AppSettingBuilder) message.toBuilder();
                builder.copyOnWrite();
                AppSetting.applyMustShowInAppReview((AppSetting) builder.instance, this.newValue);
                return builder.build();
            }
            // Kinds 6 to 9 all edit AppAdsSetting and differ only in the setter used.
            case 6: {
                com.google.protobuf.j0 message = (AppAdsSetting) this.value;
                ResultKt.throwOnFailure(result);
                MessageBuilder builder = (AppAdsSettingBuilder) message.toBuilder();
                builder.copyOnWrite();
                AppAdsSetting.applyThemeChooserBottomCollapsibleBannerEnable((AppAdsSetting) builder.instance, this.newValue);
                return builder.build();
            }
            case 7: {
                com.google.protobuf.j0 message = (AppAdsSetting) this.value;
                ResultKt.throwOnFailure(result);
                MessageBuilder builder = (AppAdsSettingBuilder) message.toBuilder();
                builder.copyOnWrite();
                AppAdsSetting.applyUseNativeAdAtApplyTheme((AppAdsSetting) builder.instance, this.newValue);
                return builder.build();
            }
            case 8: {
                com.google.protobuf.j0 message = (AppAdsSetting) this.value;
                ResultKt.throwOnFailure(result);
                MessageBuilder builder = (AppAdsSettingBuilder) message.toBuilder();
                builder.copyOnWrite();
                AppAdsSetting.applyUseNativeAdAtHome((AppAdsSetting) builder.instance, this.newValue);
                return builder.build();
            }
            case 9: {
                com.google.protobuf.j0 message = (AppAdsSetting) this.value;
                ResultKt.throwOnFailure(result);
                MessageBuilder builder = (AppAdsSettingBuilder) message.toBuilder();
                builder.copyOnWrite();
                AppAdsSetting.applyUseNativeAdAtSettingsScreen((AppAdsSetting) builder.instance, this.newValue);
                return builder.build();
            }
            // Covers kind 10 and any kind not listed above, editing ThemeSettings; a kind that
            // does not match the stored message fails at the cast.
            default: {
                com.google.protobuf.j0 message = (ThemeSettings) this.value;
                ResultKt.throwOnFailure(result);
                MessageBuilder builder = (ThemeSettingsBuilder) message.toBuilder();
                builder.copyOnWrite();
                ThemeSettings.setEnableBottomBar2((ThemeSettings) builder.instance, this.newValue);
                return builder.build();
            }
        }
    }
}
