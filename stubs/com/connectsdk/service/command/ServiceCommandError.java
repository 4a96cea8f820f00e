// Stand-in for the Connect SDK (not served; an LG TV is a device).
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {

    public ServiceCommandError(String message) {
        super(message);
    }
}
