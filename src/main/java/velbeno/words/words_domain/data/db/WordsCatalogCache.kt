package velbeno.words.words_domain.data.db

import javax.inject.Qualifier

/**
 * Marks the WordsAndWordsetDbProxy that reads the catalog wordsets loaded in this session.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WordsCatalogCache
