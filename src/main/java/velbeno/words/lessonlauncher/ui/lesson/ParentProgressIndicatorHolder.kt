/*
 * Lets a parent attach and later detach a child's ProgressIndicatorHolder.
 */
package velbeno.words.lessonlauncher.ui.lesson

import velbeno.words.core.ui.progress.ProgressIndicatorHolder

interface ParentProgressIndicatorHolder {
    fun attach(holder: ProgressIndicatorHolder)
    fun detach()
}
