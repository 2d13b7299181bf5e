/*
 * Has no fields; its type alone is the whole message sent.
 */
package app.event

class RefreshPushTokenEvent
