/*
 * Holds typed references to the views of the fragment_more layout: a banner image and several
 * clickable ConstraintLayout sections, some with a text label. inflate creates the tree and passes
 * its root to bind. bind finds each child by id and builds the instance only if all ten are
 * present, otherwise it throws an exception naming the first missing id. The root is expected to
 * be a FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.rensania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind or inflate, which guarantees every public field is non-null.
 */
public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout academyCL;

  @NonNull
  public final TextView academyTV1;

  @NonNull
  public final ImageView bannerIV;

  @NonNull
  public final ConstraintLayout faqCL;

  @NonNull
  public final TextView faqTV1;

  @NonNull
  public final ConstraintLayout guideCL;

  @NonNull
  public final TextView guideTV1;

  @NonNull
  public final ConstraintLayout qaCL;

  @NonNull
  public final ConstraintLayout rankCL;

  @NonNull
  public final ConstraintLayout serviceCL;

  private FragmentMoreBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout academyCL,
      @NonNull TextView academyTV1, @NonNull ImageView bannerIV,
      @NonNull ConstraintLayout faqCL, @NonNull TextView faqTV1,
      @NonNull ConstraintLayout guideCL, @NonNull TextView guideTV1,
      @NonNull ConstraintLayout qaCL, @NonNull ConstraintLayout rankCL,
      @NonNull ConstraintLayout serviceCL) {
    this.rootView = rootView;
    this.academyCL = academyCL;
    this.academyTV1 = academyTV1;
    this.bannerIV = bannerIV;
    this.faqCL = faqCL;
    this.faqTV1 = faqTV1;
    this.guideCL = guideCL;
    this.guideTV1 = guideTV1;
    this.qaCL = qaCL;
    this.rankCL = rankCL;
    this.serviceCL = serviceCL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so callers always state the parent and whether to
   * attach. Passing the container with false lets the root take its layout params without being
   * added twice.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each step keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.academyCL;
      ConstraintLayout academyCL = ViewBindings.findChildViewById(rootView, id);
      if (academyCL == null) {
        // Jumps past the return to the error path, with id still naming academyCL.
        break missingId;
      }

      id = R.id.academyTV1;
      TextView academyTV1 = ViewBindings.findChildViewById(rootView, id);
      if (academyTV1 == null) {
        break missingId;
      }

      id = R.id.bannerIV;
      ImageView bannerIV = ViewBindings.findChildViewById(rootView, id);
      if (bannerIV == null) {
        break missingId;
      }

      id = R.id.faqCL;
      ConstraintLayout faqCL = ViewBindings.findChildViewById(rootView, id);
      if (faqCL == null) {
        break missingId;
      }

      id = R.id.faqTV1;
      TextView faqTV1 = ViewBindings.findChildViewById(rootView, id);
      if (faqTV1 == null) {
        break missingId;
      }

      id = R.id.guideCL;
      ConstraintLayout guideCL = ViewBindings.findChildViewById(rootView, id);
      if (guideCL == null) {
        break missingId;
      }

      id = R.id.guideTV1;
      TextView guideTV1 = ViewBindings.findChildViewById(rootView, id);
      if (guideTV1 == null) {
        break missingId;
      }

      id = R.id.qaCL;
      ConstraintLayout qaCL = ViewBindings.findChildViewById(rootView, id);
      if (qaCL == null) {
        break missingId;
      }

      id = R.id.rankCL;
      ConstraintLayout rankCL = ViewBindings.findChildViewById(rootView, id);
      if (rankCL == null) {
        break missingId;
      }

      id = R.id.serviceCL;
      ConstraintLayout serviceCL = ViewBindings.findChildViewById(rootView, id);
      if (serviceCL == null) {
        break missingId;
      }

      // A root that is not a FrameLayout would fail this cast after all lookups had succeeded.
      return new FragmentMoreBinding((FrameLayout) rootView, academyCL, academyTV1, bannerIV, faqCL,
          faqTV1, guideCL, guideTV1, qaCL, rankCL, serviceCL);
    }
    // The resource name gives a readable id in the message, for example the entry name of
    // serviceCL if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
