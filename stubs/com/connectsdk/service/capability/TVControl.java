// Stand-in for the Connect SDK (not served; an LG TV is a device).
package com.connectsdk.service.capability;

public interface TVControl {
    void channelUp(Object listener);

    void channelDown(Object listener);
}
