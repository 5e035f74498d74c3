/*
 * Wraps a list of articles, typed as Any, as one block of data.
 */
package velbeno.words.feed.data.model.ui

data class ArticleBlockInfo(val articles: List<Any>)
