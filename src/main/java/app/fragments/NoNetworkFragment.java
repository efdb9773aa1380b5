/*
 * Shows an offline screen and returns the user to the app once a network comes back. The type
 * argument selects the recovery: 0 restarts the hosting activity, and any other value removes this
 * fragment. A ConnectivityManager callback is registered in onResume and removed in onPause. When
 * a network becomes available, it fades in the retry layout and, three seconds later, either fades
 * it out again or removes the fragment. The retry button checks connectivity with
 * isNetworkConnected and applies the same type-based recovery.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import kr.rensania.R;
import kr.rensania.util.FirebaseAnalyticsHelper;

public class NoNetworkFragment extends Fragment {

    private RelativeLayout retryButtonLayout;
    private RelativeLayout retryLayout;
    /**
     * Captured in onViewCreated. registerNetworkCallback and unregisterCallback depend on it,
     * which works because onResume and onPause come after view creation.
     */
    private Activity activity;
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Stays 0 when no arguments were given.
     */
    int type=0;

    public NoNetworkFragment() {
        // Required empty public constructor
    }

    public static NoNetworkFragment newInstance(int dataType) {
        NoNetworkFragment fragment = new NoNetworkFragment();
        Bundle args = new Bundle();
        args.putInt("type",dataType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_no_network, container, false);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs each onResume registration with one removal, so callbacks do
        // not pile up across pause and resume cycles.
        unregisterCallback();

    }

    @Override
    public void onResume() {
        super.onResume();

        FirebaseAnalyticsHelper.firebaseCurrentScreen(getContext(), "App Internet Disconnected");
        registerNetworkCallback();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        retryButtonLayout = v.findViewById(R.id.retry_rl);
        retryLayout = v.findViewById(R.id.retry_layout);

        activity = getActivity();

        retryButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkConnected(getContext())) {
                    if (type==0){
                        // Finishes and relaunches the activity with its own intent, rebuilding the
                        // screen now that the network is back.
                        activity.finish();
                        activity.startActivity(getActivity().getIntent());
                    }else{
                        // isRemoving skips a second removal if one is already under way. commit
                        // throws IllegalStateException once the activity has saved its state, and
                        // the empty catch then leaves the fragment in place.
                        if (!isRemoving()){
                            try {
                                getActivity().getSupportFragmentManager().beginTransaction().remove(NoNetworkFragment.this).commit();
                            }catch (Exception e){}
                        }
                    }
                }
            }
        });

    }


    public void registerNetworkCallback() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();

        // onAvailable is invoked off the main thread, so the view work is posted with
        // runOnUiThread.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        retryLayout.setVisibility(View.VISIBLE);
                        retryLayout.animate().alpha(1.0f).setDuration(1000);
                        // Created inside the UI-thread runnable, so this Handler uses the main
                        // looper and the delayed step also runs on the main thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (type==0){
                                    retryLayout.animate().alpha(0.0f).setDuration(1000);
                                }else{
                                    try {

                                        if (!isRemoving()){
                                            getActivity().getSupportFragmentManager().beginTransaction().remove(NoNetworkFragment.this).commit();
                                        }
                                    }catch (Exception e){}
                                }
                            }
                        }, 3000);

                    }
                });

            }
        };
        cm.registerNetworkCallback(builder.build(), networkCallback);
    }

    /**
     * 네트워크 연결 상태 등록한 콜백 해제
     */
    public void unregisterCallback() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.unregisterNetworkCallback(networkCallback);
    }


    //===========================================================
    // - INTERNET NETWORK CONNECT 상태 반환
    //===========================================================
    public static boolean isNetworkConnected(Context context) {
        // Reads the active network's NetworkInfo; having no active network counts as disconnected.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        if (null != networkInfo && networkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

}
