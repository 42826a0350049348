package com.wellefen.ic.util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.view.Surface
import android.view.WindowManager

/**
 * Utility class for managing screen orientation.
 */
object OrientationUtil {

	/**
	 * Locks the screen orientation to match the current device orientation.
	 *
	 * @param activity The activity for which to lock the orientation.
	 */
	fun lockOrientation(activity: Activity) {
		// Get the current orientation of the device
		val currentOrientation = activity.resources.configuration.orientation

		// Get the current rotation of the device
		val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
		// Rotation is measured from the display's natural orientation and decides between the
		// normal and reversed variant of the current portrait or landscape.
		val rotation = windowManager.defaultDisplay.rotation

		// Lock the orientation based on the current orientation and rotation
		when (rotation) {
			// Rotations 0 and 90 lock the normal landscape, but portrait at 90, on a device that is
			// landscape by nature, is the reversed one. If the configuration is neither portrait
			// nor landscape, requestedOrientation is left unchanged.
			Surface.ROTATION_0, Surface.ROTATION_90 -> when (currentOrientation) {
				Configuration.ORIENTATION_PORTRAIT -> activity.requestedOrientation =
					if (rotation == Surface.ROTATION_0) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
					else ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
				Configuration.ORIENTATION_LANDSCAPE -> activity.requestedOrientation =
					ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
			}
			// The reversed constants keep the locked screen facing the way it currently does
			// instead of flipping it over; portrait at 270, on a device that is landscape by
			// nature, is the normal one.
			Surface.ROTATION_180, Surface.ROTATION_270 -> when (currentOrientation) {
				Configuration.ORIENTATION_PORTRAIT -> activity.requestedOrientation =
					if (rotation == Surface.ROTATION_180) ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
					else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				Configuration.ORIENTATION_LANDSCAPE -> activity.requestedOrientation =
					ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
			}
		}
	}

	/**
	 * Unlocks the screen orientation.
	 *
	 * @param activity The activity for which to unlock the orientation.
	 */
	fun unlockOrientation(activity: Activity) {
		// Unlock the orientation by setting it to the Manifest-specified orientation
		activity.requestedOrientation = getManifestOrientation(activity)
	}

	/**
	 * Gets the screen orientation specified in the Manifest for the given activity.
	 *
	 * @param activity The activity for which to get the Manifest orientation.
	 * @return The screen orientation specified in the Manifest.
	 */
	private fun getManifestOrientation(activity: Activity): Int {
		// Unlocking restores the manifest value rather than UNSPECIFIED, so an activity declared
		// with a fixed orientation keeps it.
		return try {
			val activityInfo = activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
			activityInfo.screenOrientation
		} catch (e: PackageManager.NameNotFoundException) {
			// Fall back to an unspecified orientation if activity info cannot be retrieved
			ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
		}
	}
}
