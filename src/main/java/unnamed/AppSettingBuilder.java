/*
 * Builds AppSetting messages through three boolean setters. Each setter calls copyOnWrite before
 * delegating to the message's static apply method, so the change lands in the builder's own copy
 * and not in the message it started from. Each setter returns the builder for chaining.
 */
package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.AppSetting;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder for {@link AppSetting}; each setter goes through the message's static apply bridge. */
public final class AppSettingBuilder extends GeneratedMessageLite.Builder<AppSetting, AppSettingBuilder> implements MessageLiteOrBuilder {
    public AppSettingBuilder(AppSetting defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Like the other setters, it can be called any number of times; the last value written wins.
     */
    public AppSettingBuilder setHasLogInstallSource(boolean value) {
        copyOnWrite();
        AppSetting.applyHasLogInstallSource(instance, value);
        return this;
    }

    public AppSettingBuilder setUseNativeAd(boolean value) {
        copyOnWrite();
        AppSetting.applyUseNativeAd(instance, value);
        return this;
    }

    public AppSettingBuilder setMustShowInAppReview(boolean value) {
        copyOnWrite();
        AppSetting.applyMustShowInAppReview(instance, value);
        return this;
    }
}
