/*
 * Binds the list_item_budged_breakdown layout, holding its LinearLayout root and three TextViews.
 * Both inflate methods lead to bind, which looks up the three IDs beneath the root and creates the
 * binding only if every one is present. If any is absent, bind throws instead of returning. The
 * final fields then give callers direct access to the three text views for as long as they hold
 * the binding.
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

public final class ListItemBudgedBreakdownBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemBudgedBreakdownImporteTv;

  @NonNull
  public final TextView listItemBudgedBreakdownPorcentajeTv;

  @NonNull
  public final TextView listItemBudgedBreakdownTituloTv;

  /**
   * Private; only bind creates instances, and only with non-null views.
   */
  private ListItemBudgedBreakdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemBudgedBreakdownImporteTv,
      @NonNull TextView listItemBudgedBreakdownPorcentajeTv,
      @NonNull TextView listItemBudgedBreakdownTituloTv) {
    this.rootView = rootView;
    this.listItemBudgedBreakdownImporteTv = listItemBudgedBreakdownImporteTv;
    this.listItemBudgedBreakdownPorcentajeTv = listItemBudgedBreakdownPorcentajeTv;
    this.listItemBudgedBreakdownTituloTv = listItemBudgedBreakdownTituloTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBudgedBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent-based params and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBudgedBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so parent only shapes layout params; the conditional addView does
    // the attaching, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_budged_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBudgedBreakdownBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // A failed lookup leaves the block with id on the missing entry; for example, if importe is
    // found but porcentaje is not, id is R.id.list_item_budged_breakdown_porcentaje_tv and titulo
    // is never searched.
    missingId: {
      id = R.id.list_item_budged_breakdown_importe_tv;
      TextView listItemBudgedBreakdownImporteTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemBudgedBreakdownImporteTv == null) {
        break missingId;
      }

      id = R.id.list_item_budged_breakdown_porcentaje_tv;
      TextView listItemBudgedBreakdownPorcentajeTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemBudgedBreakdownPorcentajeTv == null) {
        break missingId;
      }

      id = R.id.list_item_budged_breakdown_titulo_tv;
      TextView listItemBudgedBreakdownTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemBudgedBreakdownTituloTv == null) {
        break missingId;
      }

      return new ListItemBudgedBreakdownBinding((LinearLayout) rootView,
          listItemBudgedBreakdownImporteTv, listItemBudgedBreakdownPorcentajeTv,
          listItemBudgedBreakdownTituloTv);
    }
    // getResourceName gives the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
