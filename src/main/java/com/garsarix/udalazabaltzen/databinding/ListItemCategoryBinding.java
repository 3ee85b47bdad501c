/*
 * Binds the list_item_category layout, whose LinearLayout root is also exposed as
 * listItemCategoryLl, together with one TextView child. The inflate methods inflate the layout and
 * pass it to bind, which finds the TextView and throws if it is absent.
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

public final class ListItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root instead of searching for this
   * view.
   */
  @NonNull
  public final LinearLayout listItemCategoryLl;

  @NonNull
  public final TextView listItemCategoryTv;

  private ListItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItemCategoryLl, @NonNull TextView listItemCategoryTv) {
    this.rootView = rootView;
    this.listItemCategoryLl = listItemCategoryLl;
    this.listItemCategoryTv = listItemCategoryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryBinding bind(@NonNull View rootView) {
    // findChildViewById searches only beneath the root, so the root view is taken by cast here; a
    // root that is not a LinearLayout throws ClassCastException.
    LinearLayout listItemCategoryLl = (LinearLayout) rootView;

    // With a single lookup, a plain null check reports the absent ID directly, for example naming
    // list_item_category_tv if the layout lacks it.
    int id = R.id.list_item_category_tv;
    TextView listItemCategoryTv = ViewBindings.findChildViewById(rootView, id);
    if (listItemCategoryTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemCategoryBinding((LinearLayout) rootView, listItemCategoryLl,
        listItemCategoryTv);
  }
}
