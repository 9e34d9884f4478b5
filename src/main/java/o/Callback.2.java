package o;

/**
 * Raw subtype of CallbackMethod that declares no members of its own.
 */
public interface Callback extends CallbackMethod {

}
