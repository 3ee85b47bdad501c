/*
 * Binds the list_item_plan layout, whose LinearLayout root is the view with id
 * list_item_category_ll and holds listItemPlanTv. Inflation hands the root to bind. bind uses the
 * root directly as listItemCategoryLl and looks up only the text view. If the text view is
 * missing, bind throws a NullPointerException with its resource name.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

/**
 * A view binding class for the layout {@code list_item_plan.xml}.
 */
public final class ListItemPlanBinding implements ViewBinding {

  /**
   * The root view of the layout's view hierarchy.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The view for @+id/list_item_category_ll.
   */
  @NonNull public final LinearLayout listItemCategoryLl;

  /**
   * The view for @+id/list_item_plan_tv.
   */
  @NonNull public final TextView listItemPlanTv;

  /**
   * rootView and listItemCategoryLl always end up as the same object, since bind passes the root
   * for both.
   */
  private ListItemPlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItemCategoryLl, @NonNull TextView listItemPlanTv) {
    this.rootView = rootView;
    this.listItemCategoryLl = listItemCategoryLl;
    this.listItemPlanTv = listItemPlanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching is a separate
    // addView step.
    View root = inflater.inflate(R.layout.list_item_plan, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in {@code id}.
    int id;
    missingId: {
      // No search is needed because this id is on the root itself; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout listItemCategoryLl = (LinearLayout) rootView;

      id = R.id.list_item_plan_tv;
      TextView listItemPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemPlanTv == null) {
        break missingId;
      }

      // Passes the same root as both the binding root and listItemCategoryLl.
      return new ListItemPlanBinding((LinearLayout) rootView, listItemCategoryLl, listItemPlanTv);
    }
    // The only break comes from the text view check, so that id is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
