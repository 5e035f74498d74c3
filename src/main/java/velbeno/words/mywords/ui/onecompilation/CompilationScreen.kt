/*
 * Builds a navigation screen that creates CompilationFragment with the id under "compilation_id"
 * (-1 when none is given) and puts the compilation under "compilation" only when it is non-null.
 */
package velbeno.words.mywords.ui.onecompilation

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.mywords.data.model.Compilation

class CompilationScreen(private val compilationId: Int = -1, private val compilation: Compilation? = null) :
    FragmentScreen({
        CompilationFragment().apply {
            arguments = Bundle().apply { 
                putInt("compilation_id", compilationId)
                if (compilation != null) {
                    putSerializable("compilation", compilation)
                }
            }
        }
    })
