package com.dalriro.facemoji.ios.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import unnamed.RewardThemeDataBuilder;

public final class RewardThemeData extends
        GeneratedMessageLite<RewardThemeData, RewardThemeDataBuilder> implements
        MessageLiteOrBuilder {
    private RewardThemeData() {
    }

    public static final int LAST_REWARD_THEME_EPOCH_FIELD_NUMBER = 2;
    public static final int LAST_REWARD_THEME_TIME_FIELD_NUMBER = 1;
    public static final int RETRY_VALIDATION_EPOCH_COUNT_FIELD_NUMBER = 3;
    private long lastRewardThemeEpoch_;
    /**
     * <code>int64 last_reward_theme_time = 1;</code>
     */
    private long lastRewardThemeTime_;

    /**
     * <code>int64 last_reward_theme_epoch = 2;</code>
     */
    private void clearLastRewardThemeEpoch() {

        lastRewardThemeEpoch_ = 0L;
    }

    /**
     * <code>int64 last_reward_theme_time = 1;</code>
     */
    private void clearLastRewardThemeTime() {

        lastRewardThemeTime_ = 0L;
    }

    public static void applyLastRewardThemeEpoch(RewardThemeData data, long value) {
        data.setLastRewardThemeEpoch(value);
    }

    public static void applyLastRewardThemeTime(RewardThemeData data, long value) {
        data.setLastRewardThemeTime(value);
    }

    public static void applyRetryValidationEpochCount(RewardThemeData data, int value) {
        data.setRetryValidationEpochCount(value);
    }

    public static RewardThemeDataBuilder newBuilder() {
        return (RewardThemeDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RewardThemeData parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RewardThemeData parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * <code>int64 last_reward_theme_epoch = 2;</code>
     */
    private void setLastRewardThemeEpoch(long value) {

        lastRewardThemeEpoch_ = value;
    }

    /**
     * <code>int64 last_reward_theme_time = 1;</code>
     */
    private void setLastRewardThemeTime(long value) {

        lastRewardThemeTime_ = value;
    }

    // Dispatches on the requested method.
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "lastRewardThemeTime_",
                        "lastRewardThemeEpoch_",
                        "retryValidationEpochCount_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002" +
                                "\u0002\u0002\u0003\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new RewardThemeData();
            }
            case NEW_BUILDER: {
                return new RewardThemeDataBuilder(DEFAULT_INSTANCE);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RewardThemeData> parser = PARSER;
                if (parser == null) {
                    synchronized (RewardThemeData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RewardThemeData>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    /**
     * <code>int64 last_reward_theme_epoch = 2;</code>
     * @return The lastRewardThemeEpoch.
     */
    public long getLastRewardThemeEpoch() {
        return lastRewardThemeEpoch_;
    }

    /**
     * <code>int64 last_reward_theme_time = 1;</code>
     * @return The lastRewardThemeTime.
     */
    public long getLastRewardThemeTime() {
        return lastRewardThemeTime_;
    }

    /**
     * <code>int32 retry_validation_epoch_count = 3;</code>
     * @return The retryValidationEpochCount.
     */
    public int getRetryValidationEpochCount() {
        return retryValidationEpochCount_;
    }

    /**
     * <code>int32 retry_validation_epoch_count = 3;</code>
     */
    private void clearRetryValidationEpochCount() {

        retryValidationEpochCount_ = 0;
    }

    public static RewardThemeDataBuilder newBuilder(
            RewardThemeData prototype) {
        return (RewardThemeDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static RewardThemeData parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    private static final RewardThemeData DEFAULT_INSTANCE;

    private int retryValidationEpochCount_;

    /**
     * <code>int32 retry_validation_epoch_count = 3;</code>
     */
    private void setRetryValidationEpochCount(int value) {

        retryValidationEpochCount_ = value;
    }

    public static RewardThemeData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RewardThemeData> PARSER;

    public static RewardThemeData parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RewardThemeData parseFrom(ByteString derived) throws InvalidProtocolBufferException
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, derived);
    }
    public static RewardThemeData parseFrom(
            ByteString derived,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, derived, extensionRegistry);
    }
    public static RewardThemeData parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RewardThemeData parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RewardThemeData parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RewardThemeData parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RewardThemeData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RewardThemeData parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        RewardThemeData defaultInstance = new RewardThemeData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RewardThemeData.class, defaultInstance);
    }

    public static Parser<RewardThemeData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
