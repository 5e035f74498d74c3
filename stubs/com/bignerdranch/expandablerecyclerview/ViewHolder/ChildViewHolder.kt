// Stand-in for the expandablerecyclerview library (not served): the row of a child of an open item.
package com.bignerdranch.expandablerecyclerview.ViewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
