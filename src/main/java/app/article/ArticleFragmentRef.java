/*
 * Holds one ArticleFragment reference in a final field that the constructor sets once.
 */
package app.article;

import tw.com.cydatro.app.modules.explore.article.ArticleFragment;

public final class ArticleFragmentRef {
  public final ArticleFragment fragment;

  public ArticleFragmentRef(ArticleFragment fragment) {
    this.fragment = fragment;
  }
}
