/*
 * Pairs a phone string with a time zone that defaults to the JVM's default zone ID when the object
 * is built.
 */
package velbeno.words.auth.data.model.network

import java.util.TimeZone

data class RegisterByPhoneRequest(val phone: String,
                                  val timezone: String = TimeZone.getDefault().id)
