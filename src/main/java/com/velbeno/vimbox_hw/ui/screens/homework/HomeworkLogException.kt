package com.velbeno.vimbox_hw.ui.screens.homework

/** Marks in the log where a homework screen was closed. */
class HomeworkLogException : Exception("homework screen closed")
