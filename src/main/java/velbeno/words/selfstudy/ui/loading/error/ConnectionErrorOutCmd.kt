/*
 * Closed set of commands the error screen sends to its listener.
 */
package velbeno.words.selfstudy.ui.loading.error

sealed class ConnectionErrorOutCmd
