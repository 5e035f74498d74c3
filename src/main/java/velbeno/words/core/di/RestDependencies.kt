package velbeno.words.core.di

/**
 * The network part of the app component, asked for by the feature components.
 */
interface RestDependencies
