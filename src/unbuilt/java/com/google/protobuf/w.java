/*
 * Final MessageBuilderBase subclass implementing MessageLiteOrBuilder; its constructor forwards a
 * default message instance.
 */
package com.google.protobuf;

import unnamed.MessageBuilderBase;
import unnamed.MessageLiteOrBuilder;

public final class w extends MessageBuilderBase implements MessageLiteOrBuilder {
  public w(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
