/*
 * Base class for the provider singletons that, at construction, builds one TinkoffAcquiring client
 * and one GooglePayHelper from the same terminal key, so each subclass object owns exactly one
 * such pair. Only the Google Pay helper receives the environment value, while the acquiring client
 * gets the key, the password and a fixed public key.
 */
package velbeno.words.schoolpayment.data.providers.tinkoff

import ru.tinkoff.acquiring.sdk.TinkoffAcquiring
import ru.tinkoff.acquiring.sdk.models.GooglePayParams
import ru.tinkoff.acquiring.sdk.utils.GooglePayHelper

open class TinkoffHolder(
    val terminalKey: String,
    val terminalPassword: String,
    val environment: Int,
) {
    /**
     * Every subclass passes this same public key, so only the key and password differ between
     * terminals.
     */
    val tinkoffAcquiring = TinkoffAcquiring(
        terminalKey,
        terminalPassword,
        // public key
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAv5yse9ka3ZQE0feuGtemYv3IqOlLck8zHUM7lTr0za6lXTszRSXfUO7jMb+L5C7e2QNFs+7s" +
                "IX2OQJ6a+HG8kr+jwJ4tS3cVsWtd9NXpsU40PE4MeNr5RqiNXjcDxA+L4OsEm/BlyFOEOh2epGyYUd5/iO3OiQFRNicomT2saQYAeqIwuELPs1XpLk9HL" +
                "x5qPbm8fRrQhjeUD5TLO8b+4yCnObe8vy/BMUwBfq+ieWADIjwWCMp2KTpMGLz48qnaD9kdrYJ0iyHqzb2mkDhdIzkim24A3lWoYitJCBrrB2xM05sm9+OdC" +
                "I1f7nPNJbl5URHobSwR94IRGT7CJcUjvwIDAQAB"
    )

    /**
     * The environment is set only here, so it affects Google Pay and not the TinkoffAcquiring
     * client above.
     */
    val googlePayHelper = GooglePayHelper(GooglePayParams(terminalKey, environment = environment))
}
