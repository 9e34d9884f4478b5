package com.pelnenor.face.verification.server.rest;

/**
 * String helpers of the REST client. Written from its callers.
 */
public class StringUtil {

  public static String join(String[] array, String separator) {
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < array.length; i++) {
      if (i > 0) {
        out.append(separator);
      }
      out.append(array[i]);
    }
    return out.toString();
  }
}
