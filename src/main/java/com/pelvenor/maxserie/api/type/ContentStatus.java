/*
 * Maps each status to its raw wire string, and back again through safeValueOf.
 */
package com.pelvenor.maxserie.api.type;

public enum ContentStatus {
  CURRENT("current"),

  LEGACY("legacy"),

  NEAR_EXPIRATION("near_expiration"),

  EXPIRED("expired"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ContentStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String getRawValue() {
    return this.rawValue;
  }

  public static ContentStatus safeValueOf(String rawValue) {
    for (ContentStatus enumValue : values()) {
      if(enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    // Any string that matches no raw value ends here, including null or a case variant: "Current"
    // gives $UNKNOWN.
    return $UNKNOWN;
  }
}
