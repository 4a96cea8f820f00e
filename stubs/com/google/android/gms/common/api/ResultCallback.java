// Stand-in for Google Play services (a host program).
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
