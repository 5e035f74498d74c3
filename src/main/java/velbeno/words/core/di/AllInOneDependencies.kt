package velbeno.words.core.di

/**
 * Every core dependency group at once.
 */
interface AllInOneDependencies : CoreUtilsDependencies, ImageLoaderDependencies, RestDependencies,
    AnalyticsDependencies, NavigationDependencies
