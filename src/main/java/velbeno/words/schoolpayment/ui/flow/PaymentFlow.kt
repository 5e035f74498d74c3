/*
 * Serializable sealed set of ways to launch payment, each exposing a productId. Variants without a
 * known product report -1 instead.
 */
package velbeno.words.schoolpayment.ui.flow

import java.io.Serializable

/**
 * Как запускаемся
 */
sealed class PaymentFlow : Serializable {
    /**
     * Fixed at -1 in FirstProduct, BeforeNativeLessonTalks, IntroLessonWithoutPreSelectedProduct
     * and SkysmartStudent, which carry no product.
     */
    abstract val productId: Long

    /**
     * Открываем платежную форму
     */
    class Default(
        override val productId: Long,
        val preSelectedPrice: Int = -1
    ) : PaymentFlow()

    /**
     * ничего не говорим про productId
     */
    object FirstProduct : PaymentFlow() {
        override val productId: Long = -1
    }

    /**
     * Talks and BeforeNativeLessonTalks both count as talks payments in isTalksPayment.
     */
    class Talks(
        override val productId: Long
    ) : PaymentFlow()

    object BeforeNativeLessonTalks : PaymentFlow() {
        override val productId: Long = -1
    }

    object IntroLessonWithoutPreSelectedProduct : PaymentFlow() {
        override val productId: Long = -1
    }

    /**
     * @deprecated Есть подозрение, что не используется
     */
    @Deprecated("Есть подозрение, что не используется")
    class IntroLesson(override val productId: Long) : PaymentFlow()

    /**
     * The parents variant carries a product id together with productStk and kidId.
     */
    class SkysmartParents(
        override val productId: Long,
        val productStk: String,
        val kidId: Int
    ) : PaymentFlow()

    /**
     * The student variant holds productStk and userId but no product id, so productId stays -1.
     */
    class SkysmartStudent(
        val productStk: String,
        val userId: Int
    ) : PaymentFlow() {
        override val productId: Long = -1
    }

    class BeforeNativeLesson(
        override val productId: Long
    ) : PaymentFlow()
}
