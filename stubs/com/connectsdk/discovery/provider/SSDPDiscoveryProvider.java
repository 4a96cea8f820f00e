// Stand-in for the Connect SDK (not served; an LG TV is a device).
package com.connectsdk.discovery.provider;

import com.connectsdk.discovery.DiscoveryProvider;

/**
 * Empty and searches nothing, unlike the Connect SDK's provider.
 */
public class SSDPDiscoveryProvider implements DiscoveryProvider {
}
