/*
 * Holds a list of compilations as a single value.
 */
package velbeno.words.mywords.ui.catalog

import velbeno.words.mywords.data.model.Compilation

class CatalogCompilations(val compilations: List<Compilation>)
