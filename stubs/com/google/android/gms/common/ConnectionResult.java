// Stand-in for Google Play services (a host program): the result of a failed connection.
package com.google.android.gms.common;

public class ConnectionResult {
}
