/*
 * Builds its message from a fixed label, the given text and the JSON indented four spaces; a null
 * value prints as "null".
 */
package velbeno.vimbox_janus

import org.json.JSONObject

class TransactionException(message: String?, json: JSONObject?) :
  JanusException("Transaction exception\n${message}\n${json?.toString(4)}")
