/*
 * Checks through the app's Resources that ResourceIds.resourceId is an id resource whose entry
 * name is onboarding_account_navigation_graph.
 */
package app.resources

import app.context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    @Test
    fun theOnboardingGraphIdIsAnIdResourceOfTheApp() {
        assertEquals("id", context.resources.getResourceTypeName(ResourceIds.resourceId))
        assertEquals("onboarding_account_navigation_graph", context.resources.getResourceEntryName(ResourceIds.resourceId))
    }
}
