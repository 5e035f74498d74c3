package com.velbeno.vimbox_hw.domain

/** Logged when a homework's step list is opened in a state it can't work in. */
class HomeworkNestedListException(message: String) : IllegalStateException(message)
