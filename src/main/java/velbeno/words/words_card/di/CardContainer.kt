package velbeno.words.words_card.di

import javax.inject.Scope

/**
 * One word card screen: what it holds lives as long as the card's fragment.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CardContainer
