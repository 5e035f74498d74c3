/*
 * Holds a transaction id with optional success and error callbacks that take a JSONObject, and
 * generates random ids for new transactions.
 */
package velbeno.vimbox_janus

import org.json.JSONObject
import java.util.Random

internal data class JanusTransaction(
  var tid: String,
  var success: ((data: JSONObject) -> Unit)?,
  var error: ((data: JSONObject) -> Unit)?
) {
  companion object {
    private const val alphabet = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    /**
     * Draws each of the 12 characters at random from the 62-symbol alphabet; uniqueness is not
     * checked.
     */
    fun generateId(): String {
      val rand = Random()
      val id = StringBuilder(12)

      for (i in 0 until 12)
        id.append(alphabet[rand.nextInt(alphabet.length)])

      return id.toString()
    }
  }
}
