/*
 * Callback interface with one no-argument handle method that returns nothing.
 */
package o;

public interface ActionHandler {
  void handle();
}
