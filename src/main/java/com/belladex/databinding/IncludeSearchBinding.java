/*
 * Gives typed access to the views of the search include layout: two chip groups, the shorts list
 * with its shimmer placeholders, and the titles around them. inflate turns the layout into views
 * and hands the root to bind. bind looks up all sixteen children in a fixed order and either
 * builds the binding or, at the first id with no view, throws a NullPointerException naming that
 * id. The included view-all layout is exposed as a nested LayoutViewAllBinding instead of a raw
 * view.
 */
package com.belladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.belladex.R;

/**
 * A view binding class for the XML layout file {@code include_search.xml}.
 */
public final class IncludeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierShorts;

  @NonNull
  public final Barrier barrierSuggestion;

  /**
   * ChipGroup containers. Chips inside them are not bound here, so chips added at runtime are
   * reached through the group.
   */
  @NonNull
  public final ChipGroup chipSuggestion;

  @NonNull
  public final ChipGroup chipTrendingTopic;

  /**
   * A Group's visibility applies to every view it references, so setting it on groupSearchResult
   * or groupSuggestion shows or hides all of those views at once.
   */
  @NonNull
  public final Group groupSearchResult;

  @NonNull
  public final Group groupSuggestion;

  /**
   * A nested binding rather than a view; the inner views of the included layout are reached
   * through it.
   */
  @NonNull
  public final LayoutViewAllBinding includeViewAllExploreShorts;

  @NonNull
  public final RecyclerView rvExploreShorts;

  @NonNull
  public final ShimmerFrameLayout shimmerShorts;

  @NonNull
  public final ShimmerFrameLayout shimmerSuggestion;

  @NonNull
  public final ShimmerFrameLayout shimmerTrendingTopic;

  @NonNull
  public final TextView txtCommonCategoryTitle;

  @NonNull
  public final TextView txtExploreShorts;

  @NonNull
  public final TextView txtNoDataShorts;

  @NonNull
  public final TextView txtSuggestedForYou;

  @NonNull
  public final TextView txtTrendingTopics;

  /**
   * Private, so bind is the only path that creates an instance, and it does so only after every
   * argument has been checked for null.
   */
  private IncludeSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierShorts,
      @NonNull Barrier barrierSuggestion, @NonNull ChipGroup chipSuggestion,
      @NonNull ChipGroup chipTrendingTopic, @NonNull Group groupSearchResult,
      @NonNull Group groupSuggestion, @NonNull LayoutViewAllBinding includeViewAllExploreShorts,
      @NonNull RecyclerView rvExploreShorts, @NonNull ShimmerFrameLayout shimmerShorts,
      @NonNull ShimmerFrameLayout shimmerSuggestion,
      @NonNull ShimmerFrameLayout shimmerTrendingTopic, @NonNull TextView txtCommonCategoryTitle,
      @NonNull TextView txtExploreShorts, @NonNull TextView txtNoDataShorts,
      @NonNull TextView txtSuggestedForYou, @NonNull TextView txtTrendingTopics) {
    this.rootView = rootView;
    this.barrierShorts = barrierShorts;
    this.barrierSuggestion = barrierSuggestion;
    this.chipSuggestion = chipSuggestion;
    this.chipTrendingTopic = chipTrendingTopic;
    this.groupSearchResult = groupSearchResult;
    this.groupSuggestion = groupSuggestion;
    this.includeViewAllExploreShorts = includeViewAllExploreShorts;
    this.rvExploreShorts = rvExploreShorts;
    this.shimmerShorts = shimmerShorts;
    this.shimmerSuggestion = shimmerSuggestion;
    this.shimmerTrendingTopic = shimmerTrendingTopic;
    this.txtCommonCategoryTitle = txtCommonCategoryTitle;
    this.txtExploreShorts = txtExploreShorts;
    this.txtNoDataShorts = txtNoDataShorts;
    this.txtSuggestedForYou = txtSuggestedForYou;
    this.txtTrendingTopics = txtTrendingTopics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root. parent, when given, only
    // supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this block with id set to the failing resource. For
    // instance, if chip_suggestion is missing, barrier_shorts and barrier_suggestion have already
    // been found, the block exits at the third lookup, and chip_suggestion is the id reported.
    missingId: {
      id = R.id.barrier_shorts;
      // A view of the wrong class under this id throws ClassCastException at the cast, not the
      // missing-view error.
      Barrier barrierShorts = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierShorts == null) {
        break missingId;
      }

      id = R.id.barrier_suggestion;
      Barrier barrierSuggestion = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierSuggestion == null) {
        break missingId;
      }

      id = R.id.chip_suggestion;
      ChipGroup chipSuggestion = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipSuggestion == null) {
        break missingId;
      }

      id = R.id.chip_trending_topic;
      ChipGroup chipTrendingTopic = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipTrendingTopic == null) {
        break missingId;
      }

      id = R.id.group_search_result;
      Group groupSearchResult = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSearchResult == null) {
        break missingId;
      }

      id = R.id.group_suggestion;
      Group groupSuggestion = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSuggestion == null) {
        break missingId;
      }

      id = R.id.include_view_all_explore_shorts;
      View includeViewAllExploreShorts = ViewBindings.findChildViewById(rootView, id);
      if (includeViewAllExploreShorts == null) {
        break missingId;
      }
      // The included root is bound as a separate layout. Failures inside that bind propagate
      // unchanged, without the missing-id message.
      LayoutViewAllBinding binding_includeViewAllExploreShorts = LayoutViewAllBinding.bind(includeViewAllExploreShorts);

      id = R.id.rv_explore_shorts;
      RecyclerView rvExploreShorts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExploreShorts == null) {
        break missingId;
      }

      id = R.id.shimmer_shorts;
      ShimmerFrameLayout shimmerShorts = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerShorts == null) {
        break missingId;
      }

      id = R.id.shimmer_suggestion;
      ShimmerFrameLayout shimmerSuggestion = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerSuggestion == null) {
        break missingId;
      }

      id = R.id.shimmer_trending_topic;
      ShimmerFrameLayout shimmerTrendingTopic = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerTrendingTopic == null) {
        break missingId;
      }

      id = R.id.txt_common_category_title;
      TextView txtCommonCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCommonCategoryTitle == null) {
        break missingId;
      }

      id = R.id.txt_explore_shorts;
      TextView txtExploreShorts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExploreShorts == null) {
        break missingId;
      }

      id = R.id.txt_no_data_shorts;
      TextView txtNoDataShorts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataShorts == null) {
        break missingId;
      }

      id = R.id.txt_suggested_for_you;
      TextView txtSuggestedForYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestedForYou == null) {
        break missingId;
      }

      id = R.id.txt_trending_topics;
      TextView txtTrendingTopics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTrendingTopics == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout is detected only after all
      // sixteen children have been found.
      return new IncludeSearchBinding((ConstraintLayout) rootView, barrierShorts, barrierSuggestion,
          chipSuggestion, chipTrendingTopic, groupSearchResult, groupSuggestion,
          binding_includeViewAllExploreShorts, rvExploreShorts, shimmerShorts, shimmerSuggestion,
          shimmerTrendingTopic, txtCommonCategoryTitle, txtExploreShorts, txtNoDataShorts,
          txtSuggestedForYou, txtTrendingTopics);
    }
    // Reachable only through a break, so id names the first absent view. getResourceName gives its
    // full name, for example <package>:id/txt_trending_topics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
