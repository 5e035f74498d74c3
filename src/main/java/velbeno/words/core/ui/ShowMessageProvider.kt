package velbeno.words.core.ui

import android.text.SpannableStringBuilder
import androidx.annotation.StringRes
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A screen that shows short messages to the user; each message is shown once.
 */
interface ShowMessageProvider {
    @StateStrategyType(value = OneExecutionStateStrategy::class, tag = "showMessage")
    fun showMessage(message: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class, tag = "showMessage")
    fun showMessage(@StringRes messageId: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class, tag = "showMessage")
    fun showMessage(message: SpannableStringBuilder)
}
