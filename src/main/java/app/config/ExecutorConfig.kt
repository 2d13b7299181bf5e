package app.config

/**
 * The one shared instance Tasks.ensureInstance creates on first use.
 */
class ExecutorConfig
