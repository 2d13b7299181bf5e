/*
 * Has no fields; only its type tells a receiver what happened.
 */
package app.event

class PushRedirectEvent
