// Stand-in for the expandablerecyclerview library (not served): an item of the list that opens to its children.
package com.bignerdranch.expandablerecyclerview.Model

interface ParentListItem {
    fun getChildItemList(): List<*>?

    fun isInitiallyExpanded(): Boolean
}
