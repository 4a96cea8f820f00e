package com.veltavo.atv.remote;

/**
 * How a key is pressed.
 */
public enum KeyPressType {
    SHORT
}
