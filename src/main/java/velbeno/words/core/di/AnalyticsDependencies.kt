package velbeno.words.core.di

/**
 * The analytics part of the app component, asked for by the feature components.
 */
interface AnalyticsDependencies
