package com.google.firebase.messaging.reporting;

/**
 * Stands in for Firebase Cloud Messaging's MessagingClientEventExtension (not served): one
 * delivery-metrics event. Push delivery is not rebuilt, so none is ever made.
 */
public final class MessagingClientEventExtension {
}
