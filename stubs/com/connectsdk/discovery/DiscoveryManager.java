// Stand-in for the Connect SDK (not served; an LG TV is a device): discovery finds no TV by
// itself; the devices are those a test reports through addDevice, and listeners are told of each.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DiscoveryManager {

    public enum PairingLevel { OFF, ON }

    private static DiscoveryManager instance;

    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new ArrayList<>();
    private boolean started;

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager();
        }
    }

    /**
     * Creates the instance even if init was never called, whereas the Connect SDK throws.
     */
    public static synchronized DiscoveryManager getInstance() {
        init(null);
        return instance;
    }

    /**
     * Registers nothing, unlike the Connect SDK, which registers its built-in device services.
     */
    public void registerDefaultDeviceTypes() {
    }

    public void registerDeviceService(Class<DeviceService> deviceClass, Class<DiscoveryProvider> discoveryClass) {
    }

    public void setPairingLevel(PairingLevel level) {
    }

    public void setServiceIntegration(boolean enabled) {
    }

    public void addListener(DiscoveryManagerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    /** Tells each listener of the devices known so far, then of each one reported later. */
    public void start() {
        started = true;
        for (ConnectableDevice device : new ArrayList<>(devices.values())) {
            tell(device);
        }
    }

    /** Devices found so far stay known. */
    public void stop() {
        started = false;
    }

    /** For tests: a TV answers the discovery. */
    public void addDevice(ConnectableDevice device) {
        devices.put(device.getIpAddress(), device);
        if (started) {
            tell(device);
        }
    }

    private void tell(ConnectableDevice device) {
        for (DiscoveryManagerListener listener : new ArrayList<>(listeners)) {
            listener.onDeviceAdded(this, device);
        }
    }

    public Map<String, ConnectableDevice> getAllDevices() {
        return devices;
    }
}
