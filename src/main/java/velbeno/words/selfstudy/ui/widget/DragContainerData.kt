package velbeno.words.selfstudy.ui.widget

/**
 * Варианты для DragContainer: индекс варианта -> его текст
 */
data class DragContainerData(val options: Map<Int, String>)
