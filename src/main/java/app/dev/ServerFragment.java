/*
 * Switches which backend the app talks to by writing static fields of URLManager, and shows the
 * resulting URL. Each button in onClick sets SERVER_MODE, SERVER_URL_DEBUG or HTTPS_MODE, then
 * redraws the label from URLManager.getServerUrl. The choice lives in process-wide static state,
 * so it outlasts this screen. onBackPressed, required by CameraHost, ends the session and restarts
 * from the splash screen after setting several application flags.
 */
package app.dev;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.AuthManager;
import app.ui.IntentFactory;
import kr.rensania.RensaNiaApplication;
import kr.rensania.R;
import kr.rensania.network.URLManager;
import kr.rensania.ui.splash.SplashView;

import app.callback.CameraHost;
import app.callback.InputCallback;

public class ServerFragment extends Fragment implements View.OnClickListener, CameraHost {

    private Button realServerButton, devServerButton, stgServerButton, httpChangeButton, customServerButton;
    private TextView nowUrlView;

    @Override
    public void onBackPressed() {
        // Log out and restart from the splash screen so the selected server takes effect
        RensaNiaApplication.isLogined = false;
        // The login flag is cleared and logout runs before the splash activity is started. The
        // update flags are set before this activity finishes, which assumes the fragment is still
        // attached so getActivity() is not null.
        AuthManager.INSTANCE.logout(getContext());
        startActivity(IntentFactory.INSTANCE.createIntentWithFlags(getContext(), SplashView.class));
        RensaNiaApplication.updateRequired = true;
        RensaNiaApplication.needUfoHeaderUpdate = true;
        RensaNiaApplication.needJobsHeaderUpdate = true;
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.realServer:
                // Choosing the real server only clears SERVER_MODE and keeps the last
                // SERVER_URL_DEBUG value.
                URLManager.SERVER_MODE = false;
                break;
            case R.id.devServer:
                // The debug presets turn SERVER_MODE on and point SERVER_URL_DEBUG at a URLManager
                // constant.
                URLManager.SERVER_MODE = true;
                URLManager.SERVER_URL_DEBUG = URLManager.SERVER_URL_DEV_MAIN;
                break;
            case R.id.stgServer:
                URLManager.SERVER_MODE = true;
                URLManager.SERVER_URL_DEBUG = URLManager.SERVER_URL_STG;
                break;
            case R.id.customServer:
                RensaNiaApplication.showInputDialog(getContext(), "", "원하는 ip 또는 URI를 넣어주세요.", new InputCallback() {
                    @Override
                    public void onConfirm(String text) {
                        if(text.trim().equals("")){
                            Toast.makeText(getContext(), "원하는 ip 또는 URI를 적어주세요.", Toast.LENGTH_SHORT).show();
                        }else{
                            URLManager.SERVER_MODE = true;
                            URLManager.SERVER_URL_DEBUG = text.trim();
                        }
                    }
                    @Override
                    public void onDismiss(String text) {
                    }
                });
                break;
            case R.id.httpChange:
                // Flips HTTPS_MODE, so true becomes false and false becomes true, whichever server
                // is selected.
                if(URLManager.HTTPS_MODE){
                    URLManager.HTTPS_MODE = false;
                }else{
                    URLManager.HTTPS_MODE = true;
                }
                break;
        }
        refreshServerUrl();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on resume as well, since the static fields may have changed while this screen
        // was away.
        refreshServerUrl();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nowUrlView = view.findViewById(R.id.nowURL);
        httpChangeButton = view.findViewById(R.id.httpChange);
        realServerButton = view.findViewById(R.id.realServer);
        devServerButton = view.findViewById(R.id.devServer);
        stgServerButton = view.findViewById(R.id.stgServer);
        customServerButton = view.findViewById(R.id.customServer);

        httpChangeButton.setOnClickListener(this);
        realServerButton.setOnClickListener(this);
        devServerButton.setOnClickListener(this);
        stgServerButton.setOnClickListener(this);
        customServerButton.setOnClickListener(this);
    }

    private void refreshServerUrl(){
        // Shows a fixed caption followed by whatever getServerUrl builds from the current static
        // fields.
        nowUrlView.setText("현재서버 : "+URLManager.getServerUrl());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) { super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dev_server, container, false);
    }

}
