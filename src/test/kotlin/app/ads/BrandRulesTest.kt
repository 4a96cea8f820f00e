/*
 * Checks the pure mapping rules that need no Android setup: AdManager turns a manufacturer, and
 * for tpv a model name, into a brand label and a store package, RemoteManager decides whether a
 * discovered UPnP device is supported, and TvOsDetector turns a Samsung model name into a system
 * label. Each call is made directly, so no state is shared between assertions.
 */
package app.ads

import kupnp.controlpoint.Device
import kupnp.controlpoint.Service
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BrandRulesTest {

    @Test
    fun brandAndStorePackageFollowTheManufacturer() {
        // Manufacturer matching ignores case: "Lg" gives the label "LG" and "lg" gives the LG
        // package.
        assertEquals("LG", AdManager.resolveBrandName("Lg", null))
        assertEquals("com.lgremote.view", AdManager.resolveRemotePackage("lg", null))
        assertEquals("Telefunken", AdManager.resolveBrandName("ACCESS", null))
        assertEquals("com.funkenremote.view", AdManager.resolveRemotePackage("access", null))
        assertEquals("Grundig", AdManager.resolveBrandName("ultralogic", null))
        // tcl has no package of its own and gets the universal one.
        assertEquals("com.remote.universal.view", AdManager.resolveRemotePackage("tcl", null))
        // tpv makes Philips and Sony sets: the model name tells them apart, in both rules alike
        assertEquals("Philips", AdManager.resolveBrandName("TPV", "PHILIPS"))
        assertEquals("com.phil.tv.view", AdManager.resolveRemotePackage("tpv", "philips"))
        assertEquals("Sony", AdManager.resolveBrandName("tpv", "Bravia"))
        // With no model name, tpv falls to the Sony package.
        assertEquals("com.soniremote.view", AdManager.resolveRemotePackage("tpv", null))
        // A null or unknown manufacturer gives an empty string, not null, from both rules.
        assertEquals("", AdManager.resolveBrandName(null, null))
        assertEquals("", AdManager.resolveRemotePackage("acme", null))
    }

    @Test
    fun aDeviceIsSupportedByItsMakerItsServicesOrABraviaName() {
        // A full company name with a suffix is still recognised.
        assertTrue(RemoteManager.isSupportedDevice(Device(manufacturer = "Panasonic Corporation")))
        assertTrue(RemoteManager.isSupportedDevice(Device(manufacturer = "tpv")))
        // A maker that is not recognised still passes when one of its services is of the
        // orange-com type.
        assertTrue(RemoteManager.isSupportedDevice(Device(manufacturer = "Sagemcom", serviceList = listOf(Service("urn:orange-com:service:X:1", null)))))
        assertTrue(RemoteManager.isSupportedDevice(Device(manufacturer = "Acme", friendlyName = "KD-55 BRAVIA")))
        assertFalse(RemoteManager.isSupportedDevice(Device(manufacturer = "Acme", friendlyName = "Router")))
        // LG sets are rejected by this check.
        assertFalse(RemoteManager.isSupportedDevice(Device(manufacturer = "LG Electronics")))
        assertFalse(RemoteManager.isSupportedDevice(null))
    }

    @Test
    fun theSamsungModelLetterTellsItsSystem() {
        // The deciding letter starts the third run of letters or digits: UE, 55, KU gives K, and
        // QE, 65, Q gives Q, both the newest system.
        assertEquals("TYZEN_OS", TvOsDetector.detectOs("UE55KU6000"))
        assertEquals("TYZEN_OS", TvOsDetector.detectOs("QE65Q80T"))
        assertEquals("TRANSITION_OS", TvOsDetector.detectOs("UE40H6400"))
        // Lower-case model names are read the same way.
        assertEquals("TRANSITION_OS", TvOsDetector.detectOs("ue48j5500"))
        assertEquals("SAMSUNG_OS", TvOsDetector.detectOs("UE40D5000"))
        assertEquals("SAMSUNG_OS", TvOsDetector.detectOs("UE46F6400"))
        // fewer than three letter and digit runs: the newest system
        assertEquals("TYZEN_OS", TvOsDetector.detectOs("UE40"))
    }
}
