/*
 * Adapter that shows the names of Items rows in a RecyclerView and supports filtering them by
 * name. itemList always keeps the full list, while searchList holds the rows on display;
 * getItemCount, onBindViewHolder and the click handler all read searchList. The filter builds a
 * new list off the main thread, and publishResults then swaps it in and redraws. Clicks report the
 * shown item together with its index in itemList, so a listener that works by full-list position
 * gets the same index whether or not the list is filtered.
 */
package com.wellefen.ic.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellefen.ic.R
import com.wellefen.ic.items.Items
import java.util.Locale

class RecyclerAdapter(
    private val itemList: List<Items>,
    private val clickListener: ItemClickListener
) : RecyclerView.Adapter<RecyclerAdapter.RecyclerViewHolder>(), Filterable {

    /**
     * Starts as the full list. Later reads assume it is set, because publishResults always assigns
     * a list.
     */
    private var searchList: List<Items>? = itemList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        // Inflates with attachToRoot false, because RecyclerView attaches each row view itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_display_item_text, parent, false)
        return RecyclerViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val itemData = searchList!![position]
        holder.itemTitle!!.text = itemData.itemName
    }

    override fun getItemCount(): Int {
        return searchList!!.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matching is a case-insensitive substring test using Locale.ROOT lowercasing. For
             * example, "mercy" matches any name containing "Mercy". An empty query returns
             * itemList itself, which restores every row.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val search = charSequence.toString()
                // This runs on the filter's worker thread, so the shown searchList is left alone
                // until publishResults swaps it on the main thread.
                val filteredList: List<Items>
                if (search.isEmpty()) {
                    filteredList = itemList
                } else {
                    val tempFilteredList = ArrayList<Items>()
                    for (item in itemList) {

                        // search for item name
                        if (item.itemName.lowercase(Locale.ROOT)
                                .contains(search.lowercase(Locale.ROOT))
                        ) {
                            tempFilteredList.add(item)
                        }
                    }
                    filteredList = tempFilteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                searchList = filterResults.values as ArrayList<Items>
                // There is no per-item diff, so every visible row is rebound after each filter
                // pass.
                notifyDataSetChanged()
            }
        }
    }

    // Callback for clicks on list items
    interface ItemClickListener {
        /**
         * position is the item's index in the full list given to the adapter, not its row in the
         * current filtered view.
         */
        fun onItemClicked(item: Items, position: Int)
    }

    /**
     * Each holder stores itself as its view's tag and registers a click listener once, when it is
     * created.
     */
    inner class RecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemTitle: TextView?

        init {
            itemTitle = view.findViewById(R.id.list_item_title)
            view.tag = this
            // Example: if the filter leaves one row and its item is third in itemList,
            // adapterPosition 0 gives that item and position 2. indexOf returns the first element
            // of itemList that equals the item.
            view.setOnClickListener { clickListener.onItemClicked(searchList!![adapterPosition], itemList.indexOf(searchList!![adapterPosition])) }
        }
    }
}
