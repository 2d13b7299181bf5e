/*
 * Keeps the fragments of a ViewPager2 page adapter in step with the visible page. b reads the
 * adapter's fragment map (t), its FragmentManager (s) and the pager in d, then in one transaction
 * caps every other added fragment at STARTED and the current one at RESUMED, setting menu
 * visibility to match. e remembers the last item applied so repeat calls are skipped unless
 * forced. d must be set before b runs. a finds the ViewPager2 hosting a RecyclerView.
 */
package R0;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import androidx.collection.LongSparseArray;

public final class f_2 {
    public final g_2 f;
    public d_2 b;
    /**
     * Last item id made primary; -1 before any, so for a non-negative current item the first call
     * that finds an added fragment proceeds even with force false.
     */
    public long e = -1L;
    public A4.b_2 a;
    public e_2 c;
    public ViewPager2 d;

    public f_2(g_2 adapter) {
        this.f = adapter;
    }

    /**
     * Only a direct ViewPager2 parent passes; a RecyclerView inside a plain FrameLayout, for
     * example, throws IllegalStateException naming that FrameLayout.
     */
    public static ViewPager2 a(RecyclerView view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2)parent;
        } else {
            throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
        }
    }

    // Caps every added page fragment at STARTED and the current one at RESUMED.
    public final void b(boolean force) {
        g_2 adapter = this.f;
        LongSparseArray fragments = adapter.t;
        FragmentManager fragmentManager = adapter.s;
        // No lifecycle change is made after the FragmentManager has saved state, nor while
        // scrolling (any scroll state other than 0), with no fragments, no items, or a current
        // item at or past the item count.
        if (!fragmentManager.isStateSaved()) {
            if (this.d.getScrollState() != 0) {
                return;
            }

            if (fragments.size() == 0) {
                return;
            }

            if (adapter.getItemCount() == 0) {
                return;
            }

            int currentItem = this.d.getCurrentItem();
            if (currentItem >= adapter.getItemCount()) {
                return;
            }

            // The page index is used directly as the fragment map key, so page 2 looks up key 2L.
            long currentId = currentItem;
            if (currentId != this.e || force) {
                Fragment currentFragment = (Fragment)fragments.get(currentId);
                if (currentFragment != null) {
                    // Only an added current fragment triggers the update, and e is set before the
                    // transaction is built so a later identical call is skipped.
                    if (currentFragment.isAdded()) {
                        this.e = currentId;
                        fragmentManager.getClass();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        Fragment primary = null;
                        ArrayList callbackLists = new ArrayList();

                        for(int i = 0; i < fragments.size(); ++i) {
                            long itemId = fragments.keyAt(i);
                            Fragment fragment = (Fragment)fragments.valueAt(i);
                            if (fragment.isAdded()) {
                                // Each added fragment except the current one gets the STARTED cap;
                                // the current one is held in primary and capped at RESUMED after
                                // the loop.
                                if (itemId != this.e) {
                                    transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                                    c_2 dispatcher = adapter.x;
                                    dispatcher.getClass();
                                    ArrayList callbacks = new ArrayList();
                                    Iterator iterator = dispatcher.a.iterator();
                                    // The dispatcher list is checked once per fragment and any
                                    // entry throws, so the loop only completes with that list
                                    // empty.
                                    if (iterator.hasNext()) {
                                        throw u0.a_2.d(iterator);
                                    }
                                    callbackLists.add(callbacks);
                                } else {
                                    primary = fragment;
                                }

                                // Only the fragment keyed by e shows its menu; the rest are
                                // hidden.
                                fragment.setMenuVisibility(itemId == this.e);
                            }
                        }

                        if (primary != null) {
                            transaction.setMaxLifecycle(primary, Lifecycle.State.RESUMED);
                            c_2 dispatcher = adapter.x;
                            dispatcher.getClass();
                            ArrayList callbacks = new ArrayList();
                            Iterator iterator = dispatcher.a.iterator();
                            if (iterator.hasNext()) {
                                throw u0.a_2.d(iterator);
                            }
                            callbackLists.add(callbacks);
                        }

                        // commitNow() runs only when setMaxLifecycle queued something.
                        if (!transaction.isEmpty()) {
                            transaction.commitNow();
                            // Lists were gathered with the current fragment's last, so reversing
                            // handles it first.
                            Collections.reverse(callbackLists);
                            Iterator listIterator = callbackLists.iterator();

                            while(listIterator.hasNext()) {
                                List callbacks = (List)listIterator.next();
                                adapter.x.getClass();
                                // Every list built above stays empty, so this check passes for
                                // each of them.
                                c_2.a(callbacks);
                            }

                        }
                    }
                }
            }
        }
    }
}
