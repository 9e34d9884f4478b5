package common;

import java.lang.reflect.Method;

import support.ReflectionCache;

/**
 * The code-hiding machinery's call by codes: invokes the member that the caller's own decoder has
 * resolved into the member cache under its key. The seeds and the nonce place it in the hidden
 * tables and are not used here; a member not yet resolved fails.
 */
public final class CallDispatcher {
    public static Object dispatch(int target, int owner, int key, Object[] args, int check, int nonce, int code) {
        Method member = (Method) ReflectionCache.get(key);
        if (member == null) {
            throw new IllegalStateException("No member resolved for " + key);
        }
        try {
            return member.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
