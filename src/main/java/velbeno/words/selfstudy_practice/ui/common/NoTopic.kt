/*
 * A stateless singleton that serves as the list item for the no-topic row bound by NoTopicVH.
 */
package velbeno.words.selfstudy_practice.ui.common

object NoTopic
