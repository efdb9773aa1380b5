/*
 * Runs a developer screen whose five rows each open a tool fragment in a container view, and shows
 * the current server address each time the screen resumes. onClick builds a new fragment, replaces
 * the container's content with it under a fixed tag with a back-stack entry, and makes the
 * container visible. onBackPressed reads those tags back to decide whether to pop the stack or let
 * the server fragment handle Back. It then shows or hides the container to match the remaining
 * stack.
 */
package kr.rensania.dev;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;

import app.dev.DeviceInfoFragment;
import app.dev.PushInfoFragment;
import app.dev.ServerFragment;
import app.dev.TestFragment;
import app.dev.UserInfoFragment;

import kr.rensania.R;
import kr.rensania.network.URLManager;

import app.callback.CameraHost;

public class DevActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout serverLayout;
    private LinearLayout userInfoLayout;
    private LinearLayout deviceInfoLayout;
    private TextView nowServerText;
    private LinearLayout pushInfoLayout;
    private LinearLayout testInfoLayout;
    private FrameLayout fragmentContainer;

    /**
     * Replaces whatever is in containerViewId with fragment under tag and records the change on
     * the back stack so Back can undo it. The isAdded check matters only when the same instance is
     * passed again; onClick always passes a new one.
     */
    public void showFragment(Fragment fragment, String tag, int containerViewId) {
        if (fragment.isAdded()) {
            removeFragment(fragment);
        }

        getSupportFragmentManager().beginTransaction()
                .replace(containerViewId, fragment, tag)
                .addToBackStack(null) //백버튼 눌렀을 때 이동할 fragment를 설정합니다.
                .commit();
    }

    @Override
    public void onBackPressed() {

        // The container is hidden up front. Branches that pop the stack show it again when entries
        // remain, while the server-fragment and Glide branches leave it hidden unless a later
        // fragment in the loop restores it.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        final FrameLayout fragment = fragmentContainer;
        fragment.setVisibility(View.GONE);

        // A null or empty fragment list falls through to the default Back behaviour.
        if (null != fragments && fragments.size() > 0) {
            for (Fragment f : fragments) {
                // Untagged fragments are skipped. Cases that return end the loop and decide the
                // outcome, while cases that break let the loop go on to the next fragment.
                if (!TextUtils.isEmpty(f.getTag())) {
                    switch (f.getTag()) {
                        // The server fragment handles Back itself. A fragment carrying this tag
                        // that is not a CameraHost would make this cast throw ClassCastException.
                        case "DevServerFragment":
                            ((CameraHost) f).onBackPressed();
                            break;
                        case "DevUserInfoFragment":
                        case "DevDeviceInfoFragment":
                        case "ModalTestFragment":
                        case "CameraXFragment":
                        case "DecibelTestFragment":
                        case "DevTestFragment":
                        case "DevPushInfoFragment":
                            // Pops the top entry, then shows the container only if entries remain.
                            // For example, with one tool screen open the count is 0 after the pop,
                            // so the container is hidden.
                            super.onBackPressed();
                            fragment.setVisibility(getSupportFragmentManager().getBackStackEntryCount() > 0 ? View.VISIBLE : View.GONE);
                            return;
                        // This tag belongs to Glide's own fragment. When it is the only fragment,
                        // no tool screen is open, so Back proceeds normally.
                        case "com.bumptech.glide.manager":
                            if (fragments.size() == 1) {
                                super.onBackPressed();
                            }
                            break;
                        // Any other tagged fragment gets the default Back behaviour and ends the
                        // loop.
                        default:
                            super.onBackPressed();
                            return;
                    }
                }
            }
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public void onClick(View view) {
        // Each row opens a new fragment with its own tag. These tags must match the cases in
        // onBackPressed, or Back will not restore container visibility correctly.
        switch (view.getId()) {
            case R.id.server:
                showFragment(new ServerFragment(), "DevServerFragment", R.id.container);
                fragmentContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.userInfo:
                showFragment(new UserInfoFragment(), "DevUserInfoFragment", R.id.container);
                fragmentContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.deviceInfo:
                showFragment(new DeviceInfoFragment(), "DevDeviceInfoFragment", R.id.container);
                fragmentContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.pushInfo:
                showFragment(new PushInfoFragment(), "DevPushInfoFragment", R.id.container);
                fragmentContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.testInfo:
                showFragment(new TestFragment(), "DevTestFragment", R.id.container);
                fragmentContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev);

        serverLayout = (LinearLayout) findViewById(R.id.server);
        userInfoLayout = (LinearLayout) findViewById(R.id.userInfo);
        deviceInfoLayout = (LinearLayout) findViewById(R.id.deviceInfo);
        nowServerText = (TextView) findViewById(R.id.nowServer);
        pushInfoLayout = (LinearLayout) findViewById(R.id.pushInfo);
        testInfoLayout = (LinearLayout) findViewById(R.id.testInfo);
        fragmentContainer = (FrameLayout) findViewById(R.id.container);

        serverLayout.setOnClickListener(this);
        userInfoLayout.setOnClickListener(this);
        deviceInfoLayout.setOnClickListener(this);
        pushInfoLayout.setOnClickListener(this);
        testInfoLayout.setOnClickListener(this);

        // Returning true consumes every touch that reaches the container, so those touches are not
        // passed on to views behind it.
        fragmentContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so the label reflects URLManager's current mode and scheme
        // flags whenever the screen returns to the foreground.
        nowServerText.setText("현재서버 : " + URLManager.getServerUrl());
    }

    /**
     * Null fragments and fragments that are not added are ignored. The removal is committed as its
     * own transaction, separate from any replace that follows.
     */
    public void removeFragment(Fragment fragment) {
        if (null != fragment) {
            if (fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
        }
    }

}
