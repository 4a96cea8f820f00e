// Stand-in for the Wear data layer (Play services and the paired phone are a host and a device).
package com.google.android.gms.wearable;

public class Wearable {

    public static final Object API = new Object();
    public static final MessageApi MessageApi = new MessageApi();
    public static final NodeApi NodeApi = new NodeApi();
}
