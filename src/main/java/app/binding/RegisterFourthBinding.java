/*
 * Gives typed access to four views inside the fragment_register_4 layout, whose root is a
 * RelativeLayout. inflate creates the tree detached, attaches it only on request and passes it to
 * bind, which checks next_btn, tv_1, tv_ll_1 and tv_ll_2 in that order and throws for the first
 * one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.rensania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterFourthBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final TextView nextButton;

    public final TextView summaryText;

    public final LinearLayout optionLayout1;

    public final LinearLayout optionLayout2;

    private RegisterFourthBinding(RelativeLayout rootView,
                                  TextView nextButton, TextView summaryText, LinearLayout optionLayout1, LinearLayout optionLayout2) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.summaryText = summaryText;
        this.optionLayout1 = optionLayout1;
        this.optionLayout2 = optionLayout2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RegisterFourthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and calling addView afterwards returns the layout's
        // own root either way, so bind always receives that root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_register_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegisterFourthBinding bind(View rootView) {
        int id;
        // id is updated before every lookup so that the code after this block can report which
        // view broke out of it.
        missingId:
        {
            id = R.id.next_btn;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.tv_ll_1;
            LinearLayout optionLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout1 == null) {
                break missingId;
            }

            id = R.id.tv_ll_2;
            LinearLayout optionLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout2 == null) {
                break missingId;
            }

            // Arguments are positional, and two share the TextView type and two the LinearLayout
            // type, so swapping a pair still compiles but binds the wrong views.
            return new RegisterFourthBinding((RelativeLayout) rootView, nextButton, summaryText,
                    optionLayout1, optionLayout2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
