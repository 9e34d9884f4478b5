/*
 * Supplies a member injector for SupportFragment instances through one method.
 */
package app;

public interface SupportFragmentInjectorOwner {
  MemberInjector<SupportFragment> supportFragmentInjector();
}
