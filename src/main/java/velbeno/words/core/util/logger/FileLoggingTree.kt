/*
 * Timber tree that writes each message to the file owned by an ActualFileLogger as one line. The
 * line holds the priority letter, the tag or ???, an ISO local timestamp, the calling class,
 * method and file:line, then the message. Any attached throwable's stack trace follows the line.
 * Each thread reuses its own StringBuilder to assemble the line, and a failure while logging is
 * reported to logcat instead of reaching the caller.
 */
package velbeno.words.core.util.logger

import android.content.Context
import android.util.Log
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

internal class FileLoggingTree(applicationContext: Context) : Timber.Tree() {
    private val fileLogger = ActualFileLogger(applicationContext)

    // one builder per thread
    private val stringBuilder = object : ThreadLocal<StringBuilder>() {
        override fun initialValue(): StringBuilder = StringBuilder()
    }

    /**
     * Logs a sample plain message, then a division by zero thrown through three nested lambdas, to
     * show how a multi-frame stack trace looks in the file.
     */
    private fun logDebugData() {
        val fun0: () -> Unit = { 3 / 0 }
        val fun1 = { fun0() }
        val fun2 = { fun1() }

        log(Log.INFO, tag = null, message = "example of plain message", t = null)

        try {
            fun2()
        } catch (e: Exception) {
            log(Log.DEBUG, "tag1", "example of exception", e)
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        try {
            // The builder is cleared both before and after writing, so text left behind by a call
            // that threw midway is never written twice.
            stringBuilder.get()!!.clear()
            addCallSite(stringBuilder.get()!!, tag, priority, message)
            fileLogger.write(stringBuilder.get()!!)
            stringBuilder.get()!!.clear()

            if (t != null) {
                fileLogger.write(t)
            }
        } catch (e: Exception) {
            Log.wtf("FileLoggingTree", "something fucked up", e)
        }
    }

    private fun addCallSite(
        builder: StringBuilder,
        tag: String?,
        priority: Int,
        message: String
    ): StringBuilder {
        if (Thread.currentThread().stackTrace.isEmpty()) return builder
        // The first frame outside this tree and Timber is the calling method.
        val element = Throwable().stackTrace.firstOrNull {
            !it.className.startsWith(FileLoggingTree::class.java.name) &&
                !it.className.startsWith(Timber::class.java.name)
        } ?: return builder

        val fullClassName = element.className
        // lastIndexOf gives -1 when there is no dot, so adding 1 keeps the whole name. For
        // example, a.b.Foo becomes Foo.
        val lastDot = fullClassName.lastIndexOf(".") + 1
        val className = fullClassName.substring(lastDot)
        val methodName = element.methodName
        val fileName = element.fileName
        val lineNumber = element.lineNumber

        val date = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

        // Produces, for example, "D/tag1 <time> Foo.bar(Foo.kt:12) msg" followed by a newline.
        return builder.append(priorityName(priority))
            .apply {
                if (tag != null) {
                    append(tag).append(" ")
                } else {
                    append("???").append(" ")
                }
            }.append(date).append(" ")
            .append(className).append(".")
            .append(methodName)
            .append("(").append(fileName).append(":").append(lineNumber).append(")")
            .append(" ").append(message).append("\n")
    }

    private fun priorityName(priority: Int): String {
        return when (priority) {
            Log.ASSERT -> "A/"
            Log.DEBUG -> "D/"
            Log.ERROR -> "E/"
            Log.INFO -> "I/"
            Log.VERBOSE -> "V/"
            Log.WARN -> "W/"
            else -> "?/"
        }
    }
}
