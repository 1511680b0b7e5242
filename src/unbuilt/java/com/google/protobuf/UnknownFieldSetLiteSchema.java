/*
 * Lets the protobuf runtime reach a GeneratedMessageLite's unknown fields: reading swaps the
 * shared frozen default for a fresh mutable set first, so stores never touch the default, and
 * another method assigns a set back.
 */
package com.google.protobuf;

public final class UnknownFieldSetLiteSchema extends UnknownFieldSchema {

  @Override
  public final UnknownFieldSetLite a(final Object message) {
    final GeneratedMessageLite castedMessage = (GeneratedMessageLite) message;
    UnknownFieldSetLite unknownFields = castedMessage.unknownFields;
    if (unknownFields == UnknownFieldSetLite.DEFAULT_INSTANCE) {
      unknownFields = new UnknownFieldSetLite();
      castedMessage.unknownFields = unknownFields;
    }
    return unknownFields;
  }

  @Override
  public final void c(final Object message, final Object fields) {
    ((GeneratedMessageLite) message).unknownFields = (UnknownFieldSetLite) fields;
  }

}
