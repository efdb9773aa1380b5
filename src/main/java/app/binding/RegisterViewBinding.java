/*
 * Binds the activity_register_view layout: a ViewPager2 plus two included sub-layouts, each
 * wrapped in its own binding class. bind finds the progressBar and titlebar roots, passes each to
 * that class's bind, then finds vp; any absent id ends in an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import kr.rensania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterViewBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ProgressBarBinding progressBar;

    public final TitleBarBinding titleBar;

    public final ViewPager2 viewPager;

    private RegisterViewBinding(RelativeLayout rootView,
                                ProgressBarBinding progressBar, TitleBarBinding titleBar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root gets no layout params from a parent and is never
     * attached.
     */
    public static RegisterViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegisterViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_register_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegisterViewBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The nested bind runs before titlebar is looked up, so any failure inside it surfaces
            // before a later id is checked.
            ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);
            id = R.id.titlebar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);
            id = R.id.vp;
            // Unlike the two included layouts, the pager is stored as the raw view with no wrapper
            // binding.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new RegisterViewBinding((RelativeLayout) rootView, binding_progressBar, binding_titleBar,
                    viewPager);
        }
        // Covers the two nested-layout lookups too, since they break out of the same labeled
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
