// Stand-in for Google Play services (a host program): a result that is already there.
package com.google.android.gms.common.api;

public class PendingResult<R> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }

    /**
     * Calls back on the caller's thread before returning, whereas Play services delivers the
     * result to the callback on the main thread.
     */
    public void setResultCallback(ResultCallback<R> callback) {
        callback.onResult(result);
    }
}
