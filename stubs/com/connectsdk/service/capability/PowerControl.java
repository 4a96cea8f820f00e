// Stand-in for the Connect SDK (not served; an LG TV is a device).
package com.connectsdk.service.capability;

public interface PowerControl {
    void powerOff(Object listener);
}
