package com.dalriro.facemoji.ios.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

import java.nio.ByteBuffer;

import unnamed.AppSettingBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code AppSetting}
 */
public final class AppSetting extends GeneratedMessageLite<AppSetting, AppSettingBuilder> implements MessageLiteOrBuilder {
    public static final int HAS_LOG_INSTALL_SOURCE_FIELD_NUMBER = 1;

    public static final int USE_NATIVE_AD_FIELD_NUMBER = 2;

    public static final int MUST_SHOW_IN_APP_REVIEW_FIELD_NUMBER = 3;
    private static final AppSetting DEFAULT_INSTANCE;

    static {
        AppSetting defaultInstance = new AppSetting();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AppSetting.class, defaultInstance);
    }

    private AppSetting() {
    }

    private void clearHasLogInstallSource() {

        hasLogInstallSource_ = false;
    }

    public boolean getHasLogInstallSource() {
        return hasLogInstallSource_;
    }

    private void setHasLogInstallSource(boolean value) {

        hasLogInstallSource_ = value;
    }

    public static void applyHasLogInstallSource(AppSetting instance, boolean value) {
        instance.setHasLogInstallSource(
                value);
    }

    private void clearUseNativeAd() {

        useNativeAd_ = false;
    }

    public boolean getUseNativeAd() {
        return useNativeAd_;
    }

    private void setUseNativeAd(boolean value) {

        useNativeAd_ = value;
    }

    public static void applyUseNativeAd(AppSetting instance, boolean value) {
        instance.setUseNativeAd(
                value);
    }

    private void clearMustShowInAppReview() {

        mustShowInAppReview_ = false;
    }

    private boolean hasLogInstallSource_;

    public boolean getMustShowInAppReview() {
        return mustShowInAppReview_;
    }

    private void setMustShowInAppReview(boolean value) {

        mustShowInAppReview_ = value;
    }

    public static void applyMustShowInAppReview(AppSetting instance, boolean value) {
        instance.setMustShowInAppReview(
                value);
    }

    public static AppSetting parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppSetting parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppSetting parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppSetting parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppSetting parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppSetting parseFrom(java.io.InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppSetting parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppSetting parseDelimitedFrom(java.io.InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppSetting parseDelimitedFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppSetting parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppSetting parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppSettingBuilder newBuilder() {
        return (AppSettingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppSettingBuilder newBuilder(AppSetting setting) {
        return (AppSettingBuilder) DEFAULT_INSTANCE.createBuilder(setting);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches on the requested method.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppSetting();
            }
            case NEW_BUILDER: {
                return new AppSettingBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "hasLogInstallSource_",
                        "useNativeAd_",
                        "mustShowInAppReview_",
                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0007" +
                                "\u0003\u0007";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AppSetting> parser = PARSER;
                if (parser == null) {
                    synchronized (AppSetting.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AppSetting>(DEFAULT_INSTANCE);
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

    private boolean useNativeAd_;

    private boolean mustShowInAppReview_;

    public static AppSetting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AppSetting> PARSER;

    public static Parser<AppSetting> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
