package com.mideria;

/**
 * The PIN prompt handed to ICollectUpdatesCallback while updates are collected.
 */
public interface ICollectUpdatesReturnUserPin extends IReturnUserPin {
}
