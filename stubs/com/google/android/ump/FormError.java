/*
 * Stand-in for Google's User Messaging Platform (UMP) consent SDK, which no registry serves here. It
 * answers as if no consent were required: the update succeeds and ads may be requested.
 */
package com.google.android.ump;

/** A consent error; the stand-in never reports one. */
public final class FormError {
  private final String message;

  public FormError(int errorCode, String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
