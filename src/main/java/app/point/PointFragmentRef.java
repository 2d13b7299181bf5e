/*
 * Holds one PointFragment reference in a final field that the constructor sets once.
 */
package app.point;

import tw.com.cydatro.app.modules.member.point.PointFragment;

public final class PointFragmentRef {
  public final PointFragment fragment;

  public PointFragmentRef(PointFragment fragment) {
    this.fragment = fragment;
  }
}
