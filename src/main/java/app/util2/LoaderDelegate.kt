package app.util2

/** Loads a native library by its short name; true when it was loaded. */
interface LoaderDelegate {
    fun findLibrary(libraryName: String): Boolean
}
