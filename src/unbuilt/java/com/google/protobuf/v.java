/*
 * Final MessageBuilderBase subclass, also a MessageView, constructed from a default message
 * instance.
 */
package com.google.protobuf;

import unnamed.MessageBuilderBase;
import unnamed.MessageView;

public final class v extends MessageBuilderBase implements MessageView {
  public v(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
