package task;

import common.CompletionListener;

import V2.i_2;
import V2.q_2;

import java.util.concurrent.atomic.AtomicBoolean;

import concurrent.DispatchExecutor;

import menu.MenuItemClickListener;

public abstract class TaskUtils {
    public static final DispatchExecutor directExecutor = new DispatchExecutor(1);

    /**
     * The same listener instance, with its shared flag, is registered on both tasks.
     * directExecutor runs it on whichever thread completes a task.
     */
    public static q_2 firstOf(q_2 task1, q_2 task2) {
        MenuItemClickListener rvListener = new MenuItemClickListener(26);
        i_2 taskCompletionSource = new i_2((MenuItemClickListener) rvListener.value);
        AtomicBoolean taskCompleted = new AtomicBoolean(false);
        CompletionListener completionListener = new CompletionListener(6, taskCompletionSource, taskCompleted, rvListener);
        task1.f(directExecutor, completionListener);
        task2.f(directExecutor, completionListener);
        return taskCompletionSource.a;
    }
}
