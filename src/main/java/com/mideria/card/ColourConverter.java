package com.mideria.card;

/** Turns a card layout colour (RGB, alpha optional) into an Android colour. Written from its callers. */
final class ColourConverter {
    static int toColour(int colour) {
        return (colour & 0xFF000000) == 0 ? colour | 0xFF000000 : colour;
    }
}
