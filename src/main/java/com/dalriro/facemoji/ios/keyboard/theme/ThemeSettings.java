package com.dalriro.facemoji.ios.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.DefaultProtoParser;
import unnamed.ProtoBytes;
import unnamed.ProtoCodedInput;
import unnamed.ProtoExtensionRegistry;
import unnamed.ProtoMessage;
import unnamed.ProtoMethod;
import unnamed.ProtoParser;
import unnamed.ThemeSettingsBuilder;

public final class ThemeSettings extends
        GeneratedMessageLite implements
        ProtoMessage {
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
          {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ThemeSettings parseDelimitedFrom(
          InputStream input,
          ProtoExtensionRegistry extensionRegistry)
          {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * <code>bool enable_bottom_bar = 1;</code>
   */
  private void setEnableBottomBar(boolean value) {

    enableBottomBar_ = value;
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
          "enableBottomBar_",
        };
        String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ThemeSettings();
      }
      case 4: {
        return new ThemeSettingsBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        ProtoParser parser = PARSER;
        if (parser == null) {
          synchronized (ThemeSettings.class) {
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
          {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  private static final ThemeSettings DEFAULT_INSTANCE;

  public static ThemeSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile ProtoParser PARSER;

  public static ThemeSettings parseFrom(
          ByteBuffer data,
          ProtoExtensionRegistry extensionRegistry)
          {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThemeSettings parseFrom(ProtoBytes derived)
          {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, derived);
  }
  public static ThemeSettings parseFrom(
          ProtoBytes derived,
          ProtoExtensionRegistry extensionRegistry)
          {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, derived, extensionRegistry);
  }
  public static ThemeSettings parseFrom(byte[] data)
          {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ThemeSettings parseFrom(
          byte[] data,
          ProtoExtensionRegistry extensionRegistry)
          {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ThemeSettings parseFrom(InputStream input) {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ThemeSettings parseFrom(
          InputStream input,
          ProtoExtensionRegistry extensionRegistry)
          {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ThemeSettings parseFrom(ProtoCodedInput input)
          {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ThemeSettings parseFrom(
          ProtoCodedInput input,
          ProtoExtensionRegistry extensionRegistry) {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  static {
    ThemeSettings defaultInstance = new ThemeSettings();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ThemeSettings.class, defaultInstance);
  }

  public static ProtoParser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
