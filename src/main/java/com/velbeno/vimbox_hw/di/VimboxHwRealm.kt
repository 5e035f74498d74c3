package com.velbeno.vimbox_hw.di

import javax.inject.Qualifier

/** The Realm that holds the homework offline cache. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VimboxHwRealm
