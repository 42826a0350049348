/*
 * Holds a single item name as a read-only string.
 */
package com.wellefen.ic.items

class Items(
    val itemName: String
)
