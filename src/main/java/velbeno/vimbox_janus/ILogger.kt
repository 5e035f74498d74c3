/*
 * A one-method sink for tagged info messages.
 */
package velbeno.vimbox_janus

interface ILogger {
  fun i(tag: String, message: String)
}
