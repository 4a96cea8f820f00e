// Stand-in for the Connect SDK (not served; an LG TV is a device).
package com.connectsdk.discovery;

/**
 * Declares no methods, unlike the Connect SDK's interface.
 */
public interface DiscoveryProvider {
}
