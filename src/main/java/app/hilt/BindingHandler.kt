package app.hilt

/**
 * Handler bound as variable 1 of a store list page.
 */
class BindingHandler
