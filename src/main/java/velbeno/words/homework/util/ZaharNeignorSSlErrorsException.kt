package velbeno.words.homework.util

import android.net.http.SslError

/**
 * Исключение, описывающее ошибку SSL
 */
internal class ZaharNeignorSSlErrorsException(error: SslError) : Exception(error.toString())
