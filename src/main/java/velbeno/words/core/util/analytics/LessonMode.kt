package velbeno.words.core.util.analytics

/** How a lesson screen shows its content, as reported with its SLA event. */
enum class LessonMode {
    WEBVIEW
}
