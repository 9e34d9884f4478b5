/*
 * Declares a factory whose create call returns an ExtractionConfig.
 */
package o;

public interface ManualExtractionProvider {
    ExtractionConfig create();
}
