/*
 * Tests how MainActivity starts: the name prompt on a first launch, the greeting for a returning
 * user, the exit prompt on back, the About screen after an upgrade, and the update check against a
 * local HTTP server. Each test first seeds state in the shared preferences, such as the name, the
 * stored versionCode, the last check time and the update URL. It then calls launchApp and reads
 * dialogs, toasts, started intents and preferences. The update check answers from another thread,
 * so those tests wait with waitFor rather than a single idle.
 */
package com.wellefen.ic.ui

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.wellefen.ic.R
import com.wellefen.ic.app
import com.wellefen.ic.dialog
import com.wellefen.ic.key
import com.wellefen.ic.launch
import com.wellefen.ic.next
import com.wellefen.ic.prefs
import com.wellefen.ic.press
import com.wellefen.ic.title
import com.wellefen.ic.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Set by updateServer and stopped after each test, so a later test never finds the previous
     * server still answering.
     */
    private var server: HttpServer? = null
    /**
     * Counts the requests the server received, so a test can tell whether the app asked at all.
     */
    private val requests = AtomicInteger()

    @After
    fun stopServer() {
        server?.stop(0)
    }

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    private fun launchApp(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails if the manifest declares no launcher activity or more than one.
        val info = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        assertEquals(MainActivity::class.java.name, info.name)
        return launch(MainActivity::class.java, intent.setClassName(app, info.name))
    }

    /**
     * The defaults make a user who has already given a name, whose stored versionCode is the one
     * the first test expects the app to store, and who has just checked for updates. So no prompt,
     * no About screen and no update request should follow.
     */
    private fun returningUser(versionCode: Int = 68, lastCheck: Long = System.currentTimeMillis()) {
        prefs().edit().putString(key(R.string.PREF_NAME), "Maria")
            .putInt(key(R.string.PREF_VERSION_CODE), versionCode)
            .putLong(key(R.string.PREF_LAST_UPDATE_CHECK_TIME), lastCheck).commit()
    }

    /** A local update server answering the given versionCode; PREF_UPDATE_URL points the app at it. */
    private fun updateServer(versionCode: String) {
        // Port 0 lets the system pick a free port, and the loopback address keeps the server on
        // this machine.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                requests.incrementAndGet()
                val body = versionCode.toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                // The content length sent is the body's byte count; the body is then written and
                // the stream closed.
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        // The URL ends in the same path as the context created above, so every request the app
        // makes reaches the handler.
        prefs().edit().putString(key(R.string.PREF_UPDATE_URL), "http://127.0.0.1:${server!!.address.port}/").commit()
    }

    /**
     * Returns 0 when no check time has ever been recorded.
     */
    private fun checkTime() = prefs().getLong(key(R.string.PREF_LAST_UPDATE_CHECK_TIME), 0)

    @Test
    fun firstLaunchAsksTheNameAndTheNextLaunchGreets() {
        launchApp()
        val welcome = dialog()!!
        assertEquals("Welcome to IC Church!", title(welcome))
        (shadowOf(welcome).view as EditText).setText("Maria")
        press(welcome, AlertDialog.BUTTON_POSITIVE)
        assertEquals("Maria", prefs().getString(key(R.string.PREF_NAME), ""))
        assertEquals(68, prefs().getInt(key(R.string.PREF_VERSION_CODE), 0))
        assertEquals("5.9.27", prefs().getString(key(R.string.PREF_VERSION_NAME), ""))

        // Recording a check just now keeps the second launch from asking the update server.
        prefs().edit().putLong(key(R.string.PREF_LAST_UPDATE_CHECK_TIME), System.currentTimeMillis()).commit()
        val main = launchApp()
        assertNull(dialog())
        // A returning user gets a toast instead of the dialog, and no activity is started.
        assertEquals("Praise God! Maria", ShadowToast.getTextOfLatestToast())
        assertNull(next(main))
    }

    @Test
    fun cancelOrAnEmptyNameAsksAgainNextLaunch() {
        launchApp()
        // Cancel stores no name, so the next launch asks again; OK with the field left empty also
        // stores none.
        press(dialog()!!, AlertDialog.BUTTON_NEGATIVE)
        launchApp()
        val again = dialog()!!
        assertEquals("Welcome to IC Church!", title(again))
        press(again, AlertDialog.BUTTON_POSITIVE)
        launchApp()
        assertEquals("Welcome to IC Church!", title(dialog()!!))
    }

    @Test
    fun backAtHomeAsksBeforeLeaving() {
        returningUser()
        val main = launchApp()
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals("Do you wish to exit ?", shadowOf(dialog()!!).message)
        // The exit question keeps the activity from finishing, and the negative answer leaves it
        // open.
        assertFalse(main.isFinishing)
        press(dialog()!!, AlertDialog.BUTTON_NEGATIVE)
        assertFalse(main.isFinishing)
    }

    @Test
    fun anOlderStoredVersionOpensAboutOnce() {
        // A stored versionCode below the running one opens About once and stores the current
        // versionCode, so the second launch starts nothing.
        returningUser(versionCode = 60)
        val about = next(launchApp())!!
        assertEquals(AboutActivity::class.java.name, about.component!!.className)
        assertEquals(68, prefs().getInt(key(R.string.PREF_VERSION_CODE), 0))
        assertNull(next(launchApp()))

        val screen = launch(about)
        assertEquals("Version 5.9.27", screen.findViewById<TextView>(R.id.about_version_textview).text.toString())
        val body = screen.findViewById<TextView>(R.id.about_body_textview).text.toString()
        assertTrue(body.startsWith("The IC Church app"))
        // The body contains no '<', so its markup is rendered as text rather than shown.
        assertFalse(body.contains("<"))
    }

    @Test
    fun aNewerVersionIsOfferedAndItsButtonOpensTheStoreListing() {
        // A last check time of 0 lies far in the past, so the launch asks the server.
        returningUser(lastCheck = 0)
        updateServer("69")
        val main = launchApp()
        assertTrue(waitFor { dialog() != null })
        assertEquals("Update available", title(dialog()!!))
        assertTrue(shadowOf(dialog()!!).message.contains("69"))
        // The check time is written as soon as a number is read, before the dialog is shown.
        assertTrue(checkTime() > 0)

        press(dialog()!!, AlertDialog.BUTTON_POSITIVE)
        val store = next(main)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.wellefen.ic"), store.data)
    }

    @Test
    fun theSameVersionOffersNothingButRecordsTheCheck() {
        // A stored time of 1 lets the test see the check being written as a larger time, even
        // though no dialog appears.
        returningUser(lastCheck = 1)
        updateServer("68")
        launchApp()
        assertTrue(waitFor { checkTime() > 1 })
        // waitFor(1) gives a dialog one second to appear; a result of false means none did.
        assertFalse(waitFor(1) { dialog() != null })
    }

    @Test
    fun anUnreachableOrUnreadableServerShowsNothingAndRecordsNothing() {
        returningUser(lastCheck = 0)
        updateServer("not a number")
        launchApp()
        // Waiting for the first request makes sure the unreadable answer was fetched before the
        // server stops, so the second launch finds nothing listening.
        assertTrue(waitFor { requests.get() == 1 })
        server!!.stop(0)
        launchApp()
        assertFalse(waitFor(2) { dialog() != null })
        // Neither failure writes the check time, so it stays 0.
        assertEquals(0, checkTime())
    }

    @Test
    fun aCheckUnderFourHoursOldIsNotRepeated() {
        // Three hours back is under the interval named in the test's title, so within 2 seconds
        // neither a request nor a dialog is expected.
        returningUser(lastCheck = System.currentTimeMillis() - 3 * 3600 * 1000)
        updateServer("69")
        launchApp()
        assertFalse(waitFor(2) { requests.get() > 0 || dialog() != null })
    }
}
