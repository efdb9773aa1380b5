/*
 * Binds the views of the fragment_mypage layout to typed, final fields so callers can reach each
 * one without doing their own id lookups. A caller either calls inflate, which builds the layout
 * and hands its root to bind, or passes a root it already has straight to bind. bind looks every
 * required id up under the root in a fixed order and wraps the five included progress-bar views in
 * ProgressBarBinding objects. Only then does it call the private constructor, so a finished
 * instance never holds a null field. If any id is absent, bind creates no instance and throws a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.rensania.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references only: it sets no text, listeners or visibility itself. Every field is final, so
 * one instance stays tied to the single view tree it was bound from. To work with a new tree, call
 * bind or inflate again instead of reusing an old instance.
 */
public final class FragmentMypageBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the root it receives to FrameLayout, so a root of any other
   * class fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from id badgeCntTV. It is a separate view from badgeCountTV further down, which bind
   * looks up under its own id, so the two are not interchangeable.
   */
  @NonNull
  public final TextView badgeCntTV;

  @NonNull
  public final RelativeLayout badgeRL;

  @NonNull
  public final TextView badgeTV;

  @NonNull
  public final ImageView bannerIV1;

  @NonNull
  public final ImageView bannerIV2;

  @NonNull
  public final TextView bannerTV1;

  @NonNull
  public final ConstraintLayout bottomCL;

  /**
   * Not a raw view: bind wraps the view found at id bottomProgressBar in a ProgressBarBinding, and
   * callers work through that wrapper.
   */
  @NonNull
  public final ProgressBarBinding bottomProgressBar;

  @NonNull
  public final TextView completeWaitTV;

  @NonNull
  public final TextView documentPassTV;

  @NonNull
  public final TextView failTV;

  @NonNull
  public final TextView gradeTV;

  /**
   * Typed as plain View, so the lookup accepts whatever view class sits at inspectionLine. The
   * same holds for every other line field in this class.
   */
  @NonNull
  public final View inspectionLine;

  @NonNull
  public final TextView inspectionWaitTV;

  /**
   * The layout id is iv_1. The underscore is dropped in the field name, so iv1 is not an id in R.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ConstraintLayout jobsCL;

  /**
   * jobsCL1 through jobsCL4 are LinearLayout, while jobsCL is a ConstraintLayout. Code that casts
   * these views or sets their layout params must use the matching class.
   */
  @NonNull
  public final LinearLayout jobsCL1;

  @NonNull
  public final LinearLayout jobsCL2;

  @NonNull
  public final LinearLayout jobsCL3;

  @NonNull
  public final LinearLayout jobsCL4;

  @NonNull
  public final TextView jobsFinishTV;

  @NonNull
  public final View jobsLine;

  @NonNull
  public final View jobsLine1;

  @NonNull
  public final View jobsLine2;

  @NonNull
  public final View jobsLine3;

  /**
   * A second included progress bar, wrapped the same way as bottomProgressBar.
   */
  @NonNull
  public final ProgressBarBinding jobsProgressBar;

  @NonNull
  public final TextView jobsTV1;

  /**
   * Bound from id line_1, and line2 from line_2, by the same underscore-dropping rule as iv1.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout matchingRL;

  @NonNull
  public final TextView matchingTV;

  @NonNull
  public final ConstraintLayout midCL;

  @NonNull
  public final View midLine;

  @NonNull
  public final ProgressBarBinding midProgressBar;

  @NonNull
  public final TextView midTV1;

  @NonNull
  public final ImageView middleBannerIV;

  @NonNull
  public final TextView myProfileTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView nicknameTV;

  @NonNull
  public final TextView passTV;

  @NonNull
  public final TextView pointAccTV;

  @NonNull
  public final ConstraintLayout pointCL;

  @NonNull
  public final TextView pointTV;

  @NonNull
  public final ConstraintLayout profileBannerCL;

  /**
   * Bound from the unprefixed progressBar id, which is distinct from the four prefixed bars. All
   * five are wrapped the same way.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RelativeLayout qaRL;

  @NonNull
  public final TextView qaTV;

  @NonNull
  public final RelativeLayout qualifyRL;

  @NonNull
  public final TextView qualifyTV;

  @NonNull
  public final TextView rejectTV;

  @NonNull
  public final RelativeLayout settingRL;

  @NonNull
  public final TextView settingTV;

  @NonNull
  public final ConstraintLayout topCL;

  @NonNull
  public final View topLine;

  @NonNull
  public final ProgressBarBinding topProgressBar;

  @NonNull
  public final RelativeLayout tutoRL;

  @NonNull
  public final TextView tutoTV;

  /**
   * The count views from here down to badgeCountTV are looked up last in bind. When several ids
   * are absent, the error names one of these only if every earlier id was found.
   */
  @NonNull
  public final TextView workEndCountTV;

  @NonNull
  public final TextView checkRejectCountTV;

  @NonNull
  public final TextView checkEndCountTV;

  @NonNull
  public final TextView allFinishedCountTV;

  @NonNull
  public final TextView memberClassTV;

  @NonNull
  public final TextView usedPointTV;

  @NonNull
  public final ImageView profileIV;

  @NonNull
  public final TextView profileBannerTV;

  @NonNull
  public final TextView applyCompleteCountTV;

  @NonNull
  public final TextView documentPassCountTV;

  @NonNull
  public final TextView finalPassCountTV;

  @NonNull
  public final TextView failureCountTV;

  @NonNull
  public final TextView badgeCountTV;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The parameter order must match the argument order of the call in bind exactly, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentMypageBinding(@NonNull FrameLayout rootView, @NonNull TextView badgeCntTV,
      @NonNull RelativeLayout badgeRL, @NonNull TextView badgeTV, @NonNull ImageView bannerIV1,
      @NonNull ImageView bannerIV2, @NonNull TextView bannerTV1,
      @NonNull ConstraintLayout bottomCL, @NonNull ProgressBarBinding bottomProgressBar,
      @NonNull TextView completeWaitTV, @NonNull TextView documentPassTV, @NonNull TextView failTV,
      @NonNull TextView gradeTV, @NonNull View inspectionLine, @NonNull TextView inspectionWaitTV,
      @NonNull ImageView iv1, @NonNull ConstraintLayout jobsCL, @NonNull LinearLayout jobsCL1,
      @NonNull LinearLayout jobsCL2, @NonNull LinearLayout jobsCL3, @NonNull LinearLayout jobsCL4,
      @NonNull TextView jobsFinishTV, @NonNull View jobsLine, @NonNull View jobsLine1,
      @NonNull View jobsLine2, @NonNull View jobsLine3, @NonNull ProgressBarBinding jobsProgressBar,
      @NonNull TextView jobsTV1, @NonNull View line1, @NonNull View line2,
      @NonNull RelativeLayout matchingRL, @NonNull TextView matchingTV,
      @NonNull ConstraintLayout midCL, @NonNull View midLine,
      @NonNull ProgressBarBinding midProgressBar, @NonNull TextView midTV1,
      @NonNull ImageView middleBannerIV, @NonNull TextView myProfileTV, @NonNull TextView nameTV,
      @NonNull TextView nicknameTV, @NonNull TextView passTV, @NonNull TextView pointAccTV,
      @NonNull ConstraintLayout pointCL, @NonNull TextView pointTV,
      @NonNull ConstraintLayout profileBannerCL, @NonNull ProgressBarBinding progressBar,
      @NonNull RelativeLayout qaRL, @NonNull TextView qaTV, @NonNull RelativeLayout qualifyRL,
      @NonNull TextView qualifyTV, @NonNull TextView rejectTV, @NonNull RelativeLayout settingRL,
      @NonNull TextView settingTV, @NonNull ConstraintLayout topCL, @NonNull View topLine,
      @NonNull ProgressBarBinding topProgressBar, @NonNull RelativeLayout tutoRL,
      @NonNull TextView tutoTV, @NonNull TextView workEndCountTV,
      @NonNull TextView checkRejectCountTV, @NonNull TextView checkEndCountTV,
      @NonNull TextView allFinishedCountTV, @NonNull TextView memberClassTV,
      @NonNull TextView usedPointTV, @NonNull ImageView profileIV, @NonNull TextView profileBannerTV,
      @NonNull TextView applyCompleteCountTV, @NonNull TextView documentPassCountTV,
      @NonNull TextView finalPassCountTV, @NonNull TextView failureCountTV,
      @NonNull TextView badgeCountTV) {
    // Plain assignments: nothing is copied or checked here, since the null checks have already run
    // in bind.
    this.rootView = rootView;
    this.badgeCntTV = badgeCntTV;
    this.badgeRL = badgeRL;
    this.badgeTV = badgeTV;
    this.bannerIV1 = bannerIV1;
    this.bannerIV2 = bannerIV2;
    this.bannerTV1 = bannerTV1;
    this.bottomCL = bottomCL;
    this.bottomProgressBar = bottomProgressBar;
    this.completeWaitTV = completeWaitTV;
    this.documentPassTV = documentPassTV;
    this.failTV = failTV;
    this.gradeTV = gradeTV;
    this.inspectionLine = inspectionLine;
    this.inspectionWaitTV = inspectionWaitTV;
    this.iv1 = iv1;
    this.jobsCL = jobsCL;
    this.jobsCL1 = jobsCL1;
    this.jobsCL2 = jobsCL2;
    this.jobsCL3 = jobsCL3;
    this.jobsCL4 = jobsCL4;
    this.jobsFinishTV = jobsFinishTV;
    this.jobsLine = jobsLine;
    this.jobsLine1 = jobsLine1;
    this.jobsLine2 = jobsLine2;
    this.jobsLine3 = jobsLine3;
    this.jobsProgressBar = jobsProgressBar;
    this.jobsTV1 = jobsTV1;
    this.line1 = line1;
    this.line2 = line2;
    this.matchingRL = matchingRL;
    this.matchingTV = matchingTV;
    this.midCL = midCL;
    this.midLine = midLine;
    this.midProgressBar = midProgressBar;
    this.midTV1 = midTV1;
    this.middleBannerIV = middleBannerIV;
    this.myProfileTV = myProfileTV;
    this.nameTV = nameTV;
    this.nicknameTV = nicknameTV;
    this.passTV = passTV;
    this.pointAccTV = pointAccTV;
    this.pointCL = pointCL;
    this.pointTV = pointTV;
    this.profileBannerCL = profileBannerCL;
    this.progressBar = progressBar;
    this.qaRL = qaRL;
    this.qaTV = qaTV;
    this.qualifyRL = qualifyRL;
    this.qualifyTV = qualifyTV;
    this.rejectTV = rejectTV;
    this.settingRL = settingRL;
    this.settingTV = settingTV;
    this.topCL = topCL;
    this.topLine = topLine;
    this.topProgressBar = topProgressBar;
    this.tutoRL = tutoRL;
    this.tutoTV = tutoTV;
    this.workEndCountTV = workEndCountTV;
    this.checkRejectCountTV = checkRejectCountTV;
    this.checkEndCountTV = checkEndCountTV;
    this.allFinishedCountTV = allFinishedCountTV;
    this.memberClassTV = memberClassTV;
    this.usedPointTV = usedPointTV;
    this.profileIV = profileIV;
    this.profileBannerTV = profileBannerTV;
    this.applyCompleteCountTV = applyCompleteCountTV;
    this.documentPassCountTV = documentPassCountTV;
    this.finalPassCountTV = finalPassCountTV;
    this.failureCountTV = failureCountTV;
    this.badgeCountTV = badgeCountTV;
  }

  /**
   * Returns the FrameLayout that was passed to bind. This is the layout's own top view, never the
   * parent given to inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a new view tree from fragment_mypage and binds it. parent may be null only when
   * attachToParent is false, because a true flag calls parent.addView.
   */
  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent rather than
    // the new layout, and bind would then search and cast the wrong view. Passing the parent still
    // lets the inflater create layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_mypage, parent, false);
    // Attaching by hand after inflation gives the same final tree while keeping root as the
    // layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id in the freshly inflated layout surfaces here as the NullPointerException thrown
    // by bind.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, and rootView must be the FrameLayout top of
   * fragment_mypage. Each lookup uses ViewBindings.findChildViewById, which searches the views
   * under rootView rather than rootView itself.
   */
  @NonNull
  public static FragmentMypageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block acts as an early exit. The success path returns from inside it, so
    // control reaches the code after the block only through a break, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.badgeCntTV;
      // The generic lookup returns whatever class sits at this id. If that is not a TextView, the
      // assignment throws ClassCastException instead of yielding null, and the same applies to
      // every typed lookup below.
      TextView badgeCntTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeCntTV == null) {
        break missingId;
      }

      id = R.id.badgeRL;
      RelativeLayout badgeRL = ViewBindings.findChildViewById(rootView, id);
      if (badgeRL == null) {
        break missingId;
      }

      id = R.id.badgeTV;
      TextView badgeTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeTV == null) {
        break missingId;
      }

      id = R.id.bannerIV1;
      ImageView bannerIV1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerIV1 == null) {
        break missingId;
      }

      id = R.id.bannerIV2;
      ImageView bannerIV2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerIV2 == null) {
        break missingId;
      }

      id = R.id.bannerTV1;
      TextView bannerTV1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerTV1 == null) {
        break missingId;
      }

      id = R.id.bottomCL;
      ConstraintLayout bottomCL = ViewBindings.findChildViewById(rootView, id);
      if (bottomCL == null) {
        break missingId;
      }

      id = R.id.bottomProgressBar;
      // Found as a plain View first, so its presence can be checked before it is wrapped.
      View bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }
      // Wrapped straight after the null check, so the wrapper is only ever built from a view that
      // was found.
      ProgressBarBinding bindingbottomProgressBar = ProgressBarBinding.bind(bottomProgressBar);

      id = R.id.completeWaitTV;
      TextView completeWaitTV = ViewBindings.findChildViewById(rootView, id);
      if (completeWaitTV == null) {
        break missingId;
      }

      id = R.id.documentPassTV;
      TextView documentPassTV = ViewBindings.findChildViewById(rootView, id);
      if (documentPassTV == null) {
        break missingId;
      }

      id = R.id.failTV;
      TextView failTV = ViewBindings.findChildViewById(rootView, id);
      if (failTV == null) {
        break missingId;
      }

      // Worked example: if both gradeTV and nameTV are absent, the break happens here at gradeTV.
      // nameTV is never looked up, and the exception names gradeTV.
      id = R.id.gradeTV;
      TextView gradeTV = ViewBindings.findChildViewById(rootView, id);
      if (gradeTV == null) {
        break missingId;
      }

      id = R.id.inspectionLine;
      View inspectionLine = ViewBindings.findChildViewById(rootView, id);
      if (inspectionLine == null) {
        break missingId;
      }

      id = R.id.inspectionWaitTV;
      TextView inspectionWaitTV = ViewBindings.findChildViewById(rootView, id);
      if (inspectionWaitTV == null) {
        break missingId;
      }

      // The id constant is iv_1 while the local variable is iv1. line_1 and line_2 further down
      // map the same way.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.jobsCL;
      ConstraintLayout jobsCL = ViewBindings.findChildViewById(rootView, id);
      if (jobsCL == null) {
        break missingId;
      }

      id = R.id.jobsCL1;
      LinearLayout jobsCL1 = ViewBindings.findChildViewById(rootView, id);
      if (jobsCL1 == null) {
        break missingId;
      }

      id = R.id.jobsCL2;
      LinearLayout jobsCL2 = ViewBindings.findChildViewById(rootView, id);
      if (jobsCL2 == null) {
        break missingId;
      }

      id = R.id.jobsCL3;
      LinearLayout jobsCL3 = ViewBindings.findChildViewById(rootView, id);
      if (jobsCL3 == null) {
        break missingId;
      }

      id = R.id.jobsCL4;
      LinearLayout jobsCL4 = ViewBindings.findChildViewById(rootView, id);
      if (jobsCL4 == null) {
        break missingId;
      }

      id = R.id.jobsFinishTV;
      TextView jobsFinishTV = ViewBindings.findChildViewById(rootView, id);
      if (jobsFinishTV == null) {
        break missingId;
      }

      id = R.id.jobsLine;
      View jobsLine = ViewBindings.findChildViewById(rootView, id);
      if (jobsLine == null) {
        break missingId;
      }

      id = R.id.jobsLine1;
      View jobsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (jobsLine1 == null) {
        break missingId;
      }

      id = R.id.jobsLine2;
      View jobsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (jobsLine2 == null) {
        break missingId;
      }

      id = R.id.jobsLine3;
      View jobsLine3 = ViewBindings.findChildViewById(rootView, id);
      if (jobsLine3 == null) {
        break missingId;
      }

      id = R.id.jobsProgressBar;
      View jobsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (jobsProgressBar == null) {
        break missingId;
      }
      // Same pattern as bottomProgressBar: check first, then wrap.
      ProgressBarBinding bindingjobsProgressBar = ProgressBarBinding.bind(jobsProgressBar);

      id = R.id.jobsTV1;
      TextView jobsTV1 = ViewBindings.findChildViewById(rootView, id);
      if (jobsTV1 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.matchingRL;
      RelativeLayout matchingRL = ViewBindings.findChildViewById(rootView, id);
      if (matchingRL == null) {
        break missingId;
      }

      id = R.id.matchingTV;
      TextView matchingTV = ViewBindings.findChildViewById(rootView, id);
      if (matchingTV == null) {
        break missingId;
      }

      id = R.id.midCL;
      ConstraintLayout midCL = ViewBindings.findChildViewById(rootView, id);
      if (midCL == null) {
        break missingId;
      }

      id = R.id.midLine;
      View midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.midProgressBar;
      View midProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (midProgressBar == null) {
        break missingId;
      }
      // Wrapped like the other progress bars. Only the wrapper, not the raw view, reaches the
      // constructor.
      ProgressBarBinding bindingmidProgressBar = ProgressBarBinding.bind(midProgressBar);

      id = R.id.midTV1;
      TextView midTV1 = ViewBindings.findChildViewById(rootView, id);
      if (midTV1 == null) {
        break missingId;
      }

      id = R.id.middleBannerIV;
      ImageView middleBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (middleBannerIV == null) {
        break missingId;
      }

      id = R.id.myProfileTV;
      TextView myProfileTV = ViewBindings.findChildViewById(rootView, id);
      if (myProfileTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.nicknameTV;
      TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTV == null) {
        break missingId;
      }

      id = R.id.passTV;
      TextView passTV = ViewBindings.findChildViewById(rootView, id);
      if (passTV == null) {
        break missingId;
      }

      id = R.id.pointAccTV;
      TextView pointAccTV = ViewBindings.findChildViewById(rootView, id);
      if (pointAccTV == null) {
        break missingId;
      }

      id = R.id.pointCL;
      ConstraintLayout pointCL = ViewBindings.findChildViewById(rootView, id);
      if (pointCL == null) {
        break missingId;
      }

      id = R.id.pointTV;
      TextView pointTV = ViewBindings.findChildViewById(rootView, id);
      if (pointTV == null) {
        break missingId;
      }

      id = R.id.profileBannerCL;
      ConstraintLayout profileBannerCL = ViewBindings.findChildViewById(rootView, id);
      if (profileBannerCL == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The unprefixed progressBar id gets its own wrapper, separate from the prefixed bars.
      ProgressBarBinding bindingprogressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.qaRL;
      RelativeLayout qaRL = ViewBindings.findChildViewById(rootView, id);
      if (qaRL == null) {
        break missingId;
      }

      id = R.id.qaTV;
      TextView qaTV = ViewBindings.findChildViewById(rootView, id);
      if (qaTV == null) {
        break missingId;
      }

      id = R.id.qualifyRL;
      RelativeLayout qualifyRL = ViewBindings.findChildViewById(rootView, id);
      if (qualifyRL == null) {
        break missingId;
      }

      id = R.id.qualifyTV;
      TextView qualifyTV = ViewBindings.findChildViewById(rootView, id);
      if (qualifyTV == null) {
        break missingId;
      }

      id = R.id.rejectTV;
      TextView rejectTV = ViewBindings.findChildViewById(rootView, id);
      if (rejectTV == null) {
        break missingId;
      }

      id = R.id.settingRL;
      RelativeLayout settingRL = ViewBindings.findChildViewById(rootView, id);
      if (settingRL == null) {
        break missingId;
      }

      id = R.id.settingTV;
      TextView settingTV = ViewBindings.findChildViewById(rootView, id);
      if (settingTV == null) {
        break missingId;
      }

      id = R.id.topCL;
      ConstraintLayout topCL = ViewBindings.findChildViewById(rootView, id);
      if (topCL == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.topProgressBar;
      View topProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBar == null) {
        break missingId;
      }
      // The last of the five progress-bar wrappers. All five are built before the constructor
      // runs.
      ProgressBarBinding bindingtopProgressBar = ProgressBarBinding.bind(topProgressBar);

      id = R.id.tutoRL;
      RelativeLayout tutoRL = ViewBindings.findChildViewById(rootView, id);
      if (tutoRL == null) {
        break missingId;
      }

      id = R.id.tutoTV;
      TextView tutoTV = ViewBindings.findChildViewById(rootView, id);
      if (tutoTV == null) {
        break missingId;
      }

      // From here on, the lookups follow the count fields in declaration order, so adding a view
      // means adding a lookup here and a matching parameter in the same position.
      id = R.id.workEndCountTV;
      TextView workEndCountTV = ViewBindings.findChildViewById(rootView, id);
      if (workEndCountTV == null) {
        break missingId;
      }

      id = R.id.checkRejectCountTV;
      TextView checkRejectCountTV = ViewBindings.findChildViewById(rootView, id);
      if (checkRejectCountTV == null) {
        break missingId;
      }

      id = R.id.checkEndCountTV;
      TextView checkEndCountTV = ViewBindings.findChildViewById(rootView, id);
      if (checkEndCountTV == null) {
        break missingId;
      }

      id = R.id.allFinishedCountTV;
      TextView allFinishedCountTV = ViewBindings.findChildViewById(rootView, id);
      if (allFinishedCountTV == null) {
        break missingId;
      }

      id = R.id.memberClassTV;
      TextView memberClassTV = ViewBindings.findChildViewById(rootView, id);
      if (memberClassTV == null) {
        break missingId;
      }

      id = R.id.usedPointTV;
      TextView usedPointTV = ViewBindings.findChildViewById(rootView, id);
      if (usedPointTV == null) {
        break missingId;
      }

      id = R.id.profileIV;
      ImageView profileIV = ViewBindings.findChildViewById(rootView, id);
      if (profileIV == null) {
        break missingId;
      }

      id = R.id.profileBannerTV;
      TextView profileBannerTV = ViewBindings.findChildViewById(rootView, id);
      if (profileBannerTV == null) {
        break missingId;
      }

      id = R.id.applyCompleteCountTV;
      TextView applyCompleteCountTV = ViewBindings.findChildViewById(rootView, id);
      if (applyCompleteCountTV == null) {
        break missingId;
      }

      id = R.id.documentPassCountTV;
      TextView documentPassCountTV = ViewBindings.findChildViewById(rootView, id);
      if (documentPassCountTV == null) {
        break missingId;
      }

      id = R.id.finalPassCountTV;
      TextView finalPassCountTV = ViewBindings.findChildViewById(rootView, id);
      if (finalPassCountTV == null) {
        break missingId;
      }

      id = R.id.failureCountTV;
      TextView failureCountTV = ViewBindings.findChildViewById(rootView, id);
      if (failureCountTV == null) {
        break missingId;
      }

      // Last lookup. If it fails, every other required view was present.
      id = R.id.badgeCountTV;
      TextView badgeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountTV == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view. The root is cast to FrameLayout
      // only at this point, so a root of another class passes every lookup and then fails here
      // with ClassCastException.
      return new FragmentMypageBinding((FrameLayout) rootView, badgeCntTV, badgeRL, badgeTV,
          bannerIV1, bannerIV2, bannerTV1, bottomCL, bindingbottomProgressBar, completeWaitTV,
          documentPassTV, failTV, gradeTV, inspectionLine, inspectionWaitTV, iv1, jobsCL, jobsCL1,
          jobsCL2, jobsCL3, jobsCL4, jobsFinishTV, jobsLine, jobsLine1, jobsLine2, jobsLine3,
          bindingjobsProgressBar, jobsTV1, line1, line2, matchingRL, matchingTV, midCL, midLine,
          bindingmidProgressBar, midTV1, middleBannerIV, myProfileTV, nameTV, nicknameTV, passTV,
          pointAccTV, pointCL, pointTV, profileBannerCL, bindingprogressBar, qaRL, qaTV, qualifyRL,
          qualifyTV, rejectTV, settingRL, settingTV, topCL, topLine, bindingtopProgressBar, tutoRL,
          tutoTV, workEndCountTV, checkRejectCountTV, checkEndCountTV, allFinishedCountTV, memberClassTV,
          usedPointTV, profileIV, profileBannerTV, applyCompleteCountTV, documentPassCountTV, finalPassCountTV,
          failureCountTV, badgeCountTV);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind or inflate never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
