/*
 * Supplies a phone formatter built on libphonenumber and the context's locale. Neither provider is
 * scoped, so each injection creates a new PhoneNumberUtil and a new formatter.
 */
package velbeno.words.leadgeneration.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import velbeno.words.core.util.ext.getLocale
import velbeno.words.core.util.validation.FirstInputPhoneFormatter
import velbeno.words.core.util.validation.PhoneFormatter

@Module
object PhoneFormatterModule {

    @Provides
    fun phoneNumberUtil(context: Context): PhoneNumberUtil = PhoneNumberUtil.createInstance(context)

    @Provides
    fun phoneFormatter(context: Context, phoneNumberUtil: PhoneNumberUtil): PhoneFormatter =
        FirstInputPhoneFormatter(phoneNumberUtil, context.getLocale())
}
