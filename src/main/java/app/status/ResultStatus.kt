package app.status

/**
 * The state of a request. EMPTY is also the state before anything was loaded. Each constant is
 * shared, so an error's code and message are written into it just before it is posted, and a
 * reader takes them from the status it received. Callers switch on the ordinal: LOADING is 0,
 * SUCCESS 1, ERROR 2.
 */
enum class ResultStatus {
    LOADING,
    SUCCESS,
    ERROR,
    EMPTY;

    var code: Int = 0
    var message: String? = null
}
