/*
 * Animator listener that hides a SearchBar as the animation starts. When the animation ends, it
 * sets the OoOoooo field on the searchView object to false.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.search.SearchBar;

public final class SearchBarAnimatorListener extends AnimatorListenerAdapter {
   public final com.google.android.material.search.a_2 searchView;
   public final SearchBar searchBar;

   public SearchBarAnimatorListener(com.google.android.material.search.a_2 searchView, SearchBar searchBar) {
      this.searchView = searchView;
      this.searchBar = searchBar;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.searchView.OoOoooo = false;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      // The value 4 is View.INVISIBLE: the bar disappears but keeps its layout space.
      this.searchBar.setVisibility(4);
   }
}
