// Stand-in for the Connect SDK (not served; an LG TV is a device): connecting asks for the
// pairing a test required (none by default) and then reports the device ready; each command its
// capabilities get is recorded in order, as "Capability.command[ argument]".
package com.connectsdk.device;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.VolumeControl;

import java.util.ArrayList;
import java.util.List;

public class ConnectableDevice {

    private final String ipAddress;
    private final String friendlyName;
    private final String modelName;
    private final String serviceId;
    private final List<ConnectableDeviceListener> listeners = new ArrayList<>();
    private final List<String> commands = new ArrayList<>();
    private final DeviceService service = new DeviceService();
    private DeviceService.PairingType requiredPairing;
    private boolean connected;

    public ConnectableDevice(String ipAddress, String friendlyName, String modelName, String serviceId) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.serviceId = serviceId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void addListener(ConnectableDeviceListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    /**
     * Ignores its argument, whereas the Connect SDK passes the pairing type on to the device's
     * services.
     */
    public void setPairingType(DeviceService.PairingType pairingType) {
    }

    /** For tests: the TV asks for this pairing on connect. */
    public void requirePairing(DeviceService.PairingType pairingType) {
        requiredPairing = pairingType;
    }

    /**
     * Calls listeners at once on the caller's thread, whereas the Connect SDK reports only after
     * its services connect over the network.
     */
    public void connect() {
        if (requiredPairing != null) {
            for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) {
                listener.onPairingRequired(this, service, requiredPairing);
            }
        } else {
            ready();
        }
    }

    public void sendPairingKey(String pairingKey) {
        commands.add("pairingKey " + pairingKey);
        ready();
    }

    private void ready() {
        connected = true;
        for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) {
            listener.onDeviceReady(this);
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        connected = false;
    }

    /** The commands received so far. */
    public List<String> getCommands() {
        return commands;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCapability(Class<T> controllerClass) {
        // Returns one object implementing every capability while connected and null otherwise,
        // whereas the Connect SDK looks the capability up among its services.
        return connected ? (T) capabilities : null;
    }

    private final Object capabilities = new Capabilities();

    /**
     * Every method records the command and never calls its listener back, whereas the Connect SDK
     * answers each command through that listener.
     */
    private class Capabilities implements KeyControl, MediaControl, VolumeControl, TVControl, PowerControl {
        public void up(Object listener) { commands.add("KeyControl.up"); }
        public void down(Object listener) { commands.add("KeyControl.down"); }
        public void left(Object listener) { commands.add("KeyControl.left"); }
        public void right(Object listener) { commands.add("KeyControl.right"); }
        public void home(Object listener) { commands.add("KeyControl.home"); }
        public void back(Object listener) { commands.add("KeyControl.back"); }
        public void sendKeyCode(KeyCode keyCode, Object listener) { commands.add("KeyControl.sendKeyCode " + keyCode); }
        public void play(Object listener) { commands.add("MediaControl.play"); }
        public void pause(Object listener) { commands.add("MediaControl.pause"); }
        public void stop(Object listener) { commands.add("MediaControl.stop"); }
        public void rewind(Object listener) { commands.add("MediaControl.rewind"); }
        public void fastForward(Object listener) { commands.add("MediaControl.fastForward"); }
        public void volumeUp(Object listener) { commands.add("VolumeControl.volumeUp"); }
        public void volumeDown(Object listener) { commands.add("VolumeControl.volumeDown"); }
        public void setMute(boolean isMute, Object listener) { commands.add("VolumeControl.setMute " + isMute); }
        public void channelUp(Object listener) { commands.add("TVControl.channelUp"); }
        public void channelDown(Object listener) { commands.add("TVControl.channelDown"); }
        public void powerOff(Object listener) { commands.add("PowerControl.powerOff"); }
    }
}
