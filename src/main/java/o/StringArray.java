package o;

/**
 * Lock contract: lock takes a callback and returns an object, and unlock takes the owner.
 */
public interface StringArray {
    void unlock(Object owner);

    Object lock(PBBiometryEnrollConfig1<? super CardTerminals> callback);
}
