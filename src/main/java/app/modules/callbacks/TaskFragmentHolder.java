/*
 * Immutable holder for one TaskFragment reference, fixed at construction.
 */
package app.modules.callbacks;

import tw.com.cydatro.app.modules.member.task.TaskFragment;

public final class TaskFragmentHolder {
    public final TaskFragment fragment;

    public TaskFragmentHolder(TaskFragment fragment) {
        this.fragment = fragment;
    }
}
