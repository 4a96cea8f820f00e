// Stand-in for the Connect SDK (not served; an LG TV is a device).
package com.connectsdk.device;

import android.app.Activity;

public class DevicePicker {

    private ConnectableDevice picked;

    public DevicePicker(Activity activity) {
    }

    public void pickDevice(ConnectableDevice device) {
        picked = device;
    }

    public void cancelPicker() {
        picked = null;
    }
}
