/*
 * Builds four priest profiles from string and drawable resources the first time the object is
 * accessed. It keeps them in insertion order in ITEMS and keyed by ID in ITEM_MAP. The init block
 * creates each PriestsItem with IDs "0" through "3" and fetches the title, sectors, associations,
 * in-house, duty-day and off-day strings through MyCustomContext.appContext. The about text goes
 * through toSpanned().toString() instead. Since every lookup happens during object initialization,
 * appContext must be available before first access.
 */
package com.wellefen.ic.priests

import com.wellefen.ic.R
import com.wellefen.ic.ui.MyCustomContext
import com.wellefen.ic.util.StringExtension.toSpanned

import java.util.ArrayList
import java.util.HashMap

/**
 * Portfolio info deanery priests
 */
object PriestsContent {

    /**
     * An array of items.
     */
    val ITEMS: MutableList<PriestsItem> = ArrayList()

    /**
     * A map of items, by ID.
     */
    val ITEM_MAP: MutableMap<String, PriestsItem> = HashMap(10)

    /**
     * The about texts are read into fields above init because initializers run top to bottom. If
     * these were declared after init, they would still be null when the items are constructed.
     */
    private val portfolio_about_priest_1 = MyCustomContext.appContext.getString(R.string.portfolio_about_priest_1)
    private val portfolio_about_priest_2 = MyCustomContext.appContext.getString(R.string.portfolio_about_priest_2)
    private val portfolio_about_priest_3 = MyCustomContext.appContext.getString(R.string.portfolio_about_priest_3)
    private val portfolio_about_priest_4 = MyCustomContext.appContext.getString(R.string.portfolio_about_priest_4)

    /**
     * Items are added in ID order, so the list index matches the numeric ID. For example, ITEMS[2]
     * and ITEM_MAP["2"] are the same PriestsItem.
     */
    init {
        addItem(PriestsItem("0", R.drawable.fr_gerald, MyCustomContext.appContext.getString(R.string.portfolio_title_priest_1)
                , MyCustomContext.appContext.getString(R.string.portfolio_subtitle_parish_priest),
                MyCustomContext.appContext.getString(R.string.portfolio_sectors_priest_1),
                MyCustomContext.appContext.getString(R.string.portfolio_associations_priest_1),
                MyCustomContext.appContext.getString(R.string.portfolio_in_house_priest_1),
                MyCustomContext.appContext.getString(R.string.portfolio_duty_days_priest_1),
                MyCustomContext.appContext.getString(R.string.portfolio_off_days_priest_1),
                portfolio_about_priest_1.toSpanned().toString()))

        // This item and the next two pass an empty subtitle. Only the first item uses the parish
        // priest subtitle resource.
        addItem(PriestsItem("1", R.drawable.fr_victor, MyCustomContext.appContext.getString(R.string.portfolio_title_priest_2)
                , "", MyCustomContext.appContext.getString(R.string.portfolio_sectors_priest_2),
                MyCustomContext.appContext.getString(R.string.portfolio_associations_priest_2),
                MyCustomContext.appContext.getString(R.string.portfolio_in_house_priest_2),
                MyCustomContext.appContext.getString(R.string.portfolio_duty_days_priest_2),
                MyCustomContext.appContext.getString(R.string.portfolio_off_days_priest_2),
                portfolio_about_priest_2.toSpanned().toString()))

        addItem(PriestsItem("2", R.drawable.fr_sean, MyCustomContext.appContext.getString(R.string.portfolio_title_priest_3)
                , "", MyCustomContext.appContext.getString(R.string.portfolio_sectors_priest_3),
                MyCustomContext.appContext.getString(R.string.portfolio_associations_priest_3),
                MyCustomContext.appContext.getString(R.string.portfolio_in_house_priest_3),
                MyCustomContext.appContext.getString(R.string.portfolio_duty_days_priest_3),
                MyCustomContext.appContext.getString(R.string.portfolio_off_days_priest_3),
                portfolio_about_priest_3.toSpanned().toString()))

        addItem(PriestsItem("3", R.drawable.fr_joseph, MyCustomContext.appContext.getString(R.string.portfolio_title_priest_4)
                , "", MyCustomContext.appContext.getString(R.string.portfolio_sectors_priest_4),
                MyCustomContext.appContext.getString(R.string.portfolio_associations_priest_4),
                MyCustomContext.appContext.getString(R.string.portfolio_in_house_priest_4),
                MyCustomContext.appContext.getString(R.string.portfolio_duty_days_priest_4),
                MyCustomContext.appContext.getString(R.string.portfolio_off_days_priest_4),
                portfolio_about_priest_4.toSpanned().toString()))
    }

    /**
     * Every item enters both collections through this method. Items added directly to the public
     * ITEMS list do not appear in ITEM_MAP. With a repeated ID, the map keeps only the last item.
     */
    private fun addItem(priestsItem: PriestsItem) {
        ITEMS.add(priestsItem)
        ITEM_MAP.put(priestsItem.id, priestsItem)
    }

    /**
     * photoId is a drawable resource ID, and content carries the converted about text. The other
     * fields take the strings in the order the constructor receives them.
     */
    class PriestsItem(val id: String, val photoId: Int, val title: String, val subtitle: String, val sectors: String, val associations: String, val inHouse: String, val dutyDays: String, val offDays: String, val content: String)

}
