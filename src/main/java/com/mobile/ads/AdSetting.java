package com.mobile.ads;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.AdSettingBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code com.mobile.ads.AdSetting}
 */
public  final class AdSetting extends
    GeneratedMessageLite<AdSetting, AdSettingBuilder> implements
    MessageLiteOrBuilder {
  private AdSetting() {
  }
  public static final int DELAY_BETWEEN_REQUEST_AD_FIELD_NUMBER = 1;
  private int delayBetweenRequestAd_;
  public int getDelayBetweenRequestAd() {
    return delayBetweenRequestAd_;
  }
  private void setDelayBetweenRequestAd(int value) {

    delayBetweenRequestAd_ = value;
  }
  private void clearDelayBetweenRequestAd() {

    delayBetweenRequestAd_ = 0;
  }

  public static final int ENABLE_UMP_SDK_FIELD_NUMBER = 2;
  private boolean enableUmpSdk_;
  public boolean getEnableUmpSdk() {
    return enableUmpSdk_;
  }
  private void setEnableUmpSdk(boolean value) {

    enableUmpSdk_ = value;
  }
  private void clearEnableUmpSdk() {

    enableUmpSdk_ = false;
  }

  public static final int SHOW_AD_NOTE_ON_BANNER_FIELD_NUMBER = 3;
  private boolean showAdNoteOnBanner_;
  public boolean getShowAdNoteOnBanner() {
    return showAdNoteOnBanner_;
  }
  private void setShowAdNoteOnBanner(boolean value) {

    showAdNoteOnBanner_ = value;
  }
  private void clearShowAdNoteOnBanner() {

    showAdNoteOnBanner_ = false;
  }

  public static final int TIME_BETWEEN_SHOW_OPEN_AD_FIELD_NUMBER = 4;
  private int timeBetweenShowOpenAd_;
  public int getTimeBetweenShowOpenAd() {
    return timeBetweenShowOpenAd_;
  }
  private void setTimeBetweenShowOpenAd(int value) {

    timeBetweenShowOpenAd_ = value;
  }
  private void clearTimeBetweenShowOpenAd() {

    timeBetweenShowOpenAd_ = 0;
  }

  public static final int TIME_BETWEEN_SHOW_FULL_AD_FIELD_NUMBER = 5;
  private int timeBetweenShowFullAd_;
  public int getTimeBetweenShowFullAd() {
    return timeBetweenShowFullAd_;
  }
  private void setTimeBetweenShowFullAd(int value) {

    timeBetweenShowFullAd_ = value;
  }
  private void clearTimeBetweenShowFullAd() {

    timeBetweenShowFullAd_ = 0;
  }

  public static final int ENABLE_OPEN_AD_FIELD_NUMBER = 6;
  private boolean enableOpenAd_;
  public boolean getEnableOpenAd() {
    return enableOpenAd_;
  }
  private void setEnableOpenAd(boolean value) {

    enableOpenAd_ = value;
  }
  private void clearEnableOpenAd() {

    enableOpenAd_ = false;
  }

  public static final int ONLY_SHOW_AD_IF_FLOW_COMPLETE_FIELD_NUMBER = 7;
  private boolean onlyShowAdIfFlowComplete_;
  public boolean getOnlyShowAdIfFlowComplete() {
    return onlyShowAdIfFlowComplete_;
  }
  private void setOnlyShowAdIfFlowComplete(boolean value) {

    onlyShowAdIfFlowComplete_ = value;
  }
  private void clearOnlyShowAdIfFlowComplete() {

    onlyShowAdIfFlowComplete_ = false;
  }

  public static final int ENHANCE_INTER_ON_FIRST_USE_FIELD_NUMBER = 8;
  private boolean enhanceInterOnFirstUse_;
  public boolean getEnhanceInterOnFirstUse() {
    return enhanceInterOnFirstUse_;
  }
  private void setEnhanceInterOnFirstUse(boolean value) {

    enhanceInterOnFirstUse_ = value;
  }
  private void clearEnhanceInterOnFirstUse() {

    enhanceInterOnFirstUse_ = false;
  }

  public static final int ENHANCE_INTER_PROGRESS_FIELD_NUMBER = 9;
  private int enhanceInterProgress_;
  public int getEnhanceInterProgress() {
    return enhanceInterProgress_;
  }
  private void setEnhanceInterProgress(int value) {

    enhanceInterProgress_ = value;
  }
  private void clearEnhanceInterProgress() {

    enhanceInterProgress_ = 0;
  }

  public static final int ENHANCE_INTER_TARGET_FIELD_NUMBER = 10;
  private int enhanceInterTarget_;
  public int getEnhanceInterTarget() {
    return enhanceInterTarget_;
  }
  private void setEnhanceInterTarget(int value) {

    enhanceInterTarget_ = value;
  }
  private void clearEnhanceInterTarget() {

    enhanceInterTarget_ = 0;
  }

  public static final int ENHANCE_INTER_GAP_MILLIS_FIELD_NUMBER = 11;
  private long enhanceInterGapMillis_;
  public long getEnhanceInterGapMillis() {
    return enhanceInterGapMillis_;
  }
  private void setEnhanceInterGapMillis(long value) {

    enhanceInterGapMillis_ = value;
  }
  private void clearEnhanceInterGapMillis() {

    enhanceInterGapMillis_ = 0L;
  }

  public static final int NATIVE_AD_AUTO_REFRESH_FIELD_NUMBER = 12;
  private long nativeAdAutoRefresh_;
  public long getNativeAdAutoRefresh() {
    return nativeAdAutoRefresh_;
  }
  private void setNativeAdAutoRefresh(long value) {

    nativeAdAutoRefresh_ = value;
  }
  private void clearNativeAdAutoRefresh() {

    nativeAdAutoRefresh_ = 0L;
  }

  // Static setters used by the builder.
  public static void applyDelayBetweenRequestAd(AdSetting setting, int value) {
    setting.setDelayBetweenRequestAd(value);
  }
  public static void applyDefaultEnableOpenAd(AdSetting setting) {
    setting.setEnableOpenAd(true);
  }
  public static void applyEnableUmpSdk(AdSetting setting, boolean value) {
    setting.setEnableUmpSdk(value);
  }
  public static void resetEnhanceInterGapMillis(AdSetting setting) {
    setting.setEnhanceInterGapMillis(0L);
  }
  public static void resetEnhanceInterOnFirstUse(AdSetting setting) {
    setting.setEnhanceInterOnFirstUse(false);
  }
  public static void applyEnhanceInterProgress(AdSetting setting, int value) {
    setting.setEnhanceInterProgress(value);
  }
  public static void applyDefaultEnhanceInterTarget(AdSetting setting) {
    setting.setEnhanceInterTarget(6);
  }
  public static void applyNativeAdAutoRefresh(AdSetting setting, long value) {
    setting.setNativeAdAutoRefresh(value);
  }
  public static void applyOnlyShowAdIfFlowComplete(AdSetting setting, boolean value) {
    setting.setOnlyShowAdIfFlowComplete(value);
  }
  public static void applyShowAdNoteOnBanner(AdSetting setting, boolean value) {
    setting.setShowAdNoteOnBanner(value);
  }
  public static void applyTimeBetweenShowFullAd(AdSetting setting, int value) {
    setting.setTimeBetweenShowFullAd(value);
  }
  // Sets the open-ad interval to 30000.
  public static void applyTimeBetweenShowOpenAd(AdSetting setting) {
    setting.setTimeBetweenShowOpenAd(30000);
  }

  public static AdSetting parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException
      {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AdSetting parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)

      throws InvalidProtocolBufferException
  {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdSetting parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException
      {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AdSetting parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)

      throws InvalidProtocolBufferException
  {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdSetting parseFrom(byte[] data)

      throws InvalidProtocolBufferException
 {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AdSetting parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)

      throws InvalidProtocolBufferException
         {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdSetting parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException
      {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AdSetting parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)

      throws InvalidProtocolBufferException
         {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AdSetting parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException
           {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AdSetting parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)

      throws InvalidProtocolBufferException
           {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AdSetting parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException
      {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AdSetting parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)

      throws InvalidProtocolBufferException
         {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AdSettingBuilder newBuilder() {
    return (AdSettingBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static AdSettingBuilder newBuilder(AdSetting prototype) {
    return (AdSettingBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  // Dispatches on the requested method.
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AdSetting();
      }
      case NEW_BUILDER: {
        return new AdSettingBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "delayBetweenRequestAd_",
            "enableUmpSdk_",
            "showAdNoteOnBanner_",
            "timeBetweenShowOpenAd_",
            "timeBetweenShowFullAd_",
            "enableOpenAd_",
            "onlyShowAdIfFlowComplete_",
            "enhanceInterOnFirstUse_",
            "enhanceInterProgress_",
            "enhanceInterTarget_",
            "enhanceInterGapMillis_",
            "nativeAdAutoRefresh_",
          };
          String info =
              "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u000b\u0002\u0007\u0003\u0007" +
              "\u0004\u000b\u0005\u000b\u0006\u0007\u0007\u0007\b\u0007\t\u0004\n\u0004\u000b\u0002" +
              "\f\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (AdSetting.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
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


  private static final AdSetting DEFAULT_INSTANCE;
  static {
    AdSetting defaultInstance = new AdSetting();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AdSetting.class, defaultInstance);
  }

  public static AdSetting getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser PARSER;

}
