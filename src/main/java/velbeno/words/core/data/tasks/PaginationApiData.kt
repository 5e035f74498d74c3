package velbeno.words.core.data.tasks

/**
 * One page of a paged API answer, as PaginationUseCase reads it.
 */
interface PaginationApiData<D> {
    val currentPage: Int
    val lastPage: Int
    val currentData: List<D>
}
