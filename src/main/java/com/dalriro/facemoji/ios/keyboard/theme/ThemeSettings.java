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
import unnamed.ThemeSettingsBuilder;

public final class ThemeSettings extends
        GeneratedMessageLite<ThemeSettings, ThemeSettingsBuilder> implements
        MessageLiteOrBuilder {
  private ThemeSettings() {
  }

  public static final int ENABLE_BOTTOM_BAR_FIELD_NUMBER = 1;
  private boolean enableBottomBar_;

  /**
   * <code>bool enable_bottom_bar = 1;</code>
   */
  private void clearEnableBottomBar() {

    enableBottomBar_ = false;
  }

  public static void applyEnableBottomBar(ThemeSettings settings, boolean value) {
    settings.setEnableBottomBar(value);
  }

  public static ThemeSettingsBuilder newBuilder() {
    return (ThemeSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ThemeSettings parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ThemeSettings parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
          {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * <code>bool enable_bottom_bar = 1;</code>
   */
  private void setEnableBottomBar(boolean value) {

    enableBottomBar_ = value;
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
          "enableBottomBar_",
        };
        String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new ThemeSettings();
      }
      case NEW_BUILDER: {
        return new ThemeSettingsBuilder(DEFAULT_INSTANCE);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ThemeSettings> parser = PARSER;
        if (parser == null) {
          synchronized (ThemeSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<ThemeSettings>(DEFAULT_INSTANCE);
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
   * <code>bool enable_bottom_bar = 1;</code>
   * @return The enableBottomBar.
   */
  public boolean getEnableBottomBar() {
    return enableBottomBar_;
  }

  public static ThemeSettingsBuilder newBuilder(
          ThemeSettings prototype) {
    return (ThemeSettingsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static ThemeSettings parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  private static final ThemeSettings DEFAULT_INSTANCE;

  public static ThemeSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ThemeSettings> PARSER;

  public static ThemeSettings parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
          {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThemeSettings parseFrom(ByteString derived) throws InvalidProtocolBufferException
          {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, derived);
  }
  public static ThemeSettings parseFrom(
          ByteString derived,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
          {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, derived, extensionRegistry);
  }
  public static ThemeSettings parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ThemeSettings parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
          {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ThemeSettings parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ThemeSettings parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
          {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ThemeSettings parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
          {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ThemeSettings parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  static {
    ThemeSettings defaultInstance = new ThemeSettings();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ThemeSettings.class, defaultInstance);
  }

  public static Parser<ThemeSettings> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
