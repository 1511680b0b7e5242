package com.dalriro.facemoji.ios.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.InAppPurchaseBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class InAppPurchase extends
        GeneratedMessageLite<InAppPurchase, InAppPurchaseBuilder> implements
        MessageLiteOrBuilder {
    private InAppPurchase() {
    }

    public static final int PURCHASE_PREMIUM_UNLOCK_FIELD_NUMBER = 2;
    public static final int PURCHASE_REMOVE_ADS_FIELD_NUMBER = 1;
    /**
     * <code>bool purchase_premium_unlock = 2;</code>
     */
    private boolean purchasePremiumUnlock_;
    private boolean purchaseRemoveAds_;

    /**
     * <code>bool purchase_premium_unlock = 2;</code>
     */
    private void clearPurchasePremiumUnlock() {

        purchasePremiumUnlock_ = false;
    }

    /**
     * <code>bool purchase_remove_ads = 1;</code>
     */
    private void clearPurchaseRemoveAds() {

        purchaseRemoveAds_ = false;
    }

    public static void applyPurchasePremiumUnlock(InAppPurchase purchase, boolean value) {
        purchase.setPurchasePremiumUnlock(value);
    }

    public static void applyPurchaseRemoveAds(InAppPurchase purchase, boolean value) {
        purchase.setPurchaseRemoveAds(value);
    }

    public static InAppPurchaseBuilder newBuilder() {
        return (InAppPurchaseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static InAppPurchase parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InAppPurchase parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * <code>bool purchase_premium_unlock = 2;</code>
     */
    private void setPurchasePremiumUnlock(boolean value) {

        purchasePremiumUnlock_ = value;
    }

    /**
     * <code>bool purchase_remove_ads = 1;</code>
     */
    private void setPurchaseRemoveAds(boolean value) {

        purchaseRemoveAds_ = value;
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
                        "purchaseRemoveAds_",
                        "purchasePremiumUnlock_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007" +
                                "\u0002\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new InAppPurchase();
            }
            case NEW_BUILDER: {
                return new InAppPurchaseBuilder(DEFAULT_INSTANCE);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<InAppPurchase> parser = PARSER;
                if (parser == null) {
                    synchronized (InAppPurchase.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<InAppPurchase>(DEFAULT_INSTANCE);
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
     * <code>bool purchase_premium_unlock = 2;</code>
     * @return The purchasePremiumUnlock.
     */
    public boolean getPurchasePremiumUnlock() {
        return purchasePremiumUnlock_;
    }

    /**
     * <code>bool purchase_remove_ads = 1;</code>
     * @return The purchaseRemoveAds.
     */
    public boolean getPurchaseRemoveAds() {
        return purchaseRemoveAds_;
    }

    public static InAppPurchaseBuilder newBuilder(
            InAppPurchase prototype) {
        return (InAppPurchaseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static InAppPurchase parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    private static final InAppPurchase DEFAULT_INSTANCE;

    public static InAppPurchase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InAppPurchase> PARSER;

    public static InAppPurchase parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InAppPurchase parseFrom(ByteString derived) throws InvalidProtocolBufferException
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, derived);
    }
    public static InAppPurchase parseFrom(
            ByteString derived,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, derived, extensionRegistry);
    }
    public static InAppPurchase parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InAppPurchase parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InAppPurchase parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InAppPurchase parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InAppPurchase parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InAppPurchase parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        InAppPurchase defaultInstance = new InAppPurchase();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                InAppPurchase.class, defaultInstance);
    }

    public static Parser<InAppPurchase> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
