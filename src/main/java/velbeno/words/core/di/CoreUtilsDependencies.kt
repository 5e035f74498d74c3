/*
 * Hands the application Context and the error message formatter to dependent components.
 */
package velbeno.words.core.di

import android.content.Context
import velbeno.words.core.ui.progress.ErrorMessageFormatter

interface CoreUtilsDependencies {
    fun context(): Context

    fun provideErrorMessageFormatter(): ErrorMessageFormatter
}
