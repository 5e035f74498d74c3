/*
 * Type checks that group PaymentFlow variants into talks, Skysmart and before-native-lesson
 * payments, plus a price getter.
 */
@file:JvmName("PaymentFlowKt")

package velbeno.words.schoolpayment.ui.flow

internal val PaymentFlow.isTalksPayment: Boolean
    get() {
        return this is PaymentFlow.Talks || this is PaymentFlow.BeforeNativeLessonTalks
    }

fun PaymentFlow.isSkysmartParentsPayment(): Boolean =
    this is PaymentFlow.SkysmartParents

fun PaymentFlow.isSkysmartStudentPayment(): Boolean =
    this is PaymentFlow.SkysmartStudent

/**
 * The IntroLesson variants also count as before-native-lesson payments.
 */
fun PaymentFlow.isBeforeNativeLessonPayment(): Boolean =
    this is PaymentFlow.BeforeNativeLesson || this is PaymentFlow.IntroLesson || this is PaymentFlow.IntroLessonWithoutPreSelectedProduct

/**
 * Only Default carries a price. Every other variant yields -1, as does a Default built without
 * one.
 */
public val PaymentFlow.preSelectedPrice: Int
    get() = (this as? PaymentFlow.Default)?.preSelectedPrice ?: -1
