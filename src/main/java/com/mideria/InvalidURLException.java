package com.mideria;

/** Thrown when a server address is not a valid URL. */
public class InvalidURLException extends Exception {
}
