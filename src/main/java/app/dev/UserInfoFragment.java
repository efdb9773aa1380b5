/*
 * Shows the signed-in user's stored values and this device's push status, and copies any value to
 * the clipboard on a long press. onViewCreated binds the six TextViews, caches the Context and
 * registers the long-click handler. onResume fills the login id, member id, name and launch token
 * from PrefUtil right away. It then asks FingerPushManager for device info, whose callback fills
 * the identity and advertising status later.
 */
package app.dev;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fingerpush.android.FingerPushManager;
import com.fingerpush.android.NetworkUtility;

import kr.rensania.R;
import kr.rensania.util.PrefUtil;

import org.json.JSONObject;

public class UserInfoFragment extends Fragment implements View.OnLongClickListener{

    private TextView loginIdView, memberNameView, memberIdView, launchTokenView, pushYnView, pushIdentityView;
    private Context context;

    @Override
    public boolean onLongClick(View v) {
        // The cast holds because only TextViews are registered. The pressed view's current text is
        // copied, so an empty field copies an empty string.
        ClipboardManager ClipMgr = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", ((TextView)v).getText());
        ClipMgr.setPrimaryClip(clip);
        Toast.makeText(context, "클립보드에 복사되었습니다 >_<", Toast.LENGTH_SHORT).show();
        // Returning false leaves the long click unconsumed.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        loginIdView.setText(PrefUtil.getUserId(context));
        memberIdView.setText(PrefUtil.getMemberId(context));
        // The name falls back to an empty string when the preference is absent.
        memberNameView.setText(PrefUtil.getStringPref(context, PrefUtil.USER_NAME, ""));
        launchTokenView.setText(PrefUtil.getLaunchToken(context));

        FingerPushManager.getInstance(context).getDeviceInfo(new NetworkUtility.ObjectListener() {
            @Override
            public void onComplete(String code, String msg, JSONObject object) {
                String identity = object.optString("identity");
                String adActivity = object.optString("ad_activity");

                pushIdentityView.setText(identity);
                // Only "A" shows the active label. A response without ad_activity yields an empty
                // string from optString and so shows inactive.
                if(adActivity.equals("A")){
                    pushYnView.setText("활성화");
                }else{
                    pushYnView.setText("비활성화");
                }
            }

            // On failure the identity and status views keep whatever text they had before.
            @Override
            public void onError(String code, String msg) {
            }
        });


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loginIdView = view.findViewById(R.id.loginId);
        memberIdView = view.findViewById(R.id.memberId);
        memberNameView = view.findViewById(R.id.memberName);
        launchTokenView = view.findViewById(R.id.launchToken);
        pushIdentityView = view.findViewById(R.id.pushIdentity);
        pushYnView = view.findViewById(R.id.pushYN);
        context = getContext();

        loginIdView.setOnLongClickListener(this);
        memberIdView.setOnLongClickListener(this);
        memberNameView.setOnLongClickListener(this);
        launchTokenView.setOnLongClickListener(this);
        pushIdentityView .setOnLongClickListener(this);
        pushYnView.setOnLongClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) { super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dev_user_info, container, false);
    }

}
