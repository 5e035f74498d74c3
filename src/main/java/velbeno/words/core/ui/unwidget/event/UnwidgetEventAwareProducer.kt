package velbeno.words.core.ui.unwidget.event

/**
 * A producer whose part also sends events.
 */
interface UnwidgetEventAwareProducer {
    fun observeUnwidgetEvents(): io.reactivex.Observable<UnwidgetEvent>
}
