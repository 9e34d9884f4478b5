package com.smarteist.autoimageslider;

/**
 * Stand-in for the image slider library's transform names (the library is not served by Maven
 * Central); the slider view maps each to its page transformer.
 */
public enum SliderAnimations {
    CUBEOUTDEPTHTRANSFORMATION
}
