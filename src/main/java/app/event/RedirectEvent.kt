/*
 * Carries no data; receivers react to its type alone, nothing more.
 */
package app.event

class RedirectEvent
