/*
 * Combines the latest values of two LiveData sources into a MediatorLiveData target, acting as a
 * one-argument function that is meant to run whenever either source emits. Each call reads both
 * sources. Only when both hold non-null values does it pass them to the two-argument combiner and
 * set the result on the target. Both branches of the kind switch do the same work.
 */
package app.recycler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveDataCombiner implements Function1 {
    public final int kind;
    public final LiveData source1;
    public final LiveData source2;
    public final MediatorLiveData target;
    public final Function2 combiner;

    public LiveDataCombiner(LiveData source1, LiveData source2, MediatorLiveData target, Function2 combiner, int kind) {
        this.kind = kind;
        this.source1 = source1;
        this.source2 = source2;
        this.target = target;
        this.combiner = combiner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                Object first = source1.getValue();
                // If either source has no value yet, nothing is set and the target keeps its
                // previous value. For example, source1 = 3 and source2 = null leaves the target
                // untouched.
                if (first != null) {
                    Object second = source2.getValue();
                    if (second != null) {
                        Object combined = this.combiner.invoke(first, second);
                        // setValue is LiveData's main-thread setter, so invoke has to be called on
                        // the main thread.
                        target.setValue(combined);
                    }
                }
                return Unit.INSTANCE;
            default:
                Object firstValue = source1.getValue();
                if (firstValue != null) {
                    Object secondValue = source2.getValue();
                    if (secondValue != null) {
                        Object combinedValue = combiner.invoke(firstValue, secondValue);
                        target.setValue(combinedValue);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
