package com.velbeno.vimbox_hw.utils

import java.io.File
import java.io.InputStream

/** Copies the stream into [file] and closes it; returns the number of bytes written. */
fun InputStream.saveToFile(file: File): Int =
    use { input -> file.outputStream().use { output -> input.copyTo(output).toInt() } }
