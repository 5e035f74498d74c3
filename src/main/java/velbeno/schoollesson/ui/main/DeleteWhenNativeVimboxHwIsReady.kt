package velbeno.schoollesson.ui.main

/**
 * Marks the web homework screen that the native homework will replace.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DeleteWhenNativeVimboxHwIsReady
