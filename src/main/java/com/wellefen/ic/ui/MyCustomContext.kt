/*
 * Stores the application context when the app starts so other code can read appContext, which
 * throws if read before onCreate.
 */
package com.wellefen.ic.ui

import android.app.Application
import android.content.Context

class MyCustomContext : Application() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    companion object {

        private var context: Context? = null

        val appContext: Context
            get() = context!!
    }

}
