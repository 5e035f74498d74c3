/*
 * Wraps a possibly missing value together with the Source it came from, as Data or NoData.
 */
package velbeno.words.sync_api.data

sealed class DataWrapper<out T : Any>(open val source: Source) {
    /**
     * Returns the same variant with only the source replaced, keeping any data.
     */
    fun copyWithSource(newSource: Source): DataWrapper<T> = when (this) {
        is NoData<T> -> copy(source = newSource)
        is Data<T> -> copy(source = newSource)
    }

    data class Data<out T : Any>(override val source: Source, val data: T) : DataWrapper<T>(source) {
        override fun toString(): String {
            return "$data from $source"
        }
    }

    data class NoData<out T : Any>(override val source: Source) : DataWrapper<T>(source) {
        override fun toString(): String {
            return "NoData from $source"
        }
    }

}
