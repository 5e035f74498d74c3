package velbeno.moxymvp.ui

/**
 * A screen that injects itself; the base screens call [diInject] before they are created.
 */
interface DiInjectable {
    fun diInject()
}
