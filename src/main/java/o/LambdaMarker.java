package o;

/**
 * Declares no members, so implementing it only adds a type.
 */
public interface LambdaMarker {
//  marker interface
}
