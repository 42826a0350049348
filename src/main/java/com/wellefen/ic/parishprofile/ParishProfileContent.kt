/*
 * Builds one parish profile entry from string resources the first time the object is accessed, and
 * keeps it in an ordered list and in a map keyed by ID. The init block reads the title and seven
 * detail strings through MyCustomContext.appContext. It passes each detail through toSpanned() and
 * then toString(), so the item holds plain String values, and registers the item under the ID
 * "parishProfile". Because all of this runs during object initialization, appContext must already
 * be set before anything touches this object.
 */
package com.wellefen.ic.parishprofile

import com.wellefen.ic.R
import com.wellefen.ic.ui.MyCustomContext
import com.wellefen.ic.util.StringExtension.toSpanned

import java.util.ArrayList
import java.util.HashMap

/**
 * Parish Profile info - Parish profile
 */
object ParishProfileContent {


    /**
     * An array of items.
     */
    private val ITEMS: MutableList<ParishProfileItem> = ArrayList()

    /**
     * A map of items, by ID.
     */
    val ITEM_MAP: MutableMap<String, ParishProfileItem> = HashMap(7)

    /**
     * These fields are declared above init because Kotlin runs property initializers and init
     * blocks in source order. Moving them below init would leave them null when the item is built.
     */
    private val profile_erected = MyCustomContext.appContext.getString(R.string.parish_profile_erected)
    private val profile_population = MyCustomContext.appContext.getString(R.string.parish_profile_population)
    private val profile_sub_centre = MyCustomContext.appContext.getString(R.string.parish_profile_sub_centre)
    private val profile_clergy = MyCustomContext.appContext.getString(R.string.parish_profile_clergy)
    private val profile_office_staff = MyCustomContext.appContext.getString(R.string.parish_profile_office_staff)
    private val profile_trust_staff = MyCustomContext.appContext.getString(R.string.parish_profile_trust_staff)
    private val profile_contact_us = MyCustomContext.appContext.getString(R.string.parish_profile_contact)

    init {
        addItem(ParishProfileItem("parishProfile", R.drawable.ic_drawer, MyCustomContext.appContext.getString(R.string.parish_profile_title), profile_erected.toSpanned().toString(), profile_population.toSpanned().toString(), profile_sub_centre.toSpanned().toString(), profile_clergy.toSpanned().toString(), profile_office_staff.toSpanned().toString(), profile_trust_staff.toSpanned().toString(), profile_contact_us.toSpanned().toString()))
    }

    /**
     * Adds to the list and the map together so the two stay in step. A repeated ID would add a
     * second list entry, while the map would keep only the later item.
     */
    private fun addItem(parishProfileItem: ParishProfileItem) {
        ITEMS.add(parishProfileItem)
        ITEM_MAP.put(parishProfileItem.id, parishProfileItem)
    }

    /**
     * An item holding the parish profile details.
     */
    class ParishProfileItem(val id: String, val photoId: Int, val title: String, val erected: String, val population: String, val subCentre: String, val clergy: String, val officeStaff: String, val trustStaff: String, val contactUs: String)
}
