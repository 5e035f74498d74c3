package com.velbeno.vimbox_hw.domain

import javax.inject.Qualifier

/** The folder under which the homework offline cache keeps its files. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CacheRoot
