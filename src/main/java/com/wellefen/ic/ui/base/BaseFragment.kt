/*
 * Gives fragments a shared helper that inflates a layout and then binds the fragment's
 * ButterKnife-annotated views to the inflated result.
 */
package com.wellefen.ic.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife

/**
 * Implements the BaseFragment for all other Fragments ...
 */
abstract class BaseFragment : Fragment() {
    fun inflateAndBind(layoutInflater: LayoutInflater,
                       viewGroup: ViewGroup, layout: Int): View {
        // Passing false keeps the view unattached, so viewGroup only supplies layout params.
        var view = layoutInflater.inflate(layout, viewGroup, false)
        ButterKnife.bind(this, view)
        return view
    }
}
