/*
 * Declares a settable, nullable Janus config shared between writers and readers.
 */
package velbeno.schoollesson.domain

interface JanusConfigProvider {
    var config: JanusConfig?
}
