/*
 * Holds one DetailFragment in a final field; case 0 of DetailFragmentLambda creates it.
 */
package topic.detail;

import tw.com.cydatro.app.modules.topic.detail.DetailFragment;

public final class DetailFragmentHolder {

    public final DetailFragment fragment;
    public DetailFragmentHolder(DetailFragment fragment) {
        this.fragment = fragment;
    }
}
