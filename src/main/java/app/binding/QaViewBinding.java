/*
 * Gives typed access to the views of the activity_qa_view layout, and holds its two included
 * sub-layouts as their own bindings. Either inflate overload builds the tree and hands its root to
 * bind. bind resolves eight ids in order and wraps the progress bar and title bar views in their
 * bindings. It constructs the object only when every id is found; otherwise a NullPointerException
 * names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.rensania.R;

public final class QaViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Binding for the included progress bar; the raw view itself is not kept as a field.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView qaTVBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TitleBarBinding titlebar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ConstraintLayout zeroCL;

  private QaViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ProgressBarBinding progressBar, @NonNull TextView qaTVBtn,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TitleBarBinding titlebar, @NonNull TextView tv1, @NonNull ConstraintLayout zeroCL) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.progressBar = progressBar;
    this.qaTVBtn = qaTVBtn;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.titlebar = titlebar;
    this.tv1 = tv1;
    this.zeroCL = zeroCL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only; attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qa_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to it, so the first absent id in this order is
    // reported.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wrapped right after its own null check, so the nested bind runs before later ids such as
      // titlebar are even looked up.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.qaTVBtn;
      TextView qaTVBtn = ViewBindings.findChildViewById(rootView, id);
      if (qaTVBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.zeroCL;
      ConstraintLayout zeroCL = ViewBindings.findChildViewById(rootView, id);
      if (zeroCL == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw included views, to match the constructor's field
      // types.
      return new QaViewBinding((RelativeLayout) rootView, iv1, binding_progressBar, qaTVBtn,
          recyclerView, swipeLayout, binding_titlebar, tv1, zeroCL);
    }
    // Example: with iv1 present and progressBar absent, the message names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
