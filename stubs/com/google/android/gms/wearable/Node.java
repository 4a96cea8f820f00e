// Stand-in for the Wear data layer (Play services and the paired phone are a host and a device).
package com.google.android.gms.wearable;

public class Node {

    private final String id;

    public Node(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
