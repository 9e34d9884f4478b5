/*
 * Marker interface extending MessageLiteOrBuilder with no members of its own.
 */
package o;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ACR38Monitor extends
        MessageLiteOrBuilder {
}
