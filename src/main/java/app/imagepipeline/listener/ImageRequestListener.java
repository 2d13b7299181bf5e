package app.imagepipeline.listener;

import com.facebook.imagepipeline.producers.O_2;
import com.facebook.imagepipeline.producers.P_2;
import com.facebook.imagepipeline.producers.T_2;

/**
 * Adds request start, failure, cancellation and progress callbacks to P_2.
 */
public interface ImageRequestListener extends P_2 {
    void onRequestStart(O_2 request);

    void onRequestFailure(O_2 request, Throwable throwable);

    void onRequestCancelled(O_2 request);

    void onRequestProgress(T_2 progress);
}
