package aeps.scan.repository

/**
 * Whether a request is running (LOADING) or has answered (DISMISS).
 */
enum class LoadingState {
    LOADING,
    DISMISS
}
