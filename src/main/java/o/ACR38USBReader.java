/*
 * Marker interface over MessageLiteOrBuilder, implemented by ACR38Monitor1 and its Builder.
 */
package o;

public interface ACR38USBReader extends
        MessageLiteOrBuilder {
}
