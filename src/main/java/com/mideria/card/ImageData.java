/*
 * Keeps a byte array by reference, without copying it, and reports it as empty when it is null or
 * zero-length.
 */
package com.mideria.card;

/**
 * Holds raw image bytes
 */
public class ImageData {

    private byte[] bytes;

    @Deprecated
    public ImageData(byte[] source) {
        bytes = source;
    }

    @Deprecated
    public byte[] getBytes() {
        return bytes;
    }

    @Deprecated
    public boolean isEmpty() {        
        return ((bytes == null) || (bytes.length <= 0));
    }
}
