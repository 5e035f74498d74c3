/*
 * Wraps one nullable amount; as a plain class it has no value equality.
 */
package velbeno.words.schoolpayment.data.model.network

class CashBackBonus(val amount: Double?)
