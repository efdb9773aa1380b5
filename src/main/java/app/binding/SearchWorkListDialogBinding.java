/*
 * Exposes the nine views of the modal_work_list_searching layout, whose root is a
 * ConstraintLayout, as typed fields: a search input with its icons, a card, a count text, a list
 * inside a swipe-to-refresh container and a layout under zero_ll. inflate inflates detached,
 * optionally attaches, and defers to bind, which resolves the ids in alphabetical order and throws
 * on the first one missing. A returned binding therefore holds a non-null reference in every
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import kr.rensania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchWorkListDialogBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView backIcon;

    public final MaterialCardView filterCard;

    public final RecyclerView recyclerView;

    public final ImageView searchCloseIcon;

    public final EditText searchInput;

    public final ImageView searchIcon;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView workCountText;

    /**
     * emptyLayout is bound from zero_ll, the last id checked, so it is reported missing only when
     * every other view was found.
     */
    public final LinearLayout emptyLayout;

    private SearchWorkListDialogBinding(ConstraintLayout rootView,
                                        ImageView backIcon, MaterialCardView filterCard, RecyclerView recyclerView, ImageView searchCloseIcon, EditText searchInput,
                                        ImageView searchIcon, SwipeRefreshLayout swipeRefresh, TextView workCountText, LinearLayout emptyLayout) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.filterCard = filterCard;
        this.recyclerView = recyclerView;
        this.searchCloseIcon = searchCloseIcon;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.swipeRefresh = swipeRefresh;
        this.workCountText = workCountText;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SearchWorkListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and attaching by hand keeps the return value the layout root rather
        // than the parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.modal_work_list_searching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchWorkListDialogBinding bind(View rootView) {
        int id;
        // Setting id before each search lets the code after the block know which lookup failed;
        // with search_et absent, for instance, id is R.id.search_et and the four ids after it,
        // search_iv through zero_ll, go unchecked.
        missingId:
        {
            id = R.id.back_iv;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.mcv_1;
            MaterialCardView filterCard = ViewBindings.findChildViewById(rootView, id);
            if (filterCard == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_close_iv;
            ImageView searchCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchCloseIcon == null) {
                break missingId;
            }

            id = R.id.search_et;
            // Declared as EditText, so a search_et that inflates as a different view class fails
            // with ClassCastException at this assignment.
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.work_cnt_tv;
            TextView workCountText = ViewBindings.findChildViewById(rootView, id);
            if (workCountText == null) {
                break missingId;
            }

            id = R.id.zero_ll;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout, matching getRoot; argument order must follow
            // the constructor, where the three ImageView slots could be swapped without a compile
            // error.
            return new SearchWorkListDialogBinding((ConstraintLayout) rootView, backIcon, filterCard,
                    recyclerView, searchCloseIcon, searchInput, searchIcon, swipeRefresh, workCountText,
                    emptyLayout);
        }
        // The message carries the full resource name, for example one ending in id/work_cnt_tv,
        // which is easier to trace than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
