/*
 * A math-input keyboard made of a tab strip, a pager of key layouts, and check, hide-keyboard and
 * backspace buttons. The tab strip and the pager mirror each other: each listener detaches the
 * other while it moves the other widget, then both end in onPageChanged. Each page reports its
 * last key's width to the adapter, which caches it per layout, and the view then sizes the hide
 * and backspace buttons to match, but only for the page on screen. Key, check, hide and backspace
 * events leave through nullable handler properties, so the owner can set them at any time.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.renderer.vm.VMathInput
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.Key
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.Keyboard
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.keyboardlayout.KeyboardLayout
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.keyboardlayout.KeyboardLayoutTitle
import velbeno.uikit.ext.pixelSizeOf
import velbeno.words.core.util.ext.cast

class KeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read once; the init block uses it to widen the check button and give the pager a fixed
     * height.
     */
    private val isTablet = context.resources.getBoolean(R.bool.isTablet)

    /**
     * Three of these margins are added to the last key's width when sizing the hide and backspace
     * buttons.
     */
    private val keyMargin = context.pixelSizeOf(R.dimen.vb__math_input_keyboard_key_margin)

    var onKeyClickHandler: ((Key) -> Unit)? = null

    var onCheckClickHandler: (() -> Unit)? = null

    var onHideKeyboardClickHandler: (() -> Unit)? = null

    var onBackspaceClickHandler: (() -> Unit)? = null

    /**
     * Reads and writes the button's state directly each time, so no separate flag can drift from
     * it.
     */
    var isCheckButtonEnabled: Boolean
        get() = findViewById<AppCompatButton>(R.id.check_button).isEnabled
        set(value) {
            findViewById<AppCompatButton>(R.id.check_button).isEnabled = value
        }

    var keyboardType: VMathInput.VMathInputKeyboardType? = null
        set(value) {
            // Assigning the same type again does nothing, so the pager is not reset.
            if (field == value) return
            field = value
            // indexOfFirst gives -1 when no layout has this type, for example null. The field then
            // changes but the pager stays on its page.
            val selectedTabIndex = Keyboard.keyboardLayouts.indexOfFirst { keyboardLayout ->
                keyboardLayout.keyboardType == value
            }
            if (selectedTabIndex >= 0) {
                findViewById<ViewPager2>(R.id.pager).setCurrentItem(selectedTabIndex, false)
            }
        }

    /**
     * This refers to onTabSelectedListener, which is declared below. That works because the
     * callback only runs after init has registered it, when both properties are set.
     */
    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // The tab listener is removed first so that selecting the tab does not move the pager
            // again and call onPageChanged a second time.
            findViewById<TabLayout>(R.id.tab_layout).removeOnTabSelectedListener(onTabSelectedListener)
            findViewById<TabLayout>(R.id.tab_layout).selectTab(findViewById<TabLayout>(R.id.tab_layout).getTabAt(position))
            findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(onTabSelectedListener)
            onPageChanged(position)
        }

    }

    private val onTabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // This mirrors the page callback: the pager callback is detached so that
            // setCurrentItem does not re-select the tab and call onPageChanged twice.
            findViewById<ViewPager2>(R.id.pager).unregisterOnPageChangeCallback(onPageChangeCallback)
            tab?.position?.let { position ->
                findViewById<ViewPager2>(R.id.pager)?.setCurrentItem(position, false)
            }
            findViewById<ViewPager2>(R.id.pager).registerOnPageChangeCallback(onPageChangeCallback)
            // A null tab is treated as position 0.
            onPageChanged(tab?.position ?: 0)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}

    }

    /**
     * Key clicks read the onKeyClickHandler property at click time, so a handler set after
     * construction still receives them. Width reports pass the pager's current item, so
     * applyLastKeyWidth can ignore pages that are not shown.
     */
    private val pagerAdapter = KeyboardLayoutAdapter(
        onKeyClickHandler = { key -> onKeyClickHandler?.invoke(key) },
        onLastKeyViewWidthChanged = { keyboardLayout, lastKeyViewWidth ->
            applyLastKeyWidth(
                keyboardLayout,
                lastKeyViewWidth,
                findViewById<ViewPager2>(R.id.pager).currentItem,
            )
        },
    )

    init {
        // Every findViewById below depends on this inflation having already happened.
        LayoutInflater.from(context).inflate(R.layout.vb__view_math_input_keyboard, this, true)
        findViewById<TabLayout>(R.id.tab_layout).clipToOutline = true

        if (isTablet) {
            findViewById<AppCompatButton>(R.id.check_button).layoutParams.cast<LayoutParams>().apply {
                matchConstraintPercentWidth = CHECK_BUTTON_WIDTH_PERCENT_ON_TABLET
            }
            val newKeyboardLayoutHeight = context.pixelSizeOf(R.dimen.vb__math_input_keyboard_layout_height_on_tablet)
            findViewById<ViewPager2>(R.id.pager).layoutParams.cast<LayoutParams>().apply {
                // The ratio is cleared so the fixed tablet height applies instead of a height
                // derived from the width.
                dimensionRatio = null
                height = newKeyboardLayoutHeight
            }
        }

        findViewById<ViewPager2>(R.id.pager).apply {
            // The pager does not save or restore its own page; the page shown follows keyboardType
            // and the tabs.
            isSaveEnabled = false
            pagerAdapter.submitList(Keyboard.keyboardLayouts)
            adapter = pagerAdapter
        }
        // The callback is registered only after the adapter is set.
        findViewById<ViewPager2>(R.id.pager).registerOnPageChangeCallback(onPageChangeCallback)
        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(onTabSelectedListener)

        // Tabs are added in the same order as keyboardLayouts, so tab index equals page index.
        // onPageChanged and both listeners rely on this.
        Keyboard.keyboardLayouts.forEach { keyboardLayout ->
            findViewById<TabLayout>(R.id.tab_layout).newTab().apply {
                when (val title = keyboardLayout.title) {
                    is KeyboardLayoutTitle.Text -> setText(title.text)
                    is KeyboardLayoutTitle.Icon -> setIcon(title.icon)
                }
            }.let { tab ->
                findViewById<TabLayout>(R.id.tab_layout).addTab(tab)
            }
        }

        // Clicks within 500 ms of the previous accepted click are ignored
        var hideKeyboardClickMillis = 0L
        findViewById<AppCompatImageButton>(R.id.hide_keyboard_button).setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > hideKeyboardClickMillis) {
                // Worked example: an accepted click at 10,000 ms sets the gate to 10,500, so a
                // click at 10,400 is dropped and one at 10,501 goes through.
                hideKeyboardClickMillis = elapsedRealtime + 500L
                onHideKeyboardClickHandler?.invoke()
            }
        }

        // The check button has its own gate, so a hide click does not block a check click.
        var checkClickMillis = 0L
        findViewById<AppCompatButton>(R.id.check_button).setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > checkClickMillis) {
                checkClickMillis = elapsedRealtime + 500L
                onCheckClickHandler?.invoke()
            }
        }

        // These locals are captured by repeatBackspace and the touch listener, so they persist
        // across touches.
        var backspaceIsBeingPressed = false
        var pendingBackspaceRepeat: Runnable? = null

        // Each call deletes once immediately, then schedules the next call. Holding for 1,350 ms
        // deletes at 0, 1,000, 1,100, 1,200 and 1,300 ms, which is five deletions.
        fun repeatBackspace(delay: Long) {
            // A runnable that fires after release does nothing, which ends the chain.
            if (!backspaceIsBeingPressed) return
            onBackspaceClickHandler?.invoke()
            val repeat = Runnable { repeatBackspace(MULTI_BACKSPACE_INTERVAL_MS) }
            pendingBackspaceRepeat = repeat
            findViewById<AppCompatImageButton>(R.id.backspace_button).postDelayed(repeat, delay)
        }

        findViewById<AppCompatImageButton>(R.id.backspace_button).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Without this, a press that starts before an earlier runnable has fired would
                    // leave that runnable to find the flag true again, and two repeat chains would
                    // run.
                    findViewById<AppCompatImageButton>(R.id.backspace_button).removeCallbacks(pendingBackspaceRepeat)
                    backspaceIsBeingPressed = true
                    repeatBackspace(MULTI_BACKSPACE_DELAY_MS)
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                -> {
                    backspaceIsBeingPressed = false
                }
            }
            // Returning false leaves the event unconsumed, so the button still handles its own
            // touch.
            return@setOnTouchListener false
        }
    }

    /**
     * The position must be a valid index into keyboardLayouts. The width is null until that page
     * has reported one, and in that case the buttons are left unchanged.
     */
    private fun onPageChanged(position: Int) {
        val keyboardLayout = Keyboard.keyboardLayouts[position]
        applyLastKeyWidth(
            keyboardLayout = keyboardLayout,
            lastKeyViewWidth = pagerAdapter.getLastKeyViewWidth(keyboardLayout),
            currentPagerItem = position,
        )
    }

    private fun applyLastKeyWidth(
        keyboardLayout: KeyboardLayout,
        lastKeyViewWidth: Int?,
        currentPagerItem: Int,
    ) {
        // currentPagerItem picks the layout on screen. A report from an off-screen page, for
        // example one the pager lays out in advance, is ignored.
        val selectedKeyboardLayout = Keyboard.keyboardLayouts[currentPagerItem]
        if (lastKeyViewWidth != null && keyboardLayout == selectedKeyboardLayout) {
            // Worked example: a last key 120 px wide with an 8 px margin gives 120 + 24 = 144 px
            // for both buttons.
            val newBackspaceAndHideKeyboardButtonWidth = lastKeyViewWidth + (keyMargin * 3)
            // The current constraints are cloned, so only the two widths change when the set is
            // applied back.
            ConstraintSet().apply {
                clone(this@KeyboardView)
                constrainWidth(R.id.hide_keyboard_button, newBackspaceAndHideKeyboardButtonWidth)
                constrainWidth(R.id.backspace_button, newBackspaceAndHideKeyboardButtonWidth)
            }.applyTo(this)
        }
    }

    private class KeyboardLayoutAdapter(
        private val onKeyClickHandler: (Key) -> Unit,
        private val onLastKeyViewWidthChanged: (KeyboardLayout, Int?) -> Unit,
    ) : ListAdapter<KeyboardLayout, KeyboardLayoutAdapter.KeyboardLayoutViewHolder>(
        object : DiffUtil.ItemCallback<KeyboardLayout>() {
            /**
             * Two layouts count as the same item, with the same contents, exactly when their
             * titles are equal.
             */
            override fun areItemsTheSame(oldItem: KeyboardLayout, newItem: KeyboardLayout): Boolean {
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(oldItem: KeyboardLayout, newItem: KeyboardLayout): Boolean {
                return oldItem.title == newItem.title
            }
        }
    ) {

        // The map is keyed by layout, so widths survive view holder reuse. A reported null is
        // stored as null.
        private val lastKeyViewWidths = mutableMapOf<KeyboardLayout, Int?>()

        fun getLastKeyViewWidth(keyboardLayout: KeyboardLayout): Int? = lastKeyViewWidths[keyboardLayout]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyboardLayoutViewHolder {
            return KeyboardLayoutViewHolder(
                parent = parent,
                onKeyClickHandler = onKeyClickHandler,
            ).apply {
                // This is set once per holder, not in bind. The inner wrapper looks up the bound
                // layout when the width is reported, so after a rebind the report goes to the new
                // layout.
                onLastKeyViewWidthChanged = { keyboardLayout, lastKeyViewWidth ->
                    lastKeyViewWidths[keyboardLayout] = lastKeyViewWidth
                    this@KeyboardLayoutAdapter.onLastKeyViewWidthChanged(keyboardLayout, lastKeyViewWidth)
                }
            }
        }

        override fun onBindViewHolder(holder: KeyboardLayoutViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        class KeyboardLayoutViewHolder(parent: ViewGroup, onKeyClickHandler: (Key) -> Unit) : RecyclerView.ViewHolder(
            KeyboardLayoutView(parent.context).apply {
                onKeyClick(onKeyClickHandler)
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT,
                )
            }
        ) {

            private val keyboardLayoutView = itemView.cast<KeyboardLayoutView>()

            var onLastKeyViewWidthChanged: ((KeyboardLayout, Int?) -> Unit)? = null
                set(value) {
                    // Reports that arrive while no layout is bound are dropped.
                    keyboardLayoutView.onLastKeyViewWidthChanged = { lastKeyViewWidth ->
                        keyboardLayoutView.keyboardLayout?.let { keyboardLayout ->
                            value?.invoke(keyboardLayout, lastKeyViewWidth)
                        }
                    }
                    field = value
                }

            fun bind(keyboardLayout: KeyboardLayout) {
                keyboardLayoutView.keyboardLayout = keyboardLayout
            }

        }

    }

    companion object {

        /**
         * The check button takes 28% of the parent's width on tablets.
         */
        private const val CHECK_BUTTON_WIDTH_PERCENT_ON_TABLET = 0.28f

        /**
         * This is the wait before the first repeated deletion while backspace is held. After that,
         * deletions repeat every MULTI_BACKSPACE_INTERVAL_MS.
         */
        private const val MULTI_BACKSPACE_DELAY_MS = 1000L
        private const val MULTI_BACKSPACE_INTERVAL_MS = 100L

    }

}
