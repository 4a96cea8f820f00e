// Stand-in for the Connect SDK (not served; an LG TV is a device).
package com.connectsdk.service;

public class DeviceService {

    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }
}
