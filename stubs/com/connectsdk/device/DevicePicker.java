// Stand-in for the Connect SDK (not served; an LG TV is a device).
package com.connectsdk.device;

import android.app.Activity;

public class DevicePicker {

    public DevicePicker(Activity activity) {
    }

    public void pickDevice(ConnectableDevice device) {
    }

    public void cancelPicker() {
    }
}
