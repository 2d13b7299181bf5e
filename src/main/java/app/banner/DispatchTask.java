/*
 * Runs one of many unrelated deferred jobs, picked by the integer type given at construction,
 * against a target object that each branch casts to the class it expects. The branches handle
 * banner paging, activity recreation, stepper padding, saving a queue to shared preferences, a
 * per-frame spring animation loop, lifecycle dispatch, emoji font loading and batched key-value
 * writes. The only state the branches share is the two final fields. Type 12 runs the private font
 * loader. In the animation branch, the next frame is scheduled through the handler's stored
 * DispatchTask.
 */
package app.banner;

import tracing.TraceSupport;

import fonts.FontFetchResult;

import common.ServiceIntentTask;
import common.CacheCallbackHolder;
import common.EmojiMetadataRepo;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;

import androidx.appcompat.widget.v1_2;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.transition.x_2;

import emoji.FontLoaderRequest;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.zhpan.bannerview.BannerViewPager;

import work.CallbackRegistrar;

import app.api.TraceSections;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import net.dornelor.library.core.view.stepper.StepperView;

import collections.AnimatorMap;

import app.coupon2.FontFileUtil;
import compat.ActivityRecreator;
import compat.RecreateLifecycleCallbacks;
import tasks.PairRunnable;
import app.support.ActivityClickListener;
import app.ui.base.BaseBindingFragment;
import session.factory.SessionHandler;
import scheduling.TaskExecutor;
import prefs.FetchComponents;
import parser.MetadataParser;
import base.Environment;
import keys.KeyValueStore;
import keys.KeyValueWriter;
import loader.MetadataLoadCallback;
import runners.DeferredAction;
import runners.DeferredRunner;
import typeface.TypefaceFactory;
import impl.TypefaceFactoryImpl;
import tw.com.cydatro.app.core.form.FormView;
import tw.com.cydatro.app.core.view.components.TextSwitchView;

public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch in run; it is fixed at construction, and one instance always does the
     * same job.
     */
    public final int type;
    /**
     * Must be an instance of the class the chosen branch casts to, or run throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchTask(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    // Builds the emoji typeface and metadata, then reports the result to the request's callback.
    private final void loadEmojiFont() {
        FontLoaderRequest request = (FontLoaderRequest) this.target;
        // Returns before any fetch when no callback is set, so no font work happens when there is
        // nobody to report to.
        synchronized (request.lock) {
            if (request.callback == null) {
                return;
            }
        }
        try {
            FontFetchResult fontResult = request.fetchFont();
            int statusCode = fontResult.statusCode;
            if (statusCode == 2) {
                synchronized (request.lock) {
                }
            }
            // Any nonzero status, 2 included, becomes an exception that the outer catch reports
            // through onFailed.
            if (statusCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
            }
            EmojiMetadataRepo metadataRepo;
            try {
                Method traceMethod = TraceSupport.traceMethod;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = request.context;
                // createFromFontInfo takes an array, so the single fetched font is wrapped in a
                // one-element array.
                FontFetchResult[] fonts = new FontFetchResult[]{fontResult};
                TypefaceFactoryImpl typefaceImpl = TypefaceFactory.impl;
                TraceSections.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                // Each trace section is closed in a finally block, so a throw while building the
                // typeface or metadata still ends the sections before the failure is reported.
                try {
                    typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                // The font file is mapped into memory so its metadata can be parsed straight from
                // the buffer.
                MappedByteBuffer buffer = FontFileUtil.mapFile(request.context, fontResult.uri);
                // A missing buffer or typeface becomes an exception, so it takes the same onFailed
                // path as a failed fetch.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new EmojiMetadataRepo(typeface, MetadataParser.parse(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock, so the null check and the call see the
            // same value.
            synchronized (request.lock) {
                MetadataLoadCallback callback = request.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            // cleanUp runs on both the success and the failure path.
            request.cleanUp();
        } catch (Throwable th) {
            synchronized (request.lock) {
                MetadataLoadCallback callback = request.callback;
                if (callback != null) {
                    callback.onFailed(th);
                }
            }
            request.cleanUp();
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((BannerViewPager) this.target).handlePosition();
                return;
            case 1:
                // Recreates the activity, relaunching it through the activity thread on API 26 and 27.
                Activity activity = (Activity) this.target;
                // Does nothing for an activity that is already finishing.
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = ActivityRecreator.mainHandler;
                Method relaunchMethod = ActivityRecreator.relaunchMethod;
                int sdkInt = Build.VERSION.SDK_INT;
                // API 28 and up use the public recreate directly.
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                // On 26 or 27 without the reflective relaunch method, this whole block is skipped
                // and the plain recreate at the end runs. Other levels below 28 enter it only if a
                // stop method was found.
                if (!(sdkInt == 26 || sdkInt == 27) || relaunchMethod != null) {
                    if (ActivityRecreator.primaryStopMethod != null || ActivityRecreator.fallbackStopMethod != null) {
                        try {
                            // The activity's token and activity thread are read by reflection. If
                            // either is null, or any reflective step throws, control falls through
                            // to the plain recreate below.
                            Object token = ActivityRecreator.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = ActivityRecreator.activityThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    // The lifecycle callbacks are registered before recreation,
                                    // and a kind-2 PairRunnable carrying them and the token is
                                    // queued on the main handler.
                                    RecreateLifecycleCallbacks lifecycleCallbacks = new RecreateLifecycleCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                    handler.post(new PairRunnable(2, lifecycleCallbacks, token));
                                    // Example: on API 27 the activity thread is asked to relaunch
                                    // the token, with the other arguments null, 0 or false. On API
                                    // 25 the same setup wraps an ordinary recreate.
                                    boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                                    try {
                                        if (needsRelaunch) {
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                        return;
                                    } finally {
                                        // The finally queues a kind-3 PairRunnable with the
                                        // application and callbacks whether the call returned or
                                        // threw, so the same follow-up is queued on both paths.
                                        handler.post(new PairRunnable(3, application, lifecycleCallbacks));
                                    }
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                }
                // Fallback for every path that did not return above.
                activity.recreate();
                return;
            case 2:
                FormView.relayout((FormView) this.target);
                return;
            case 3:
                FetchComponents fetchComponents = (FetchComponents) this.target;
                // The queue's monitor is held for the whole read and write, so other code
                // synchronizing on the queue cannot change it mid-iteration.
                synchronized ((ArrayDeque) fetchComponents.queue) {
                    SharedPreferences.Editor editor = ((SharedPreferences) fetchComponents.preferences).edit();
                    String key = (String) fetchComponents.key;
                    StringBuilder builder = new StringBuilder();
                    // Each entry is followed by the separator, including the last: entries "a" and
                    // "b" with separator "," give "a,b,", and an empty queue stores an empty
                    // string.
                    for (String entry : (ArrayDeque<String>) fetchComponents.queue) {
                        builder.append(entry);
                        builder.append((String) fetchComponents.separator);
                    }
                    // commit writes synchronously before returning.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 4:
                ServiceIntentTask serviceIntentTask = (ServiceIntentTask) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + serviceIntentTask.intent.getAction() + " finishing.");
                // Completes the task with null so anything waiting on that completion is released.
                serviceIntentTask.completion.complete(null);
                return;
            case 5:
                TextSwitchView textSwitchView = (TextSwitchView) this.target;
                textSwitchView.showItem(textSwitchView.currentIndex + 1);
                return;
            case 6:
                StepperView stepperView = (StepperView) this.target;
                int defaultPosition = StepperView.DEFAULT_POSITION;
                int width = stepperView.getWidth();
                int itemWidth = stepperView.maxItemWidth;
                int stepCount = stepperView.stepCount;
                // Splits the leftover width into stepCount plus one equal gaps using integer
                // division, and uses one gap as left and right padding. Example: width 1000, item
                // width 200 and 4 steps give (1000 - 800) / 5 = 40.
                int padding = (width - (itemWidth * stepCount)) / (stepCount + 1);
                stepperView.setPadding(padding, 0, padding, 0);
                stepperView.requestLayout();
                return;
            case 7:
                // Runs one frame for every registered animation and schedules the next frame while any remain.
                androidx.dynamicanimation.animation.c_2 dispatcher = (androidx.dynamicanimation.animation.c_2) this.target;
                androidx.dynamicanimation.animation.c_2 animationHandler = (androidx.dynamicanimation.animation.c_2) dispatcher.c.s;
                long frameTime = SystemClock.uptimeMillis();
                ArrayList animations = animationHandler.b;
                long currentTime = SystemClock.uptimeMillis();
                // Finished animations have their slot set to null rather than removed during this
                // loop, so indices stay valid. The nulls are compacted after the loop.
                for (int index = 0; index < animations.size(); index++) {
                    androidx.dynamicanimation.animation.j_2 animation = (androidx.dynamicanimation.animation.j_2) animations.get(index);
                    if (animation != null) {
                        AnimatorMap delayedStartTimes = animationHandler.a;
                        Long startTime = (Long) delayedStartTimes.get(animation);
                        // An entry in the delay map holds an animation back until its start time
                        // has passed. The entry is removed once that time passes.
                        if (startTime == null || startTime.longValue() < currentTime) {
                            if (startTime != null) {
                                delayedStartTimes.remove(animation);
                            }
                            long lastFrameTime = animation.i;
                            // A zero last-frame time marks a first frame: only the time is
                            // recorded and the current value b is passed to c, with no step taken.
                            if (lastFrameTime == 0) {
                                animation.i = frameTime;
                                float startValue = animation.b;
                                animation.c(startValue);
                            } else {
                                animation.i = frameTime;
                                androidx.dynamicanimation.animation.k_2 spring = animation.m;
                                float durationScale = androidx.dynamicanimation.animation.j_2.b().g;
                                // Elapsed time is divided by the duration scale, so at scale 0.5 a
                                // 16 ms frame counts as 32 ms. A scale of zero uses
                                // Integer.MAX_VALUE as the step instead.
                                long deltaTime = durationScale == 0.0f ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                                boolean finished = true;
                                // When flag o is set, any pending n becomes spring.i, b snaps to
                                // spring.i, a is zeroed, and the frame counts as finished.
                                // Float.MAX_VALUE in n means nothing is pending.
                                if (animation.o) {
                                    float pendingPosition = animation.n;
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        spring.i = pendingPosition;
                                        animation.n = Float.MAX_VALUE;
                                    }
                                    animation.b = (float) spring.i;
                                    animation.a = 0.0f;
                                    animation.o = false;
                                } else {
                                    if (animation.n != Float.MAX_VALUE) {
                                        // With a pending n, the first half of the step runs
                                        // against the old spring.i and the second half against the
                                        // new one, and n is cleared in between.
                                        androidx.dynamicanimation.animation.f_2 halfState = spring.c(animation.b, animation.a, deltaTime / 2);
                                        androidx.dynamicanimation.animation.k_2 pendingSpring = animation.m;
                                        pendingSpring.i = animation.n;
                                        animation.n = Float.MAX_VALUE;
                                        androidx.dynamicanimation.animation.f_2 massState = pendingSpring.c(halfState.a, halfState.b, deltaTime / 2);
                                        animation.b = massState.a;
                                        animation.a = massState.b;
                                    } else {
                                        androidx.dynamicanimation.animation.f_2 massState = spring.c(animation.b, animation.a, deltaTime);
                                        animation.b = massState.a;
                                        animation.a = massState.b;
                                    }
                                    // After the step, b is kept within h and g.
                                    float lowerClamped = Math.max(animation.b, animation.h);
                                    animation.b = lowerClamped;
                                    float clampedValue = Math.min(lowerClamped, animation.g);
                                    animation.b = clampedValue;
                                    // The animation finishes only when |a| is below spring.e and b
                                    // is within spring.d of spring.i. Then b snaps exactly to
                                    // spring.i and a to zero.
                                    if (Math.abs(animation.a) < spring.e && Math.abs(clampedValue - ((float) spring.i)) < spring.d) {
                                        animation.b = (float) spring.i;
                                        animation.a = 0.0f;
                                    } else {
                                        finished = false;
                                    }
                                }
                                // Clamped again so the snapped value from the o branch also stays
                                // within h and g before c receives it.
                                float upperClamped = Math.min(animation.b, animation.g);
                                animation.b = upperClamped;
                                float frameValue = Math.max(upperClamped, animation.h);
                                animation.b = frameValue;
                                animation.c(frameValue);
                                // On finish, the animation leaves the shared handler's delay map,
                                // its slot in that handler's list is nulled, and f is set so the
                                // compaction after the loop runs.
                                if (finished) {
                                    ArrayList endListeners = animation.k;
                                    animation.f = false;
                                    androidx.dynamicanimation.animation.c_2 sharedHandler = androidx.dynamicanimation.animation.j_2.b();
                                    sharedHandler.a.remove(animation);
                                    ArrayList handlerCallbacks = sharedHandler.b;
                                    int indexOf = handlerCallbacks.indexOf(animation);
                                    if (indexOf >= 0) {
                                        handlerCallbacks.set(indexOf, null);
                                        sharedHandler.f = true;
                                    }
                                    // Resetting the frame time to zero makes a later start begin
                                    // with a first-frame pass.
                                    animation.i = 0L;
                                    animation.c = false;
                                    // End listeners receive the final b, and null slots are
                                    // skipped. Null entries are then removed walking backward, so
                                    // removals do not shift entries not yet checked.
                                    for (int listenerIndex = 0; listenerIndex < endListeners.size(); listenerIndex++) {
                                        if (endListeners.get(listenerIndex) != null) {
                                            androidx.dynamicanimation.animation.g_2 endListener = (androidx.dynamicanimation.animation.g_2) endListeners.get(listenerIndex);
                                            float endValue = animation.b;
                                            ((x_2) endListener).a(endValue);
                                        }
                                    }
                                    for (int removeIndex = endListeners.size() - 1; removeIndex >= 0; removeIndex--) {
                                        if (endListeners.get(removeIndex) == null) {
                                            endListeners.remove(removeIndex);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction runs only when some slot was nulled. Walking backward keeps each
                // removal from skipping an entry.
                if (animationHandler.f) {
                    for (int removeIndex = animations.size() - 1; removeIndex >= 0; removeIndex--) {
                        if (animations.get(removeIndex) == null) {
                            animations.remove(removeIndex);
                        }
                    }
                    // When no animations remain on API 33 and up, the duration-scale listener is
                    // unregistered and its holder cleared.
                    if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        Environment scaleListenerHolder = animationHandler.h;
                        ValueAnimator.unregisterDurationScaleChangeListener((androidx.dynamicanimation.animation.a_2) scaleListenerHolder.value);
                        scaleListenerHolder.value = null;
                    }
                    animationHandler.f = false;
                }
                // Another frame is requested only while animations remain, by wrapping the
                // handler's stored DispatchTask. An empty list ends the loop.
                if (animations.size() > 0) {
                    Environment frameScheduler = animationHandler.e;
                    DispatchTask frameTask = animationHandler.d;
                    ((Choreographer) frameScheduler.value).postFrameCallback(new androidx.dynamicanimation.animation.b_2(frameTask));
                }
                return;
            case 8:
                ComputableLiveData computableLiveData = (ComputableLiveData) this.target;
                // Only one thread computes at a time; every pending invalidation is drained and
                // only the last value is posted.
                computableLiveData.refreshRunnable.run();
                return;
            case 9:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                // Pause is sent only when no activity is resumed. Stop also needs none started and
                // the pause already sent, so stop never comes before pause.
                processLifecycleOwner.dispatchPauseIfNeeded$lifecycle_process_release();
                processLifecycleOwner.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            case 10:
                DeferredRunner deferredRunner = (DeferredRunner) this.target;
                Runnable runnable = deferredRunner.pendingRunnable;
                // The pending runnable is cleared only after it returns, so a throw leaves it set.
                // When none is set, nothing happens.
                if (runnable != null) {
                    runnable.run();
                    deferredRunner.pendingRunnable = null;
                    return;
                }
                return;
            case 11:
                DeferredAction.execute((DeferredAction) this.target);
                return;
            case 12:
                loadEmojiFont();
                return;
            case 13:
                MaterialButton.a((MaterialButton) this.target);
                return;
            case 14:
                CarouselLayoutManager.n((CarouselLayoutManager) this.target);
                return;
            case 15:
                MaterialBackOrchestrator materialBackOrchestrator = (MaterialBackOrchestrator) this.target;
                materialBackOrchestrator.startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 16:
                SessionHandler sessionHandler = (SessionHandler) this.target;
                TaskExecutor taskExecutor = sessionHandler.executor;
                ActivityClickListener activityClickListener = new ActivityClickListener(27, sessionHandler);
                // The executor must also be a CallbackRegistrar, or the cast throws. The listener,
                // built with kind 27 around the session handler, is only enqueued here, not run.
                CallbackRegistrar callbackRegistrar = (CallbackRegistrar) taskExecutor;
                callbackRegistrar.enqueue(activityClickListener);
                return;
            case 17:
                CacheCallbackHolder cacheCallbackHolder = (CacheCallbackHolder) this.target;
                ((AtomicReference) cacheCallbackHolder.pendingTask).set(null);
                Map keyMap = null;
                // Under the holder's monitor, a snapshot map is taken only when the store is
                // marked, and the mark is cleared in the same step. Repeated runs with no new mark
                // therefore write nothing.
                synchronized (cacheCallbackHolder) {
                    if (((AtomicMarkableReference) cacheCallbackHolder.pendingKeys).isMarked()) {
                        keyMap = ((KeyValueStore) ((AtomicMarkableReference) cacheCallbackHolder.pendingKeys).getReference()).toMap();
                        AtomicMarkableReference pendingKeys = (AtomicMarkableReference) cacheCallbackHolder.pendingKeys;
                        pendingKeys.set((KeyValueStore) pendingKeys.getReference(), false);
                    }
                }
                // The write happens outside the monitor and passes writerHolder.t, the snapshot
                // and the holder's writeOption.
                if (keyMap != null) {
                    v1_2 writerHolder = (v1_2) cacheCallbackHolder.writer;
                    ((KeyValueWriter) writerHolder.r).write((String) writerHolder.t, keyMap, cacheCallbackHolder.writeOption);
                    return;
                }
                return;
            case 18:
                ((BaseBindingFragment) this.target).startPostponedEnterTransition();
                return;
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
