/*
 * Declares a Fresco ProducerListener2 extension whose four extra callbacks each receive the
 * request's ProducerContext; implementers must also handle every inherited ProducerListener2
 * event.
 */
package app.imagepipeline.listener;

import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.ProducerListener2;

/**
 * Adds request start, failure, cancellation and progress callbacks to ProducerListener2.
 */
public interface ImageRequestListener extends ProducerListener2 {
    void onRequestStart(ProducerContext request);

    void onRequestFailure(ProducerContext request, Throwable throwable);

    void onRequestCancelled(ProducerContext request);

    void onRequestProgress(ProducerContext progress);
}
