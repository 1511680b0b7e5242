package com.dalriro.ads;

import B3.a_2;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.f1_2;
import com.google.protobuf.j2_2;
import com.google.protobuf.n_2;
import com.google.protobuf.s_2;
import com.google.protobuf.t1_2;
import com.google.protobuf.w2_2;
import com.google.protobuf.y1;
import com.google.protobuf.z1_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AdSetting extends z1_2 implements j2_2 {
    public static final int DELAY_BETWEEN_REQUEST_AD_FIELD_NUMBER = 1;
    private static final AdSetting DEFAULT_INSTANCE;
    public static final int ENABLE_OPEN_AD_FIELD_NUMBER = 6;
    public static final int ENABLE_UMP_SDK_FIELD_NUMBER = 2;
    public static final int ONLY_SHOW_AD_IF_FLOW_COMPLETE_FIELD_NUMBER = 7;
    private static volatile w2_2 PARSER = null;
    public static final int SHOW_AD_NOTE_ON_BANNER_FIELD_NUMBER = 3;
    public static final int TIME_BETWEEN_SHOW_FULL_AD_FIELD_NUMBER = 5;
    public static final int TIME_BETWEEN_SHOW_OPEN_AD_FIELD_NUMBER = 4;
    private int delayBetweenRequestAd_;
    private boolean enableOpenAd_;
    private boolean enableUmpSdk_;
    private boolean onlyShowAdIfFlowComplete_;
    private boolean showAdNoteOnBanner_;
    private int timeBetweenShowFullAd_;
    private int timeBetweenShowOpenAd_;

    @Override
    public final Object dynamicMethod(y1 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return z1_2.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002\u0007\u0003\u0007\u0004\u000b\u0005\u000b\u0006\u0007\u0007\u0007", new Object[]{"delayBetweenRequestAd_", "enableUmpSdk_", "showAdNoteOnBanner_", "timeBetweenShowOpenAd_", "timeBetweenShowFullAd_", "enableOpenAd_", "onlyShowAdIfFlowComplete_"});
            case 3:
                return new AdSetting();
            case 4:
                return new a_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                w2_2 parser = PARSER;
                if (parser == null) {
                    synchronized (AdSetting.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new t1_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getDelayBetweenRequestAd() {
        return this.delayBetweenRequestAd_;
    }

    private void clearDelayBetweenRequestAd() {
        this.delayBetweenRequestAd_ = 0;
    }

    public final void setDelayBetweenRequestAd(int value) {
        this.delayBetweenRequestAd_ = value;
    }

    public boolean getEnableUmpSdk() {
        return this.enableUmpSdk_;
    }

    private void clearEnableUmpSdk() {
        this.enableUmpSdk_ = false;
    }

    public final void setEnableUmpSdk(boolean value) {
        this.enableUmpSdk_ = value;
    }

    public boolean getShowAdNoteOnBanner() {
        return this.showAdNoteOnBanner_;
    }

    private void clearShowAdNoteOnBanner() {
        this.showAdNoteOnBanner_ = false;
    }

    public final void setShowAdNoteOnBanner(boolean value) {
        this.showAdNoteOnBanner_ = value;
    }

    public int getTimeBetweenShowOpenAd() {
        return this.timeBetweenShowOpenAd_;
    }

    private void clearTimeBetweenShowOpenAd() {
        this.timeBetweenShowOpenAd_ = 0;
    }

    public final void setTimeBetweenShowOpenAd(int value) {
        this.timeBetweenShowOpenAd_ = value;
    }

    public int getTimeBetweenShowFullAd() {
        return this.timeBetweenShowFullAd_;
    }

    private void clearTimeBetweenShowFullAd() {
        this.timeBetweenShowFullAd_ = 0;
    }

    public final void setTimeBetweenShowFullAd(int value) {
        this.timeBetweenShowFullAd_ = value;
    }

    public boolean getEnableOpenAd() {
        return this.enableOpenAd_;
    }

    private void clearEnableOpenAd() {
        this.enableOpenAd_ = false;
    }

    public final void setEnableOpenAd(boolean value) {
        this.enableOpenAd_ = value;
    }

    public boolean getOnlyShowAdIfFlowComplete() {
        return this.onlyShowAdIfFlowComplete_;
    }

    private void clearOnlyShowAdIfFlowComplete() {
        this.onlyShowAdIfFlowComplete_ = false;
    }

    public final void setOnlyShowAdIfFlowComplete(boolean value) {
        this.onlyShowAdIfFlowComplete_ = value;
    }

    // Accessors called by the builder to clear individual fields.
    public static void access$200(AdSetting setting) {
        setting.clearDelayBetweenRequestAd();
    }

    public static void access$400(AdSetting setting) {
        setting.clearEnableUmpSdk();
    }

    public static void access$600(AdSetting setting) {
        setting.clearShowAdNoteOnBanner();
    }

    public static void access$800(AdSetting setting) {
        setting.clearTimeBetweenShowOpenAd();
    }

    public static void access$1000(AdSetting setting) {
        setting.clearTimeBetweenShowFullAd();
    }

    public static void access$1200(AdSetting setting) {
        setting.clearEnableOpenAd();
    }

    public static void access$1400(AdSetting setting) {
        setting.clearOnlyShowAdIfFlowComplete();
    }

    public static AdSetting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static w2_2 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AdSetting parseDelimitedFrom(InputStream input) throws IOException {
        return z1_2.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AdSetting parseDelimitedFrom(InputStream input, f1_2 extensionRegistry) throws IOException {
        return z1_2.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AdSetting parseFrom(n_2 data) throws InvalidProtocolBufferException {
        return z1_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdSetting parseFrom(n_2 data, f1_2 extensionRegistry) throws InvalidProtocolBufferException {
        return z1_2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdSetting parseFrom(s_2 input) throws IOException {
        return z1_2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AdSetting parseFrom(s_2 input, f1_2 extensionRegistry) throws IOException {
        return z1_2.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AdSetting parseFrom(InputStream input) throws IOException {
        return z1_2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AdSetting parseFrom(InputStream input, f1_2 extensionRegistry) throws IOException {
        return z1_2.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AdSetting parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return z1_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdSetting parseFrom(ByteBuffer data, f1_2 extensionRegistry) throws InvalidProtocolBufferException {
        return z1_2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AdSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return z1_2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AdSetting parseFrom(byte[] data, f1_2 extensionRegistry) throws InvalidProtocolBufferException {
        return z1_2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        AdSetting defaultInstance = new AdSetting();
        DEFAULT_INSTANCE = defaultInstance;
        z1_2.registerDefaultInstance(AdSetting.class, defaultInstance);
    }

    private AdSetting() {
    }

    public static a_2 newBuilder() {
        return (a_2) DEFAULT_INSTANCE.createBuilder();
    }

    public static a_2 newBuilder(AdSetting prototype) {
        return (a_2) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
