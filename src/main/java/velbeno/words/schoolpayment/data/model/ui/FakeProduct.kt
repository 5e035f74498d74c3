package velbeno.words.schoolpayment.data.model.ui

import androidx.annotation.LongDef

/**
 * идентификаторы для продуктов-плейсхолдеров для нативного и ненативного типов
 * */
@LongDef(FakeProduct.NATIVE, FakeProduct.NON_NATIVE)
annotation class FakeProduct {
    companion object {
        const val NATIVE = 3121312L
        /**
         * NON_NATIVE is NATIVE negated, so the two ids differ only in sign.
         */
        const val NON_NATIVE = -3121312L
    }
}
