package velbeno.schoollesson

/**
 * The live lesson's part: what a component that hosts lesson screens gives them.
 */
interface SchoolLessonModuleApi {

    /**
     * The lesson screens take their dependencies from the app component directly, so this adds
     * none; part APIs that host lesson screens (talks) extend it.
     */
    interface Dependencies
}
