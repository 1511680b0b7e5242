/*
 * Checked exception with no fields, no message and no extra constructors.
 */
package com.garranor.flowext.internal;

public final class ClosedException extends Exception {}
