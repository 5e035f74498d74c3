/*
 * An exception type with no message or cause of its own.
 */
package velbeno.schoollesson.ui.main

class JanusLogException : Exception()
