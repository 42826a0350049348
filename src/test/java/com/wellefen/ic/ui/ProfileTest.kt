/*
 * Drives the profile edit screen and the profile screen through Robolectric, and checks what ends
 * up in shared preferences and on screen. Each test fills the edit form with the edit helper, taps
 * done and reads the snackbar. It then inspects the preferences or launches the next screen, which
 * is read only after a two-second main-looper advance. zoneString builds the expected priest and
 * councillor strings from resource names, so the profile checks need no hardcoded text for each
 * zone.
 */
package com.wellefen.ic.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.wellefen.ic.R
import com.wellefen.ic.app
import com.wellefen.ic.idle
import com.wellefen.ic.key
import com.wellefen.ic.launch
import com.wellefen.ic.next
import com.wellefen.ic.prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Labels of the zone spinner, in the index order that setSelection uses; the loop test walks
     * every label except the first.
     */
    private val zones = app.resources.getStringArray(R.array.list_zone_sectors)

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Idles first so the snackbar posted by the done tap exists before its text is read.
     */
    private fun snackbar(activity: Activity): String {
        idle()
        return text(activity, com.google.android.material.R.id.snackbar_text)
    }

    /** Fills the edit screen as a user would and taps done. */
    private fun edit(first: String, email: String, zone: String): Activity {
        val edit = launch(SettingsEditActivity::class.java)
        edit.findViewById<EditText>(R.id.settings_text_firstname).setText(first)
        edit.findViewById<EditText>(R.id.settings_text_lastname).setText("Dsouza")
        edit.findViewById<EditText>(R.id.settings_text_email).setText(email)
        // The spinner is selected by index, so zone must be spelled exactly as in the array;
        // indexOf gives -1 for any other text.
        edit.findViewById<Spinner>(R.id.settings_spinner_zone).setSelection(zones.indexOf(zone))
        idle()
        edit.findViewById<View>(R.id.fab_done).performClick()
        return edit
    }

    /**
     * Maps a zone label to a string resource name: the first entry whose display text starts the
     * label gives the stem, and a trailing digit becomes a sector suffix. For example, "LIC Colony
     * 2" gives "lic_colony" plus "_2", so the prefix "councillor_" looks up
     * councillor_lic_colony_2. "SVP Road" ends in a letter, so it gets no suffix and maps to
     * svp_road. A label that matches no entry makes first throw, and a name with no resource
     * yields id 0, which getString rejects.
     */
    private fun zoneString(prefix: String, zone: String): String {
        val names = listOf("Holy Cross" to "holy_cross", "IC Colony" to "ic_colony", "LIC Colony" to "lic_colony",
            "Marian Colony" to "marian_colony", "Maryland" to "maryland", "Navagaon" to "navagaon",
            "New Link Road" to "new_link_road", "DSilva Wadi" to "dsilvawadi", "Madonna" to "madonna_colony",
            "Pereira Wadi" to "pereirawadi", "SVP" to "svp_road")
        val name = names.first { zone.startsWith(it.first) }.second
        val sector = zone.takeLast(1).toIntOrNull()?.let { "_$it" } ?: ""
        return app.getString(app.resources.getIdentifier("$prefix$name$sector", "string", app.packageName))
    }

    @Test
    fun savingAValidProfileStoresItAndReturnsToTheProfile() {
        // Seeded with commit, so the values are on disk before launch and the edit screen must
        // show them prefilled.
        prefs().edit().putString(key(R.string.PREF_NAME), "Maria").putString(key(R.string.PREF_ZONE), "IC Colony 2")
            .putString(key(R.string.PREF_VERSION_NAME), "5.9.27").commit()
        val filled = launch(SettingsEditActivity::class.java)
        assertEquals("Maria", text(filled, R.id.settings_text_firstname))
        assertEquals("IC Colony 2", filled.findViewById<Spinner>(R.id.settings_spinner_zone).selectedItem)
        // Up navigation from the edit screen must lead back to the profile.
        filled.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertEquals(SettingsActivity::class.java.name, next(filled)!!.component!!.className)

        val edit = edit("Anne", "anne@mail.example", "LIC Colony 2")
        assertEquals("Nice! Saving your information...", snackbar(edit))
        assertEquals("Anne", prefs().getString(key(R.string.PREF_NAME), ""))
        assertEquals("Dsouza", prefs().getString(key(R.string.PREF_NAME_LAST), ""))
        assertEquals("anne@mail.example", prefs().getString(key(R.string.PREF_EMAIL), ""))
        assertEquals("LIC Colony 2", prefs().getString(key(R.string.PREF_ZONE), ""))
        // The sector is stored as an int taken from the label's trailing digit, 2 in this case.
        assertEquals(2, prefs().getInt(key(R.string.PREF_ZONE_SECTOR), -1))

        // Advances the main looper by two seconds; the intent for the profile is expected only
        // after this delay, so next(edit) is read afterwards.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val profile = launch(next(edit)!!)
        assertEquals(SettingsActivity::class.java, profile.javaClass)
        assertEquals("Hello Anne!", text(profile, R.id.settings_title))
        assertEquals("Installed version: 5.9.27", text(profile, R.id.settings_subhead))
        assertEquals("Anne Dsouza", text(profile, R.id.settings_subhead_view_name))
        assertEquals("anne@mail.example", text(profile, R.id.settings_subhead_view_email))
        // "LIC Colony" also contains "IC Colony": the profile must name the LIC zone's people.
        assertEquals(zoneString("priest_in_charge_", "LIC Colony 2"), text(profile, R.id.settings_subhead_view_priest))
        assertEquals("Councillor of LIC Colony sector 2", text(profile, R.id.settings_subhead_view_councillor))
    }

    @Test
    fun anEmptyOrInvalidEmailSavesNothing() {
        for (email in listOf("", "anne@")) {
            val edit = edit("Anne", email, "SVP Road")
            assertEquals("Sorry, Please enter valid email.", snackbar(edit))
            // Every key must still be absent after each attempt, the second included, so a
            // rejected email writes no field at all, not even the name.
            assertEquals(setOf<String>(), prefs().all.keys)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Even after the same two-second wait, a rejected save must start no screen.
            assertNull(next(edit))
        }
    }

    @Test
    fun everyZoneOnceSavedShowsItsPriestAndCouncillor() {
        // Each pass overwrites the previous save, then launches a fresh profile so that it reads
        // the new zone.
        for (zone in zones.drop(1)) {
            edit("Anne", "anne@mail.example", zone)
            val profile = launch(SettingsActivity::class.java)
            assertEquals(zone, text(profile, R.id.settings_subhead_view_zone))
            // The zone label is passed as the failure message, so a mismatch names the zone at
            // fault.
            assertEquals(zone, zoneString("priest_in_charge_", zone), text(profile, R.id.settings_subhead_view_priest))
            assertEquals(zone, zoneString("councillor_", zone), text(profile, R.id.settings_subhead_view_councillor))
        }
    }
}
