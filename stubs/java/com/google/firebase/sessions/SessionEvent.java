package com.google.firebase.sessions;

/**
 * Stands in for Firebase Sessions' SessionEvent (not served): one session event to log. Sessions
 * are not rebuilt, so none is ever made.
 */
public class SessionEvent {
}
