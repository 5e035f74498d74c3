/*
 * Binds DebugUser rows into a RecyclerView, showing each user's login, role and column values. A
 * tapped row's user is passed to onSelected.
 */
package velbeno.words.auth.ui.debugusers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.auth.R
import velbeno.words.auth.data.model.ui.DebugUser

class DebugUsersAdapter(
    val onSelected: (DebugUser) -> Unit
) : RecyclerView.Adapter<DebugUsersAdapter.DebugUsersVH>() {

    /**
     * The setter replaces the whole list and redraws every row through notifyDataSetChanged, with
     * no per-item diff.
     */
    var users: List<DebugUser> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugUsersVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_debug_user, parent, false).apply {
            setOnClickListener {  }
        }
        return DebugUsersVH(view)
    }

    override fun onBindViewHolder(holder: DebugUsersVH, position: Int) {
        holder.bind(users[position])
    }

    override fun getItemCount(): Int = users.size

    inner class DebugUsersVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(user: DebugUser) {
            itemView.findViewById<AppCompatTextView>(R.id.login).text = user.login
            itemView.findViewById<TextView>(R.id.role).text = user.role
            // joinToString uses its default separator, so values a and b show as "a, b".
            itemView.findViewById<TextView>(R.id.tags).text = user.column.joinToString()
            itemView.setOnClickListener {
                // The position is read when the row is tapped, not captured in bind, so the lookup
                // uses whatever list is set at that moment. NO_POSITION drops the tap.
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) onSelected(users[pos])
            }
        }
    }
}
