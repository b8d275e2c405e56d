/*
 * log() hands each call to the SimpleLoggerPrinter. Callers take their tag from the first stack
 * frame that isIgnorable() does not skip, named by its simpleClassName.
 */
package com.fenrivo.zhev.utils.ktx

private val printer: LoggerPrinter = SimpleLoggerPrinter()

fun log(level: LogLevel, tag: String, message: String, thr: Throwable?) {
    printer.log(level, tag, message, thr)
}

/**
 * Frames of the stack walk itself (VMStack, Thread) and of this logging package.
 */
fun StackTraceElement.isIgnorable(): Boolean =
    className.startsWith("dalvik.system.VMStack") ||
        className.startsWith("java.lang.Thread") ||
        className.startsWith("com.fenrivo.zhev.utils.ktx.")

/**
 * The class name without its package or nested/lambda suffix: "a.b.HomeFragment$initData$1" gives
 * "HomeFragment".
 */
val StackTraceElement.simpleClassName: String
    get() = className.substringAfterLast('.').substringBefore('$')
