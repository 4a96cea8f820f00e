package app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lgremote.view.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start: each MAIN/LAUNCHER activity of the manifest, started as the launcher
 * would, with a screenshot of its screen saved under target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchScreensTest {

    @Before
    fun start() = freshStart()

    private fun launch(className: String): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val found = context.packageManager.queryIntentActivities(intent, 0).map { it.activityInfo.name }
        assertTrue(found.toString(), className in found)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(className) as Class<Activity>
        return Robolectric.buildActivity(type, intent.setClassName(context, className)).setup().get()
    }

    private fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    @Test
    fun launchersShowTheRemoteAndTheWatchScreen() {
        val remote = launch("com.veltavo.view.RemoteActivity")
        assertTrue((remote as AppCompatActivity).supportActionBar!!.isShowing)
        assertEquals(View.VISIBLE, remote.findViewById<View>(R.id.samsung_power).visibility)
        screenshot(remote, "remote")

        val watch = launch("com.dalvaren.view.MainActivity")
        // the loading layout; with no phone paired it says so
        assertEquals(context.getString(R.string.aucunMobile), watch.findViewById<TextView>(R.id.message).text)
        screenshot(watch, "watch")
    }
}
