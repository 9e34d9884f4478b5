/*
 * Abstract value made of a code, two times, text, info, bytes and an offset. It is built through
 * the nested abstract Builder, whose setters each return the Builder for chaining and whose build
 * yields the Payload.
 */
package o;

public abstract class Payload {
    public abstract Integer getCode();

    public abstract long getTime();

    public abstract long getElapsedTime();

    public abstract String getText();

    public abstract setItemHorizontalTranslationEnabled getInfo();

    public abstract byte[] getBytes();

    public abstract long getOffset();

    public abstract static class Builder {
        public static int counter;
        public static int priority;

        // Re-reads the current thread's priority once every 5115606 calls and returns the cached value otherwise.
        public static int threadPriority() {
            int i = counter;
            // On the first call counter is 0, so the priority is read; calls 2 to 5115606 return
            // the cache, and call 5115607 reads again.
            int remainder = i % 5115606;
            counter = i + 1;
            if (remainder != 0) {
                return priority;
            }
            // The cached value is the priority of whichever thread made the re-reading call, not
            // necessarily the current caller's.
            return priority = Thread.currentThread().getPriority();
        }

        public abstract Builder setBytes(byte[] bytes);

        public abstract Builder setTime(long time);

        public abstract Builder setCode(Integer code);

        public abstract Builder setElapsedTime(long elapsedTime);

        public abstract Builder setText(String text);

        public abstract Builder setInfo(setItemHorizontalTranslationEnabled info);

        public abstract Payload build();

        public abstract Builder setOffset(long offset);
    }
}
