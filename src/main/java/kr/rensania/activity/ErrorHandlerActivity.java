/*
 * Error screen with two tappable areas. Refresh restarts the app at SplashView in a new, cleared
 * task and closes this screen. Write reads the "error_content" remote config value, parses it with
 * Gson, and opens its qaUrl as a view intent. Each time the screen resumes, it is reported to
 * analytics as a screen view.
 */
package kr.rensania.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import kr.rensania.R;
import kr.rensania.data.dto.remote_config.ErrorContent;
import kr.rensania.ui.splash.SplashView;
import kr.rensania.util.FirebaseAnalyticsHelper;
import kr.rensania.util.RemoteConfigManager;

import app.ui.IntentFactory;

public class ErrorHandlerActivity extends AppCompatActivity implements View.OnClickListener {
    private RelativeLayout refreshLayout;
    private LinearLayout writeLayout;
    private int errorType;

    @Override
    public void onClick(View v) {
        // Branches on which registered view was tapped. Both ids get this listener in onCreate.
        switch (v.getId()) {
            case R.id.refresh_rl:
                Intent i = new Intent(getApplication(), SplashView.class);
                // NEW_TASK together with CLEAR_TASK removes the existing back stack, so SplashView
                // starts as the only activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                // Closes this screen right after the restart intent is sent.
                finish();
                break;
            case R.id.write_ll:
                // The "error_content" config value must hold an ErrorContent JSON object.
                // Otherwise fromJson yields null, or no qaUrl, and no page is opened.
                String errorContent = RemoteConfigManager.getInstance().getString("error_content");
                ErrorContent error = new Gson().fromJson(errorContent, ErrorContent.class);
                if (error != null && error.getQaUrl() != null) startActivity(IntentFactory.INSTANCE.createViewUrlIntent(error.getQaUrl()));
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_handler);

        refreshLayout = (RelativeLayout) findViewById(R.id.refresh_rl);
        writeLayout = (LinearLayout) findViewById(R.id.write_ll);

        // Both areas share this activity as their listener, and onClick tells them apart by view
        // id.
        refreshLayout.setOnClickListener(this);
        writeLayout.setOnClickListener(this);

        if (getIntent().getExtras() != null) {
            // getInt returns 0 when "type" is absent. The extras null check stops a crash when no
            // extras were passed.
            errorType = getIntent().getExtras().getInt("type");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to this screen logs it again.
        FirebaseAnalyticsHelper.firebaseCurrentScreen(this, "App Under Maintenance");
    }
}
