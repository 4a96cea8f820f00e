// Stand-in for the Wear data layer: each message sent is recorded (node, path, bytes) and
// reported as delivered.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public class MessageApi {

    private final List<String[]> sent = new ArrayList<>();

    public static class SendMessageResult {
        public Status getStatus() {
            return new Status(0);
        }
    }

    /**
     * Succeeds for any node id, whereas the Wear API fails a send to a node that is not connected.
     */
    public synchronized PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
        sent.add(new String[]{nodeId, path, new String(data)});
        return new PendingResult<>(new SendMessageResult());
    }

    /** Each message sent so far as {node, path, data}. */
    public synchronized List<String[]> getSent() {
        return new ArrayList<>(sent);
    }

    public synchronized void clearSent() {
        sent.clear();
    }
}
