/*
 * Top-level WebRTC problem tag "could not connect" with no subtags and maxTags 1.
 */
package velbeno.schoollesson.data.tags

class CouldntConnect : WebRTCProblemTags("could not connect")
