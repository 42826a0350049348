/*
 * Helpers shared by the Robolectric tests. They reach the app's own shared preferences, launch
 * activities, read the intents those activities started, run the main looper, set up a fake
 * network state, lay out and tap list rows, and press dialog buttons. Most tests chain them:
 * launch a screen, tap a row or press a button, read next() for the intent that started, then
 * launch that intent to go one screen deeper. The shadow class below gives navigateUpTo a started
 * intent, so next() can see an up move too.
 */
package com.wellefen.ic

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

val app: Application get() = RuntimeEnvironment.getApplication()

/**
 * This is the same file name the app reads, so values written here are what the app finds when it
 * starts.
 */
fun prefs(): SharedPreferences =
    app.getSharedPreferences(app.getString(R.string.PREFS_FILE), Context.MODE_PRIVATE)

fun key(id: Int): String = app.getString(id)

/**
 * setup() takes the activity through create, start and resume and makes it visible, so its views
 * and any dialog it opened already exist when this returns.
 */
fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
    Robolectric.buildActivity(cls, intent).setup().get()

/** Starts the activity an intent names, as Android would for startActivity. */
fun launch(intent: Intent): Activity {
    // The intent must name a component; an intent without one fails on the !! here.
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return launch(cls, intent)
}

/**
 * Each call removes the intent from the shadow's queue, so a second call returns the next started
 * intent, or null when there is none.
 */
fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

/**
 * This runs only tasks that are already due on the main looper; work posted from another thread
 * counts once it has been posted.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until the condition holds; threads of the app go on meanwhile. */
fun waitFor(seconds: Long = 5, condition: () -> Boolean): Boolean {
    // With the default of 5 seconds, the loop runs about 250 rounds of idle, check and a 20 ms
    // sleep before it returns false.
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        idle()
        if (condition()) return true
        Thread.sleep(20)
    }
    return false
}

/**
 * Only a dialog that is still showing counts, so one dismissed earlier reads as null.
 */
fun dialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

fun title(dialog: AlertDialog) = shadowOf(dialog).title.toString()

fun wifi(up: Boolean) {
    val cm = app.getSystemService(ConnectivityManager::class.java)
    if (up) {
        // With no active network yet, a connected wifi NetworkInfo is installed first, so
        // activeNetwork is non-null when capabilities are attached to it below.
        if (cm.activeNetwork == null) {
            @Suppress("DEPRECATION")
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
        }
        // Wifi transport is also set in the capabilities, for code that asks NetworkCapabilities
        // rather than NetworkInfo.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    } else {
        // Clearing the active network info leaves no active network at all.
        shadowOf(cm).setActiveNetworkInfo(null)
    }
}

/** Lays the list out at full length and returns its row views. */
fun rows(activity: Activity): List<View> {
    val list = activity.findViewById<RecyclerView>(R.id.main_recyclerview)
    // An exact height of 40000 px lets RecyclerView bind every row at once. Rows that are not laid
    // out give null from findViewHolderForAdapterPosition, so a list taller than this fails on the
    // !! below.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 40000)
    return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
}

fun rowTexts(activity: Activity) = rows(activity).map { it.findViewById<TextView>(R.id.list_item_title).text.toString() }

/** Taps the row and returns what it started. */
fun tap(activity: Activity, position: Int): Intent {
    rows(activity)[position].performClick()
    // If the click starts nothing, the !! throws instead of returning.
    return next(activity)!!
}

/**
 * Robolectric leaves Activity.navigateUpTo to a system service it lacks, so nothing would start:
 * start the parent as the system does, clearing the stack above it, and finish.
 */
@Implements(Activity::class)
class ShadowUpNavigation : ShadowActivity() {
    @Implementation
    fun navigateUpTo(upIntent: Intent): Boolean {
        // The parent intent is copied before the flag is added, so the caller's intent is not
        // changed.
        realActivity.startActivity(Intent(upIntent).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        realActivity.finish()
        return true
    }
}

fun press(dialog: AlertDialog, button: Int) {
    dialog.getButton(button).performClick()
    // This runs the work the click listener posted, such as a dismissal or a started activity.
    idle()
}
