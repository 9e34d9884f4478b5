/*
 * StateHolder wrapping a fixed StateNode that always reports itself inactive.
 */
package app;

public final class StateWrapper implements StateHolder {
   final StateNode state;

   public StateWrapper(StateNode state) {
      this.state = state;
   }

   @Override
   public final StateNode getState() {
      return this.state;
   }

   @Override
   public final String toString() {
      // With debug mode on, prints the node's description tagged New; otherwise uses Object's
      // identity string.
      return DebugMode.isEnabled()?this.state.describe("New"):super.toString();
   }

   @Override
   public final boolean isActive() {
      return false;
   }
}
