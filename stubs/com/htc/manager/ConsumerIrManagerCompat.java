// Stand-in for HTC's IR library (not served): hands each call on to Android's own
// ConsumerIrManager.
package com.htc.manager;

import android.content.Context;
import android.hardware.ConsumerIrManager;

public class ConsumerIrManagerCompat {

    private final ConsumerIrManager manager;

    private ConsumerIrManagerCompat(ConsumerIrManager manager) {
        this.manager = manager;
    }

    /** Null when the phone has no IR service. */
    public static ConsumerIrManagerCompat createInstance(Context context) {
        ConsumerIrManager manager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        return manager == null ? null : new ConsumerIrManagerCompat(manager);
    }

    public boolean hasIrEmitter() {
        return manager.hasIrEmitter();
    }

    /** Android's emitter needs no start. */
    public void start() {
    }

    public void transmit(int carrierFrequency, int[] pattern) {
        manager.transmit(carrierFrequency, pattern);
    }
}
