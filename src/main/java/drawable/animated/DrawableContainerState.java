/*
 * Holds the shared state behind a container drawable: an array of children, their state sets, maps
 * from state and key to child index, and cached padding, size, opacity, tint and density. Copying
 * from another state shares its maps, copies its flags, and defers each child that has a constant
 * state until getChild or createPendingChildren inflates a new drawable from it. addChild appends
 * a child and clears the caches that computeConstants later refills, and newDrawable turns the
 * state into a ContainerDrawable.
 */
package drawable.animated;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.StateSet;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

public final class DrawableContainerState extends Drawable.ConstantState {

    /**
     * Set as the callback of every child added or inflated here, so child invalidations reach this
     * container.
     */
    public final DrawableContainer owner;

    public boolean canMutate = true, copyFlag, hasColorFilter,
            hasConstantPadding, hasConstantSize, hasCustomState,
            hasMirroring, hasOpacity, hasOpticalBounds, hasTint, hasTintMode,
            stateMatchesCache, hasPaddingOverride = false;

    /**
     * childChangingConfigurations is the OR of every added child's changing configurations; the
     * four constant sizes hold only while hasConstantSize is true.
     */
    public int changingConfigurations, childChangingConfigurations, constantWidth, constantHeight,
            constantMinWidth, constantMinHeight, opacity, layoutDirection, densityDpi;

    public int variantIndex = 0, variantCount = 0;

    /**
     * When copying, stateMap and indexMap are the same objects as in the source state, and so is
     * stateSets until growArray replaces it.
     */
    public LongSparseArray stateMap;
    public int[][] stateSets;
    public SparseArrayCompat indexMap;

    public Resources resources;
    public int childCount;

    public Rect constantPadding;
    public PorterDuff.Mode tintMode;
    public ColorFilter colorFilter;
    public ColorStateList tintList;

    /**
     * A slot stays null while its child waits in pendingConstantStates under the same index.
     */
    public Drawable[] children;
    public SparseArray pendingConstantStates;

    /**
     * Builds an empty state with room for 10 children, or a copy of orig; res, when given,
     * overrides orig's resources and density.
     */
    public DrawableContainerState(DrawableContainerState orig, ContainerDrawable owner, Resources res) {
        this.owner = owner;
        Resources source;
        int density;
        if (res != null) {
            source = res;
        } else {
            source = orig != null ? orig.resources : null;
        }

        this.resources = source;
        if (orig != null) {
            density = orig.densityDpi;
        } else {
            density = 0;
        }
        // The value is not used
        int ignored = DrawableContainer.INIT_VALUE;
        // The density of res replaces the copied one, so a copy made for other resources can
        // differ in density from orig.
        if (res != null) {
            density = res.getDisplayMetrics().densityDpi;
        }
        // Falls back to the default density
        if (density == 0) {
            density = 160;
        }
        this.densityDpi = density;
        if (orig != null) {
            this.changingConfigurations = orig.changingConfigurations;
            this.childChangingConfigurations = orig.childChangingConfigurations;
            this.copyFlag = true;
            this.stateMatchesCache = true;
            this.hasPaddingOverride = orig.hasPaddingOverride;
            this.hasOpticalBounds = orig.hasOpticalBounds;
            this.canMutate = orig.canMutate;
            this.layoutDirection = orig.layoutDirection;
            this.variantIndex = orig.variantIndex;
            this.variantCount = orig.variantCount;
            this.hasCustomState = orig.hasCustomState;
            this.colorFilter = orig.colorFilter;
            this.hasColorFilter = orig.hasColorFilter;
            this.tintList = orig.tintList;
            this.tintMode = orig.tintMode;
            this.hasTint = orig.hasTint;
            this.hasTintMode = orig.hasTintMode;
            // Cached padding and sizes are pixel values for orig's density, so they are reused
            // only when both densities match; copying a 320 dpi state with 480 dpi resources drops
            // them.
            if (orig.densityDpi == this.densityDpi) {
                if (orig.hasConstantPadding) {
                    Rect padding;
                    if (orig.constantPadding != null) {
                        padding = new Rect(orig.constantPadding);
                    } else {
                        padding = null;
                    }
                    this.constantPadding = padding;
                    this.hasConstantPadding = true;
                }

                if (orig.hasConstantSize) {
                    this.constantWidth = orig.constantWidth;
                    this.constantHeight = orig.constantHeight;
                    this.constantMinWidth = orig.constantMinWidth;
                    this.constantMinHeight = orig.constantMinHeight;
                    this.hasConstantSize = true;
                }
            }

            if (orig.hasOpacity) {
                this.opacity = orig.opacity;
                this.hasOpacity = true;
            }

            if (orig.hasMirroring) {
                this.hasMirroring = true;
            }

            Drawable[] origChildren = orig.children;
            this.children = new Drawable[origChildren.length];
            this.childCount = orig.childCount;
            SparseArray origPending = orig.pendingConstantStates;
            if (origPending != null) {
                this.pendingConstantStates = origPending.clone();
            } else {
                this.pendingConstantStates = new SparseArray(this.childCount);
            }

            int count = this.childCount;

            // A child with a constant state is deferred: the state goes into pendingConstantStates
            // and the slot stays null until it is inflated. A child without one is the same object
            // as in orig. orig's own pending entries come along through the clone above.
            for (int i = 0; i < count; ++i) {
                Drawable child = origChildren[i];
                if (child != null) {
                    Drawable.ConstantState state = child.getConstantState();
                    if (state != null) {
                        this.pendingConstantStates.put(i, state);
                    } else {
                        this.children[i] = origChildren[i];
                    }
                }
            }
        } else {
            this.children = new Drawable[10];
            this.childCount = 0;
        }

        if (orig != null) {
            this.stateSets = orig.stateSets;
        } else {
            this.stateSets = new int[this.children.length][];
        }

        if (orig != null) {
            this.stateMap = orig.stateMap;
            this.indexMap = orig.indexMap;
        } else {
            this.stateMap = new LongSparseArray();
            this.indexMap = new SparseArrayCompat(0);
        }

    }

    /**
     * Adds a child drawable to the state set array.
     *
     * @param dr the drawable to add to the state set array
     * @return the array index of the new child
     */
    public int addChild(Drawable dr) {
        // Grows by 10 when full: with 10 children in a length-10 array, pos is 10 and both arrays
        // grow to 20.
        int pos = childCount;
        if (pos >= children.length) {
            growArray(pos, pos + 10);
        }

        // mutate gives the child its own state so later changes do not reach other drawables built
        // from the same resource; it starts hidden and reports to owner.
        dr.mutate();
        dr.setVisible(false, true);
        dr.setCallback(owner);

        children[pos] = dr;
        childCount++;
        childChangingConfigurations |= dr.getChangingConfigurations();

        // Cached opacity, mirroring, padding and size no longer cover the new child, so they are
        // cleared for recomputation.
        hasOpacity = false;
        hasMirroring = false;
        constantPadding = null;
        hasConstantPadding = false;
        hasConstantSize = false;
        copyFlag = false;
        return pos;
    }

    /**
     * Creates any pending children and caches the largest intrinsic and
     * minimum width and height among them.
     */
    public void computeConstants() {
        hasConstantSize = true;

        // Inflating deferred children first lets them count in the sizes below.
        createPendingChildren();

        int variablePadding = 0, majorVersion = 0, minorVersion = 0, revision = 0, block = childCount;
        Drawable[] drawables = children;
        // variablePadding collects the largest intrinsic width, majorVersion the largest intrinsic
        // height, minorVersion and revision the largest minimum width and height. Intrinsic sizes
        // start at -1, so if every child reports -1 the result stays -1; minimums start at 0.
        // Example: widths 24 and 48 give constantWidth 48.
        majorVersion = -1;
        variablePadding = -1;
        revision = (minorVersion = 0);
        for (int i = 0; i < block; i++) {
            final Drawable child = drawables[i];
            int w = child.getIntrinsicWidth();
            if (w > variablePadding) {
                variablePadding = w;
            }
            int h = child.getIntrinsicHeight();
            if (h > majorVersion) {
                majorVersion = h;
            }
            w = child.getMinimumWidth();
            if (w > minorVersion) {
                minorVersion = w;
            }
            h = child.getMinimumHeight();
            if (h > revision) {
                revision = h;
            }
        }
        constantWidth = variablePadding;
        constantHeight = majorVersion;
        constantMinWidth = minorVersion;
        constantMinHeight = revision;
    }

    /**
     * Inflates every deferred child with this state's resources, sets its layout direction on API
     * 23 and later, mutates it and hooks it to owner, then drops the whole map so later calls do
     * nothing.
     */
    public void createPendingChildren() {
        SparseArray pendingConstantStates = this.pendingConstantStates;
        if(pendingConstantStates != null) {
            int number = pendingConstantStates.size();
            for (int i = 0; i < number; ++i) {
                int j = pendingConstantStates.keyAt(i);
                Drawable.ConstantState cs = (Drawable.ConstantState) pendingConstantStates.valueAt(i);

                final Drawable[] children = this.children;

                Drawable drawable;
                if (Build.VERSION.SDK_INT >= 23) {
                    drawable = cs.newDrawable(resources);
                    androidx.core.graphics.drawable.DrawableCompat.setLayoutDirection(drawable, layoutDirection);
                } else {
                    drawable = cs.newDrawable(resources);
                }
                drawable = drawable.mutate();
                drawable.setCallback(owner);
                children[j] = drawable;
            }
            this.pendingConstantStates = null;
        }
    }

    /**
     * Returns whether this constant state can be applied to a Resources.Theme.
     */
    @Override
    public boolean canApplyTheme() {
        // True as soon as a created child, or the pending state of an empty slot, can take a
        // theme; false when there are no children.
        final int N = childCount;
        Drawable[] drawables = children;
        Drawable dr;
        for (int i = 0; i < N; i++) {
            dr = drawables[i];
            if (dr != null) {
                if (dr.canApplyTheme()) {
                    return true;
                }
                continue;
            }
            Drawable.ConstantState state = (Drawable.ConstantState) pendingConstantStates.get(i);
            if (state != null && state.canApplyTheme()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a child drawable by position, inflating it if necessary.
     */
    public Drawable getChild(int index) {
        // Inflates only the requested child and removes its pending entry; an emptied map is set
        // to null so later lookups skip it. Returns null when the slot has neither a drawable nor
        // a pending state.
        Drawable result = children[index];
        if (result != null) {
            return result;
        }
        if (pendingConstantStates != null) {
            int keyIndex = pendingConstantStates.indexOfKey(index);
            if (keyIndex >= 0) {
                Drawable sdr;
                if (Build.VERSION.SDK_INT >= 23) {
                    sdr = ((Drawable.ConstantState) pendingConstantStates.valueAt(keyIndex)).newDrawable(resources);
                    androidx.core.graphics.drawable.DrawableCompat.setLayoutDirection(sdr, layoutDirection);
                } else {
                    sdr = ((Drawable.ConstantState) pendingConstantStates.valueAt(keyIndex)).newDrawable(resources);
                }
                sdr = sdr.mutate();
                sdr.setCallback(owner);
                children[index] = sdr;
                pendingConstantStates.removeAt(keyIndex);
                if (pendingConstantStates.size() == 0) {
                    pendingConstantStates = null;
                }
                return sdr;
            }
        }
        return null;
    }

    /**
     * Returns the child index stored in the index map for the given key,
     * or 0 when the key is negative or not present.
     */
    public int getChildIndex(int childIndex) {
        // Negative keys, missing keys and deleted entries all yield 0.
        if (childIndex < 0) {
            return 0;
        }

        SparseArrayCompat map = indexMap;
        // Example: with key 5 mapped to 2, key 5 gives 2 and key 6 gives the default 0.
        Object value = map.get(childIndex, 0);
        return (Integer) value;
    }

    /**
     * Returns the index of the first child whose state set matches the
     * given state, or -1 if none matches.
     */
    public final int indexOfState(int[] state) {
        // Scans in insertion order and returns the first match, so earlier children win over later
        // ones with overlapping state sets.
        int[][] stateSets = this.stateSets;
        int N = childCount;
        for (int i = 0; i < N; i++) {
            if (StateSet.stateSetMatches(stateSets[i], state)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Grows the children array to accept at least the specified number of children.
     */
    private void growArray(int oldSize, int newSize) {
        // Copies the first oldSize entries of both arrays into new arrays of length newSize; the
        // new stateSets array is no longer shared with the state this one was copied from.
        Drawable[] newDrawables = new Drawable[newSize];
        if (children != null) {
            System.arraycopy(children, 0, newDrawables, 0, oldSize);
        }
        children = newDrawables;

        int[][] newStateSets = new int[newSize][];
        System.arraycopy(stateSets, 0, newStateSets, 0, oldSize);
        stateSets = newStateSets;
    }

    @Override
    public int getChangingConfigurations() {
        return changingConfigurations | childChangingConfigurations;
    }

    @Override
    public Drawable newDrawable() {
        return new ContainerDrawable(this, null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new ContainerDrawable(this, res);
    }

}
