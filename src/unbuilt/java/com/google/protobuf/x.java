/*
 * Final MessageBuilderBase subclass implementing a0, constructed from a default message instance.
 */
package com.google.protobuf;

import unnamed.MessageBuilderBase;

public final class x extends MessageBuilderBase implements a0 {
  public x(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
