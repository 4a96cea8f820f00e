// Stand-in for the Connect SDK (not served; an LG TV is a device).
package com.connectsdk.service.capability;

public interface MediaControl {
    void play(Object listener);

    void pause(Object listener);

    void stop(Object listener);

    void rewind(Object listener);

    void fastForward(Object listener);
}
