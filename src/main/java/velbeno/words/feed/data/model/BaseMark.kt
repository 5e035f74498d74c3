package velbeno.words.feed.data.model

/**
 * An event about a feed post that is kept until it is sent to the server.
 */
abstract class BaseMark
