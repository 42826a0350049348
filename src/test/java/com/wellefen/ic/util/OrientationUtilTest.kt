/*
 * Checks that locking pins the activity to the portrait way it is held now, judged from the
 * default display's rotation, and that unlocking sets the requested orientation back to
 * unspecified. With the portrait qualifier, a display at rotation 0 reads as an upright phone, so
 * the first lock gives plain portrait.
 */
package com.wellefen.ic.util

import android.content.pm.ActivityInfo
import android.view.Surface
import com.wellefen.ic.launch
import com.wellefen.ic.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDisplay

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "port")
class OrientationUtilTest {

    @Test
    fun lockKeepsTheCurrentPortraitWayUpAndUnlockRestoresTheManifest() {
        val activity = launch(MainActivity::class.java)
        OrientationUtil.lockOrientation(activity)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

        // A phone stands upside down at 180; a tablet, landscape by nature, stands in portrait at 270
        // and upside down at 90.
        for ((rotation, locked) in mapOf(Surface.ROTATION_180 to ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
                Surface.ROTATION_270 to ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                Surface.ROTATION_90 to ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)) {
            // The rotation is set on the default display itself and stays set, so each lock reads
            // the value from this pass.
            ShadowDisplay.getDefaultDisplay().let { org.robolectric.Shadows.shadowOf(it).setRotation(rotation) }
            OrientationUtil.lockOrientation(activity)
            assertEquals(locked, activity.requestedOrientation)
        }

        // Unlock replaces whatever the last lock chose, which is reverse portrait at this point.
        OrientationUtil.unlockOrientation(activity)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }
}
