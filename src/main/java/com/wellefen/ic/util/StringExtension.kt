package com.wellefen.ic.util

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * Object to handle String object conversions, particularly to convert 
 * strings with HTML content into a formatted Spanned object.
 */
object StringExtension {

    /**
     * Converts a string containing HTML into a Spanned object.
     * The Spanned object will be formatted based on the HTML content.
     * This method ensures compatibility with different Android versions.
     *
     * @receiver The string containing HTML to be converted.
     * @return Spanned object of the string, with HTML formatting applied.
     */
    fun String.toSpanned(): Spanned {
        // If the SDK version is 24 or higher, use Html.fromHtml with the FROM_HTML_MODE_LEGACY flag
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The legacy mode gives the same block spacing as the single-argument call used below
            // API 24, so the text looks alike on every version.
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            // For older versions, use the deprecated Html.fromHtml(String)
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }
    }
}
