/*
 * Singleton EnumVerifier that accepts a number whenever z.b returns non-null for it.
 */
package com.google.protobuf;

import unnamed.EnumVerifier;

public final class y implements EnumVerifier {
  public static final y a = new y();

  @Override
  public final boolean isInRange(int number) {
    return z.b(number) != null;
  }
}
