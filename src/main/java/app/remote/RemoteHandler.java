/*
 * Both methods raise and catch a NullPointerException: disconnect prints its stack trace, while
 * sendKey returns without sending anything.
 */
package app.remote;

import com.veltavo.atv.remote.KeyPressType;
import com.veltavo.atv.remote.KeyCode;

public class RemoteHandler {

    public void disconnect() {
        try {
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendKey(KeyCode keyCode, KeyPressType keyPressType) {
        try {
            throw null;
        } catch (Exception e) {
            return;
        }
    }

}
