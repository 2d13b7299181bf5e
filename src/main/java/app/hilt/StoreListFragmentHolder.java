/*
 * Holds a single StoreListFragment reference, fixed at construction and exposed as a public final
 * field.
 */
package app.hilt;

import tw.com.cydatro.app.modules.member.store.list.StoreListFragment;

public final class StoreListFragmentHolder {

    public final StoreListFragment storeListFragment;

    public StoreListFragmentHolder(StoreListFragment storeListFragment) {
        this.storeListFragment = storeListFragment;
    }
}
