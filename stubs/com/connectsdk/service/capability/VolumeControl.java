// Stand-in for the Connect SDK (not served; an LG TV is a device).
package com.connectsdk.service.capability;

public interface VolumeControl {
    void volumeUp(Object listener);

    void volumeDown(Object listener);

    void setMute(boolean isMute, Object listener);
}
