/*
 * Builds AppAdsSetting protobuf-lite messages with chained setters. Each setter first calls
 * copyOnWrite, which gives the builder its own copy of the message before the first change, so the
 * instance passed to the constructor is never edited. It then hands that copy and the value to a
 * static apply method on the message and returns the builder, so calls can be chained.
 */
package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.AppAdsSetting;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder for {@link AppAdsSetting}; each setter goes through the message's static apply bridge. */
public final class AppAdsSettingBuilder extends GeneratedMessageLite.Builder<AppAdsSetting, AppAdsSettingBuilder> implements MessageLiteOrBuilder {
    /**
     * The given message becomes the base that the protobuf Builder copies on its first write.
     */
    public AppAdsSettingBuilder(AppAdsSetting defaultInstance) {
        super(defaultInstance);
    }

    public AppAdsSettingBuilder setThemeChooserBottomCollapsibleBannerEnable(boolean value) {
        copyOnWrite();
        AppAdsSetting.applyThemeChooserBottomCollapsibleBannerEnable(instance, value);
        return this;
    }

    /**
     * The three native-ad flags, for settings, home and apply-theme, are separate fields, and each
     * one is set on its own.
     */
    public AppAdsSettingBuilder setUseNativeAdAtSettingsScreen(boolean value) {
        copyOnWrite();
        AppAdsSetting.applyUseNativeAdAtSettingsScreen(instance, value);
        return this;
    }

    public AppAdsSettingBuilder setUseNativeAdAtHome(boolean value) {
        copyOnWrite();
        AppAdsSetting.applyUseNativeAdAtHome(instance, value);
        return this;
    }

    public AppAdsSettingBuilder setUseNativeAdAtApplyTheme(boolean value) {
        copyOnWrite();
        AppAdsSetting.applyUseNativeAdAtApplyTheme(instance, value);
        return this;
    }

    /**
     * The string goes to the apply method unchanged; the builder itself does no checking.
     */
    public AppAdsSettingBuilder setOverrideOpenAdUnit(String value) {
        copyOnWrite();
        AppAdsSetting.applyOverrideOpenAdUnit(instance, value);
        return this;
    }

    /**
     * A plain int, stored as given, with no range check in the builder.
     */
    public AppAdsSettingBuilder setAdTypeAtHome(int value) {
        copyOnWrite();
        AppAdsSetting.applyAdTypeAtHome(instance, value);
        return this;
    }
}
