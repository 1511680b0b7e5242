/*
 * Subclass of h0 whose constructor only forwards a default message instance.
 */
package com.google.protobuf;

public final class u extends h0 {

  public u(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
