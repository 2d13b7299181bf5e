package app.binder

/**
 * Marks a binder whose rows are placeholders: in a grid they take the whole row, like the load
 * state footer.
 */
interface DelegateCallback
