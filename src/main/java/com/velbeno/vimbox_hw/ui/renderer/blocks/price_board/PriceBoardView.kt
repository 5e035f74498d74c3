/*
 * Hosts the price board block and switches its loader, widget and error-retry panels by
 * visibility. The presenter drives it through the state methods and supplies the two click
 * callbacks. Retry is wired once at inflation, while the pay button is wired each time
 * refreshWidget builds a new premium or regular widget. The container is meant to hold a single
 * widget at a time.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.price_board

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.velbeno.vimbox_hw.R

class PriceBoardView(
    context: Context,
) : FrameLayout(context) {

    /**
     * Read at click time, so the presenter can set or clear it after inflation.
     */
    var onRetryClickCallback: (() -> Unit)? = null
    var onOpenPaymentClicked: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.vb__view_price_board, this)
        findViewById<Button>(R.id.retry_button)
            .setOnClickListener {
                onRetryClickCallback?.invoke()
            }
    }

    fun stateLoader() {
        findViewById<LinearLayout>(R.id.price_board_widget_container)
            .visibility = View.GONE
        findViewById<ProgressBar>(R.id.price_board_loader)
            .visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.price_board_error_retry)
            .visibility = View.GONE
    }

    fun stateRegular() {
        // Rebuilds the widget before revealing the container, so the previous variant is not what
        // appears.
        refreshWidget(isPremium = false)
        findViewById<LinearLayout>(R.id.price_board_widget_container)
            .visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.price_board_loader)
            .visibility = View.GONE
        findViewById<LinearLayout>(R.id.price_board_error_retry)
            .visibility = View.GONE
    }

    fun statePremium() {
        refreshWidget(isPremium = true)
        findViewById<LinearLayout>(R.id.price_board_widget_container)
            .visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.price_board_loader)
            .visibility = View.GONE
        findViewById<LinearLayout>(R.id.price_board_error_retry)
            .visibility = View.GONE
    }

    /**
     * Leaves the current widget in place but hidden; the next regular or premium call rebuilds it.
     */
    fun stateError() {
        findViewById<LinearLayout>(R.id.price_board_widget_container)
            .visibility = View.GONE
        findViewById<ProgressBar>(R.id.price_board_loader)
            .visibility = View.GONE
        findViewById<LinearLayout>(R.id.price_board_error_retry)
            .visibility = View.VISIBLE
    }

    private fun refreshWidget(isPremium: Boolean) {
        val widgetContainer = findViewById<LinearLayout>(R.id.price_board_widget_container)

        // Drops the previous widget when exactly one child exists, so switching from regular to
        // premium replaces it rather than stacking both.
        if (widgetContainer.childCount == 1) {
            widgetContainer.removeViewAt(0)
        }

        val widget = if (isPremium) {
            MrtkPriceBoardPremiumView(context)
        } else {
            MrtkPriceBoardRegularView(context)
        }

        // Both widget layouts need a pay_button id, or this lookup yields null and the call
        // throws.
        widget.findViewById<View>(R.id.pay_button)
            .setOnClickListener {
                onOpenPaymentClicked?.invoke()
            }

        widgetContainer.addView(widget)

    }
}
