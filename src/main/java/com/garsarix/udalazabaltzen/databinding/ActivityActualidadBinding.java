/*
 * Holds typed references to the list, container, toolbar and empty-state stub of the
 * activity_actualidad layout. Inflation routes through bind, which checks the four children in a
 * fixed order and produces a binding only when all of them are present.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ActivityActualidadBinding implements ViewBinding {
    public final ListView aActualidadLv;
    public final RelativeLayout aActualidadRl;
    public final ToolBarBinding toolBar;
    private final LinearLayout rootView;
    /**
     * Once a ViewStub is inflated it removes itself from its parent, so after that this reference
     * no longer points into the visible hierarchy.
     */
    public final ViewStub vsVaciaActualidad;

    private ActivityActualidadBinding(LinearLayout rootView, ListView aActualidadLv, RelativeLayout aActualidadRl, ToolBarBinding tool_bar, ViewStub vsVaciaActualidad) {
        this.rootView = rootView;
        this.aActualidadLv = aActualidadLv;
        this.aActualidadRl = aActualidadRl;
        this.toolBar = tool_bar;
        this.vsVaciaActualidad = vsVaciaActualidad;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityActualidadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityActualidadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root for bind; attaching happens
        // afterwards only when requested, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_actualidad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityActualidadBinding bind(View rootView) {
        // Each lookup first stores its ID in id, so the thrown message names exactly the view that
        // was missing; for example, a_actualidad_rl when only the list was found.
        int id = R.id.a_actualidad_lv;
        ListView aActualidadLv = (ListView) ViewBindings.findChildViewById(rootView, id);
        if (aActualidadLv != null) {
            id = R.id.a_actualidad_rl;
            RelativeLayout aActualidadRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (aActualidadRl != null) {
                id = R.id.tool_bar;
                View tool_bar = ViewBindings.findChildViewById(rootView, id);
                if (tool_bar != null) {
                    // The toolbar is wrapped before the stub is checked, so a missing
                    // vs_vacia_actualidad still leads to the exception, just after this wrapping
                    // has run.
                    ToolBarBinding toolBarBinding = ToolBarBinding.bind(tool_bar);
                    id = R.id.vs_vacia_actualidad;
                    ViewStub vsVaciaActualidad = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                    if (vsVaciaActualidad != null) {
                        return new ActivityActualidadBinding((LinearLayout) rootView, aActualidadLv, aActualidadRl, toolBarBinding, vsVaciaActualidad);
                    }
                }
            }
        }
        // Reached for any missing child; getResourceName turns the stored numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
