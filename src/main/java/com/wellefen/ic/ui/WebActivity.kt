package com.wellefen.ic.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.NavUtils
import com.wellefen.ic.R
import com.wellefen.ic.databinding.ActivityWebBinding
import com.wellefen.ic.ui.base.BaseActivity

/**
 * Implements a Generic Web Activity for accessing the parish website dynamically
 */
class WebActivity : BaseActivity() {

    /**
     * Only onCreate and callNetworkErrorActivity read or set these fields, apart from
     * onBackPressed overwriting caller.
     */
    private lateinit var binding: ActivityWebBinding
    private lateinit var callerClass: Class<*>
    private var activityTitle: String = ""
    private var menuTitle: String = ""
    private var webURL: String = ""
    private var caller: String = ""
    override fun providesActivityToolbar() = true
    /**
     * Resolves menuTitle as an id resource name, so it must match a drawer menu item id such as
     * title_home. getIdentifier returns 0 when no id has that name. BaseActivity calls this from
     * onPostCreate, after onCreate has set menuTitle.
     */
    override fun getSelfNavDrawerItem() = resources.getIdentifier(menuTitle, "id", packageName)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // WEBSITE_URL, ACTIVITY_TITLE and PREV_INTENT are required extras; a missing one throws
        // NullPointerException here.
        webURL = getIntent().getStringExtra("WEBSITE_URL")!!

        activityTitle = getIntent().getStringExtra("ACTIVITY_TITLE")!!

        caller = getIntent().getStringExtra("PREV_INTENT")!!

        // MENU_TITLE is optional; null or empty falls back to title_home so the drawer still gets
        // a resolvable name.
        val intentMenuTitle = getIntent().getStringExtra("MENU_TITLE")
        if (intentMenuTitle == null || intentMenuTitle.isEmpty())
            menuTitle = "title_home"
        else
            menuTitle = intentMenuTitle

        //enable ActionBar app icon to behave as action to toggle nav drawer
        setupToolbar()
        val actionBar = getActionBarToolbar()
        actionBar!!.setTitle(activityTitle)

        //start Loader animation to indicate to user that the page is being loaded
        startLoaderAnimate()

        // The loader was started before this check, so both branches must end it.
        if (isNetworkAvailable()) {
            binding.externalWebview.mainWebview.getSettings().setJavaScriptEnabled(true)

            //Allow the WebView to access the browser's zoom controls.
            binding.externalWebview.mainWebview.getSettings().setBuiltInZoomControls(true)

            //set the WebViewClient
            binding.externalWebview.mainWebview.setWebViewClient(MyWebViewClient())

            //load the main parish web page
            binding.externalWebview.mainWebview.loadUrl(webURL)
        }
        else {
            //stop loader Animation
            endLoaderAnimate()

            //network not available so go to NetworkErrorActivity for reporting error to user
            callNetworkErrorActivity()
        }
    }

    /**
     * From API 23 only Wi-Fi or cellular transports count as available; any other transport
     * returns false. Older versions accept any connected active network.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (caps!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                    return true
                else
                    return false
            }
            else
                return false
        }
        else
        {
            val activeNetwork = connectivityManager.activeNetworkInfo
            return (activeNetwork != null) && (activeNetwork.isConnected)
        }
    }


    /**
     * Hands back the URL, titles and caller under PREV_ keys so NetworkErrorActivity can rebuild
     * this screen. finish() keeps this failed page off the back stack.
     */
    private fun callNetworkErrorActivity() {
        val next = Intent(this, NetworkErrorActivity::class.java)
        next.putExtra("PREV_ACTIVITY", "WebActivity")
        next.putExtra("PREV_ACTIVITY_URL", webURL)
        next.putExtra("PREV_ACTIVITY_TITLE", activityTitle)
        next.putExtra("PREV_MENU_TITLE", menuTitle)
        next.putExtra("PREV_INTENT", caller)
        startActivity(next)
        finish()
    }

    //define a custom web view

    // Manages the behavior when URLs are loaded
    inner class MyWebViewClient : WebViewClient() {
        /**
         * http and https links stay inside this WebView; any other scheme, such as mailto: or
         * tel:, goes to the system as ACTION_VIEW, and is dropped when no app handles it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (request.url.toString().startsWith("http:") || request.url.toString().startsWith("https:")) {
                view.loadUrl(request.url.toString())
                return false // then it is not handled by default action
            }
            val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
            try {
                startActivity(myIntent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            return true
        }

        /**
         * endLoaderAnimate only clears and hides, so repeated calls from several finished loads do
         * no harm. Exceptions are logged rather than thrown into the WebView callback.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            try {
                //stop loader Animation
                endLoaderAnimate()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * A load error of the page itself replaces this screen with NetworkErrorActivity; a failed
         * image, script or other part of it leaves the page as it is.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == false) return
            //stop loader Animation
            endLoaderAnimate()

            //network error so go to NetworkErrorActivity for reporting error to user
            callNetworkErrorActivity()

        }

    } // eof MyWebViewClient

    private fun startLoaderAnimate() {
        val loaderAnimation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // Height runs from 170 to 380 pixels: interpolatedTime 0 gives 170, 0.5 gives 275,
                // 1 gives 380.
                val newHeight = (170 + 210 * interpolatedTime).toInt()
                binding.externalWebview.loaderImage.getLayoutParams().height = newHeight
                binding.externalWebview.loaderImage.requestLayout()
            }

            override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
                super.initialize(width, height, parentWidth, parentHeight)
            }

            // Returning true tells the framework the animation changes the view's bounds, since
            // the layout height changes each frame.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // With INFINITE and REVERSE the image grows for 1000 ms, shrinks for 1000 ms, and repeats
        // until cleared.
        loaderAnimation.setRepeatCount(Animation.INFINITE)
        loaderAnimation.setRepeatMode(Animation.REVERSE)
        loaderAnimation.duration = 1000
        binding.externalWebview.loaderImage.startAnimation(loaderAnimation)
    }

    private fun endLoaderAnimate() {
        //stop loader Animation
        binding.externalWebview.loaderImage.clearAnimation()
        // Nothing in this activity makes the loader visible again, so once hidden it stays hidden.
        binding.externalWebview.loaderImage.setVisibility(View.GONE)
    }

    private fun setupToolbar() {
        val actionBar = getActionBarToolbar()

        // Coming from MainActivity the up indicator shows the menu icon; in every case the home
        // button opens the drawer.
        if (caller == "MainActivity") {
            //Add menu icon to the Toolbar
            actionBar!!.setHomeAsUpIndicator(R.drawable.ic_menu)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        else
            actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        //user selected the menu button of ActionBar so open Navigation Drawer
        when (menuItem.itemId) {
            // openDrawer does nothing when the layout has no drawer.
            android.R.id.home -> {
                openDrawer()
                return true
            }

            else -> return super.onOptionsItemSelected(menuItem)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back always returns to MainActivity whatever PREV_INTENT held, and caller is overwritten
        // here.
        caller = "com.wellefen.ic.ui.MainActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        // navigateUpTo finishes this activity while returning to the target.
        NavUtils.navigateUpTo(this, Intent(this, callerClass))
    }
}
