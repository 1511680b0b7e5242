package com.dalriro.facemoji.ios.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

import java.nio.ByteBuffer;

import unnamed.AppAdsSettingBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code AppAdsSetting}
 */
public final class AppAdsSetting extends GeneratedMessageLite<AppAdsSetting, AppAdsSettingBuilder> implements MessageLiteOrBuilder {
    private AppAdsSetting() {
    }

    public static final int THEME_CHOOSER_BOTTOM_COLLAPSIBLE_BANNER_ENABLE_FIELD_NUMBER = 1;
    private boolean themeChooserBottomCollapsibleBannerEnable_;

    public boolean getThemeChooserBottomCollapsibleBannerEnable() {
        return themeChooserBottomCollapsibleBannerEnable_;
    }

    private void setThemeChooserBottomCollapsibleBannerEnable(boolean value) {
        themeChooserBottomCollapsibleBannerEnable_ = value;
    }

    private void clearThemeChooserBottomCollapsibleBannerEnable() {
        themeChooserBottomCollapsibleBannerEnable_ = false;
    }

    public static void applyThemeChooserBottomCollapsibleBannerEnable(AppAdsSetting instance, boolean value) {
        instance.setThemeChooserBottomCollapsibleBannerEnable(value);
    }

    public static final int USE_NATIVE_AD_AT_SETTINGS_SCREEN_FIELD_NUMBER = 2;
    private boolean useNativeAdAtSettingsScreen_;

    public boolean getUseNativeAdAtSettingsScreen() {
        return useNativeAdAtSettingsScreen_;
    }

    private void setUseNativeAdAtSettingsScreen(boolean value) {
        useNativeAdAtSettingsScreen_ = value;
    }

    private void clearUseNativeAdAtSettingsScreen() {
        useNativeAdAtSettingsScreen_ = false;
    }

    public static void applyUseNativeAdAtSettingsScreen(AppAdsSetting instance, boolean value) {
        instance.setUseNativeAdAtSettingsScreen(value);
    }

    public static final int USE_NATIVE_AD_AT_HOME_FIELD_NUMBER = 3;
    private boolean useNativeAdAtHome_;

    public boolean getUseNativeAdAtHome() {
        return useNativeAdAtHome_;
    }

    private void setUseNativeAdAtHome(boolean value) {
        useNativeAdAtHome_ = value;
    }

    private void clearUseNativeAdAtHome() {
        useNativeAdAtHome_ = false;
    }

    public static void applyUseNativeAdAtHome(AppAdsSetting instance, boolean value) {
        instance.setUseNativeAdAtHome(value);
    }

    public static final int USE_NATIVE_AD_AT_APPLY_THEME_FIELD_NUMBER = 4;
    private boolean useNativeAdAtApplyTheme_;

    public boolean getUseNativeAdAtApplyTheme() {
        return useNativeAdAtApplyTheme_;
    }

    private void setUseNativeAdAtApplyTheme(boolean value) {
        useNativeAdAtApplyTheme_ = value;
    }

    private void clearUseNativeAdAtApplyTheme() {
        useNativeAdAtApplyTheme_ = false;
    }

    public static void applyUseNativeAdAtApplyTheme(AppAdsSetting instance, boolean value) {
        instance.setUseNativeAdAtApplyTheme(value);
    }

    public static final int OVERRIDE_OPEN_AD_UNIT_FIELD_NUMBER = 5;
    private String overrideOpenAdUnit_ = "";

    public String getOverrideOpenAdUnit() {
        return overrideOpenAdUnit_;
    }

    public ByteString getOverrideOpenAdUnitBytes() {
        return ByteString.copyFromUtf8(overrideOpenAdUnit_);
    }

    private void setOverrideOpenAdUnit(
            java.lang.String value) {
        value.getClass();

        overrideOpenAdUnit_ = value;
    }

    private void clearOverrideOpenAdUnit() {

        overrideOpenAdUnit_ = getDefaultInstance().getOverrideOpenAdUnit();
    }

    private void setOverrideOpenAdUnitBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        overrideOpenAdUnit_ = value.toStringUtf8();
    }

    public static void applyOverrideOpenAdUnit(AppAdsSetting instance, java.lang.String value) {
        instance.setOverrideOpenAdUnit(
                value);
    }

    public static final int AD_TYPE_AT_HOME_FIELD_NUMBER = 6;
    private int adTypeAtHome_;

    public int getAdTypeAtHome() {
        return adTypeAtHome_;
    }

    private void setAdTypeAtHome(int value) {
        adTypeAtHome_ = value;
    }

    private void clearAdTypeAtHome() {
        adTypeAtHome_ = 0;
    }

    public static void applyAdTypeAtHome(AppAdsSetting instance, int value) {
        instance.setAdTypeAtHome(
                value);
    }

    public static AppAdsSetting parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AppAdsSetting parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppAdsSetting parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AppAdsSetting parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppAdsSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AppAdsSetting parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppAdsSetting parseFrom(java.io.InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AppAdsSetting parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppAdsSetting parseDelimitedFrom(java.io.InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppAdsSetting parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppAdsSetting parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AppAdsSetting parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppAdsSettingBuilder newBuilder() {
        return (AppAdsSettingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppAdsSettingBuilder newBuilder(AppAdsSetting setting) {
        return (AppAdsSettingBuilder) DEFAULT_INSTANCE.createBuilder(setting);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches on the requested method.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppAdsSetting();
            }
            case NEW_BUILDER: {
                return new AppAdsSettingBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "themeChooserBottomCollapsibleBannerEnable_",
                        "useNativeAdAtSettingsScreen_",
                        "useNativeAdAtHome_",
                        "useNativeAdAtApplyTheme_",
                        "overrideOpenAdUnit_",
                        "adTypeAtHome_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0007\u0002" +
                                "\u0007\u0003\u0007\u0004\u0007\u0005\u0208\u0006\u0004";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AppAdsSetting> parser = PARSER;
                if (parser == null) {
                    synchronized (AppAdsSetting.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AppAdsSetting>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
        }
        throw null;
    }

    private static final AppAdsSetting DEFAULT_INSTANCE;

    static {
        AppAdsSetting defaultInstance = new AppAdsSetting();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AppAdsSetting.class, defaultInstance);
    }

    public static AppAdsSetting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AppAdsSetting> PARSER;

    public static Parser<AppAdsSetting> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
