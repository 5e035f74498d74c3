/*
 * Shows a dropdown of debug users under an EditText and refilters it as the text changes. Picking
 * a user writes its login plus "#" into the field, closes the popup and passes the user's pass to
 * the callback. SuggestionsPopup wraps a PopupWindow whose list is at most 180dp tall and spans
 * the screen width less 16dp on each side.
 */
package velbeno.words.auth.ui.debugusers

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.auth.data.model.ui.DebugUser

fun Fragment.showDebugUsers(editText: EditText, userList: List<DebugUser>, callback: (pass: String) -> Unit): SuggestionsPopup {
    val popup = SuggestionsPopup(requireContext())
    // The popup is created first because this lambda dismisses it. setText here also fires the
    // watcher added below, which refilters the list with the new text.
    val adapter = DebugUsersAdapter {
        editText.setText("${it.login}#")
        popup.dismiss()
        callback(it.pass)
    }
    adapter.users = userList
    popup.setAdapter(adapter)

    editText.addTextChangedListener(object: TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // This is a case-sensitive substring match on login. Empty text matches every user, so
            // clearing the field brings back the full list.
            val filteredList = userList.filter { it.login.contains(s.toString()) }
            adapter.users = filteredList
            // An empty result hides the popup instead of showing a blank box, and a later match
            // opens it again.
            if (filteredList.isEmpty()) {
                popup.dismiss()
            } else {
                popup.show(editText)
            }
        }

    })
    popup.show(editText)

    return popup
}

class SuggestionsPopup(context: Context) {

    private val recyclerView = RecyclerViewWithMaxHeight(context, getDpToPx(180))
    /**
     * For example, a 1080px-wide screen at density 3 gives a width of 1080 - 48 * 2 = 984px.
     */
    private val popupWindow = PopupWindow(
        recyclerView,
        Resources.getSystem().displayMetrics.widthPixels - getDpToPx(16) * 2,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Because a background is set, touches outside the window dismiss it.
        isOutsideTouchable = true
        elevation = 10f
    }

    fun show(anchor: View) {
        PopupWindowCompat.showAsDropDown(popupWindow, anchor, 0, getDpToPx(10), Gravity.BOTTOM)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun setAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        recyclerView.adapter = adapter
    }

    init {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(false)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    class RecyclerViewWithMaxHeight(context: Context, private val maxHeight: Int) : RecyclerView(context) {
        override fun onMeasure(widthSpec: Int, heightSpec: Int) {
            // This ignores the parent's height limit and uses AT_MOST maxHeight instead, so the
            // list wraps its rows but scrolls past 180dp (540px at density 3).
            val newHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            super.onMeasure(widthSpec, newHeightSpec)
        }
    }

    private fun getDpToPx(dp: Int): Int {
        // Uses the system display density and truncates, so 10dp at density 2.75 gives 27px.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
}
