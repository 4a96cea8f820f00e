/*
 * Checks the send action of SuggestionFragment inside RemoteActivity. Text that is blank after
 * trimming shows an error toast and starts nothing. Real text is trimmed and sent through a
 * chooser that wraps a mailto intent with a fixed address and subject, and its body adds a closing
 * text and the app, OS and model details. When no activity can take the intent, a toast says so
 * instead.
 */
package app.remote3

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import app.context
import app.freshStart
import com.lgremote.view.R
import com.veltavo.view.RemoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Before
    fun start() = freshStart()

    @Test
    fun feedbackGoesOutByMailWithTheDeviceInfo() {
        val controller = Robolectric.buildActivity(RemoteActivity::class.java).setup()
        val activity = controller.get()
        // commitNow attaches the fragment at once, so its text field can be found on the next
        // line.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, SuggestionFragment()).commitNow()
        val text = activity.findViewById<EditText>(R.id.text)

        // Text made only of spaces counts as empty.
        text.setText("   ")
        shadowOf(activity).clickMenuItem(R.id.action_send)
        assertEquals(context.getString(R.string.textToastTextErr), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        text.setText("  The volume key is slow  ")
        shadowOf(activity).clickMenuItem(R.id.action_send)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals(context.getString(R.string.textEmailAdress), mail.data!!.schemeSpecificPart)
        assertEquals(context.getString(R.string.textEmailSubject), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the start of the body is checked, because the model value that follows depends on
        // the device the test runs on.
        assertTrue(body, body.startsWith("The volume key is slow" + context.getString(R.string.textEmailFin) + "( AppVersion : 1, OsVersion : 35, Model : "))

        // With this check on, Robolectric refuses intents that no registered activity handles, so
        // the send fails and the no-activity toast shows.
        shadowOf(activity.application).checkActivities(true)
        shadowOf(activity).clickMenuItem(R.id.action_send)
        assertEquals(context.getString(R.string.textEmailNoActivity), ShadowToast.getTextOfLatestToast())

        // Pausing and idling runs the activity's pause work on the main thread before the test
        // ends.
        controller.pause()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
