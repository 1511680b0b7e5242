package com.dalriro.facemoji.ios.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.DefaultProtoParser;
import unnamed.InAppPurchaseBuilder;
import unnamed.ProtoBytes;
import unnamed.ProtoCodedInput;
import unnamed.ProtoExtensionRegistry;
import unnamed.ProtoMessage;
import unnamed.ProtoMethod;
import unnamed.ProtoParser;

public final class InAppPurchase extends
        GeneratedMessageLite implements
        ProtoMessage {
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
            {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InAppPurchase parseDelimitedFrom(
            InputStream input,
            ProtoExtensionRegistry extensionRegistry)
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

    // Dispatches on the ordinal of the runtime's method selector.
    @Override
    public final Object dynamicMethod(
            ProtoMethod method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "purchaseRemoveAds_",
                        "purchasePremiumUnlock_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007" +
                                "\u0002\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new InAppPurchase();
            }
            case 4: {
                return new InAppPurchaseBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (InAppPurchase.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultProtoParser(DEFAULT_INSTANCE);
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
            {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    private static final InAppPurchase DEFAULT_INSTANCE;

    public static InAppPurchase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile ProtoParser PARSER;

    public static InAppPurchase parseFrom(
            ByteBuffer data,
            ProtoExtensionRegistry extensionRegistry)
            {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InAppPurchase parseFrom(ProtoBytes derived)
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, derived);
    }
    public static InAppPurchase parseFrom(
            ProtoBytes derived,
            ProtoExtensionRegistry extensionRegistry)
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, derived, extensionRegistry);
    }
    public static InAppPurchase parseFrom(byte[] data)
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InAppPurchase parseFrom(
            byte[] data,
            ProtoExtensionRegistry extensionRegistry)
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InAppPurchase parseFrom(InputStream input) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InAppPurchase parseFrom(
            InputStream input,
            ProtoExtensionRegistry extensionRegistry)
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InAppPurchase parseFrom(ProtoCodedInput input)
            {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InAppPurchase parseFrom(
            ProtoCodedInput input,
            ProtoExtensionRegistry extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        InAppPurchase defaultInstance = new InAppPurchase();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                InAppPurchase.class, defaultInstance);
    }

    public static ProtoParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
