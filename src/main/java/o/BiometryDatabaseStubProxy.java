/*
 * Declares an empty final subclass of BiometryGUIStub that adds no members.
 */
package o;

public final class BiometryDatabaseStubProxy extends BiometryGUIStub {
}
