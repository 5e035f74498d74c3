package velbeno.words.messenger.domain

import javax.inject.Qualifier

/** Marks the flag that tells whether the open chat is a group channel (true) or one-to-one. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GroupChatMode
