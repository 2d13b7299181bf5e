/*
 * Holds a reference to an ExhibitionDetailFragment so that code it is passed to can reach the
 * fragment.
 */
package exhibition;

import tw.com.cydatro.app.modules.explore.exhibition.detail.ExhibitionDetailFragment;

public final class ExhibitionDetailHolder {
    public final ExhibitionDetailFragment fragment;
    public ExhibitionDetailHolder(ExhibitionDetailFragment fragment) {
        this.fragment = fragment;
    }
}
