package com.galnevan.android.mtk.api.smartcardio;

import java.security.Permission;

public class CardPermission extends Permission {
  /**
   * Required for Serializable
   */
  private static final long serialVersionUID = 1546086337070809611L;

  /**
   * Constructs a CardPermission; the given name and actions are ignored.
   *
   * @param name the name (ignored)
   * @param actions the actions (ignored)
   */
  public CardPermission(String name, String actions) {
    super("");
  }

  @Override
  public boolean equals(Object obj) {
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String getActions() {
    return "";
  }

  @Override
  public boolean implies(Permission permission) {
    return true;
  }
  public static int cachedId;
  public static int callCount;
  // Returns the current thread id, refreshed once every 6400544 calls.
  public static int currentId() {
    int count = callCount;
    int result = count % 6400544;
    callCount = count + 1;
    return result != 0 ? cachedId : (cachedId = (int) Thread.currentThread().getId());
  }
}
