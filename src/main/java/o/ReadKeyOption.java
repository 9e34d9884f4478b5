/*
 * Two read-key options, SAFE and CONTINUOUS, with no behaviour attached here.
 */
package o;

public enum ReadKeyOption {
  SAFE,
  CONTINUOUS
}
