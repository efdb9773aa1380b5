/*
 * Wraps the views of the modal_work_list_matching layout so callers reach them through typed
 * fields instead of repeated lookups. inflate builds the view tree from that layout without
 * attaching it, optionally adds it to the parent, and hands the root to bind. bind resolves seven
 * child ids in a fixed order and either returns a binding holding every view or throws naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.rensania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchingWorkListDialogBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout bottomLayout;

    public final View closeButton;

    public final TextView confirmText;

    public final LinearLayout contentLayout;

    public final TextView projectNameText;

    public final ScrollView scrollView;

    public final ConstraintLayout topLayout;

    private MatchingWorkListDialogBinding(ConstraintLayout rootView,
                                          ConstraintLayout bottomLayout, View closeButton, TextView confirmText, LinearLayout contentLayout, TextView projectNameText,
                                          ScrollView scrollView, ConstraintLayout topLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.closeButton = closeButton;
        this.confirmText = confirmText;
        this.contentLayout = contentLayout;
        this.projectNameText = projectNameText;
        this.scrollView = scrollView;
        this.topLayout = topLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MatchingWorkListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching while the parent still supplies layout
        // params; attachment happens explicitly below, and a null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.modal_work_list_matching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MatchingWorkListDialogBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id pointing at the view
        // that was absent; for example, without confirm_tv the block exits there and the three
        // later ids are never checked.
        missingId:
        {
            id = R.id.bottom_cl;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.close_btn;
            View closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.content_ll;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.project_name_tv;
            TextView projectNameText = ViewBindings.findChildViewById(rootView, id);
            if (projectNameText == null) {
                break missingId;
            }

            id = R.id.sv_1;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top_cl;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; a root of another type throws
            // ClassCastException even when all seven children were found.
            return new MatchingWorkListDialogBinding((ConstraintLayout) rootView, bottomLayout,
                    closeButton, confirmText, contentLayout, projectNameText, scrollView, topLayout);
        }
        // getResourceName turns the int id into its full package:id/name form, so the message
        // ends, for example, in id/confirm_tv rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
