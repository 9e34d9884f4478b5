package o;

public interface Callback<T> {

    /**
     * A shared callback that ignores both success and error.
     */
    final static Callback NOOP = new NoOp();

    void onSuccess();

    void onError(Exception exception);

    final class NoOp implements Callback<Object> {

        private NoOp() {}

        @Override
        public final void onSuccess() {}

        @Override
        public final void onError(Exception exception) {}

    }

}
