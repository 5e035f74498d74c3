/*
 * Holds one identity string; being a var, it can be reassigned after construction.
 */
package velbeno.words.auth.data.model.network

data class CodeRequest(var identity: String)
