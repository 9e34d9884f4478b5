package o;

/**
 * Paired lifecycle calls; implementations decide what repeated start or stop does.
 */
public interface Startable {
    void start();

    void stop();
}
