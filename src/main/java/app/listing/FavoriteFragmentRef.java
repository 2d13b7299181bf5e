/*
 * Holds one FavoriteFragment in a final field; nothing else is stored or computed.
 */
package app.listing;

import tw.com.cydatro.app.modules.member.favorite.FavoriteFragment;

public final class FavoriteFragmentRef {
    public final FavoriteFragment fragment;

    public FavoriteFragmentRef(FavoriteFragment fragment) {
        this.fragment = fragment;
    }
}
