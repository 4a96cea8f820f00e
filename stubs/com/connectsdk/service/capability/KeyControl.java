// Stand-in for the Connect SDK (not served; an LG TV is a device).
package com.connectsdk.service.capability;

public interface KeyControl {

    enum KeyCode { NUM_0, NUM_1, NUM_2, NUM_3, NUM_4, NUM_5, NUM_6, NUM_7, NUM_8, NUM_9, ENTER }

    void up(Object listener);

    void down(Object listener);

    void left(Object listener);

    void right(Object listener);

    void home(Object listener);

    void back(Object listener);

    void sendKeyCode(KeyCode keyCode, Object listener);
}
