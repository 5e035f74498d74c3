package com.velbeno.vimbox_hw.ui.widget.mathinput.jlatexmath.cancel

import org.scilab.forge.jlatexmath.MacroInfo
import org.scilab.forge.jlatexmath.TeXFormula
import org.scilab.forge.jlatexmath.TeXParser

/** The command of a struck-through part of a formula (one argument): its [CancelAtom] of the given [type]. */
class CancelMacroInfo(private val type: CancelAtom.Type) : MacroInfo(1) {

    override fun invoke(tp: TeXParser, args: Array<String>): Any =
        CancelAtom(type, object : TeXFormula(tp, args[1], false) {}.root)
}
