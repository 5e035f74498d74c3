/*
 * Wraps a formula part in a struck-through box for jlatexmath. The atom builds its base's box and
 * puts it in a box of the same size. That box draws the base, then one or both corner-to-corner
 * lines over it, in the rule thickness of the current style.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput.jlatexmath.cancel

import java.awt.BasicStroke
import java.awt.Graphics2D
import java.awt.geom.Line2D
import org.scilab.forge.jlatexmath.Atom
import org.scilab.forge.jlatexmath.Box
import org.scilab.forge.jlatexmath.TeXEnvironment

/** A part of a formula struck through (\cancel, \bcancel, \xcancel): its box with a slash, a backslash or both over it. */
class CancelAtom(private val cancelType: Type, private val base: Atom) : Atom() {

    /**
     * SLASH draws only the rising line, BACKSLASH only the falling one, and X draws both.
     */
    enum class Type { SLASH, BACKSLASH, X }

    override fun createBox(env: TeXEnvironment): Box =
        CancelBox(base.createBox(env), cancelType, env.teXFont.getDefaultRuleThickness(env.style))

    private class CancelBox(private val content: Box, private val cancelType: Type, private val thickness: Float) : Box() {
        // Copying the content's measures leaves the layout around it unchanged, and the lines stay
        // inside the box.
        init {
            width = content.width
            height = content.height
            depth = content.depth
        }

        override fun draw(g2: Graphics2D, x: Float, y: Float) {
            content.draw(g2, x, y)
            val stroke = g2.stroke
            g2.stroke = BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER)
            // y is the baseline, so the box spans from y − height at the top to y + depth at the
            // bottom.
            val bottom = (y + depth).toDouble()
            val top = (y - height).toDouble()
            if (cancelType != Type.BACKSLASH) g2.draw(Line2D.Double(x.toDouble(), bottom, (x + width).toDouble(), top))
            if (cancelType != Type.SLASH) g2.draw(Line2D.Double(x.toDouble(), top, (x + width).toDouble(), bottom))
            // The earlier stroke is put back so that boxes drawn later keep their own.
            g2.stroke = stroke
        }

        override fun getLastFontId(): Int = content.lastFontId
    }
}
