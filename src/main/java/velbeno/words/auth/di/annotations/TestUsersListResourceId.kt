package velbeno.words.auth.di.annotations

import javax.inject.Qualifier

/** The raw resource id of the test users list; 0 when the app has none. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TestUsersListResourceId
