// Stand-in for the Wear data layer: the connected nodes are those a test added, none by default.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.List;

public class NodeApi {

    private final List<Node> nodes = new ArrayList<>();

    public static class GetConnectedNodesResult {
        private final List<Node> nodes;

        GetConnectedNodesResult(List<Node> nodes) {
            this.nodes = nodes;
        }

        public List<Node> getNodes() {
            return nodes;
        }
    }

    /** For tests: a paired device comes in reach. */
    public synchronized void addNode(String id) {
        nodes.add(new Node(id));
    }

    public synchronized void clearNodes() {
        nodes.clear();
    }

    public synchronized PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        return new PendingResult<>(new GetConnectedNodesResult(new ArrayList<>(nodes)));
    }
}
