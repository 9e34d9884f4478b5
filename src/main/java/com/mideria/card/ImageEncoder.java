package com.mideria.card;

/** Turns card image bytes into the text CardImageElement.describe writes. Written from its callers. */
public interface ImageEncoder {
    String encode(byte[] data);
}
