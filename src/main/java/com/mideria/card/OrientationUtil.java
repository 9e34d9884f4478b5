package com.mideria.card;

/** Reads a card layout's orientation tag; 0 when it holds no valid number. Written from its callers. */
final class OrientationUtil {
    static int parseOrientation(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
