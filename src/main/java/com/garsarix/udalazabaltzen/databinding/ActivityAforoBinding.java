/*
 * Holds typed references to the list, container, toolbar and empty-state stub of the
 * activity_aforo layout. bind resolves them in a fixed order from the inflated root and throws on
 * the first one it cannot find, so a returned binding never has a null field.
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

public final class ActivityAforoBinding implements ViewBinding {
    public final ListView aAforoLv;
    public final RelativeLayout aAforoRl;
    public final ToolBarBinding toolBar;
    private final LinearLayout rootView;
    public final ViewStub vsVaciaAforo;

    private ActivityAforoBinding(LinearLayout rootView, ListView aAforoLv, RelativeLayout aAforoRl, ToolBarBinding tool_bar, ViewStub vsVaciaAforo) {
        this.rootView = rootView;
        this.aAforoLv = aAforoLv;
        this.aAforoRl = aAforoRl;
        this.toolBar = tool_bar;
        this.vsVaciaAforo = vsVaciaAforo;
    }

    /**
     * Returns the same LinearLayout that bind received, so it is the view callers pass to
     * setContentView or add to a container.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAforoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAforoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the returned view is the layout root; when attachToParent
        // is true the root is added manually, which throws if parent is null.
        View root = inflater.inflate(R.layout.activity_aforo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAforoBinding bind(View rootView) {
        // The order of the lookups decides which ID the error reports; if the list and the
        // container are both absent, only a_aforo_lv is named, because the checks stop at the
        // first miss.
        int id = R.id.a_aforo_lv;
        ListView aAforoLv = (ListView) ViewBindings.findChildViewById(rootView, id);
        if (aAforoLv != null) {
            id = R.id.a_aforo_rl;
            RelativeLayout aAforoRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (aAforoRl != null) {
                id = R.id.tool_bar;
                View tool_bar = ViewBindings.findChildViewById(rootView, id);
                if (tool_bar != null) {
                    // Bound before the stub lookup, so this step runs even when vs_vacia_aforo
                    // turns out to be missing.
                    ToolBarBinding toolBarBinding = ToolBarBinding.bind(tool_bar);
                    id = R.id.vs_vacia_aforo;
                    ViewStub vsVaciaAforo = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                    if (vsVaciaAforo != null) {
                        // Casting rootView assumes the layout's top element is a LinearLayout; any
                        // other root type throws ClassCastException here.
                        return new ActivityAforoBinding((LinearLayout) rootView, aAforoLv, aAforoRl, toolBarBinding, vsVaciaAforo);
                    }
                }
            }
        }
        // The message uses the resource name stored in id, not the raw integer, so the missing
        // view can be identified by name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
