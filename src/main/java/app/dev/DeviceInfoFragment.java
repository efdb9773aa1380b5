/*
 * Shows device and display facts on a developer screen and lets any value be copied with a long
 * press. onCreateView inflates the layout and onViewCreated binds the eight TextViews. It also
 * caches the Context and registers this fragment as their long-click listener. onResume refills
 * every text each time the fragment becomes visible, so values that depend on configuration stay
 * current.
 */
package app.dev;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kr.rensania.R;
import kr.rensania.util.DeviceUuidFactory;

public class DeviceInfoFragment extends Fragment implements View.OnLongClickListener{

    private TextView androidVersionView, modelNameView, deviceIdView, appVersionView, aspectRatioView, resolutionView, widthView, densityBucketView;
    private Context context;


    @Override
    public boolean onLongClick(View v) {
        // Uses the Context cached in onViewCreated. The cast to TextView holds because every view
        // registered with this listener is a TextView.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", ((TextView)v).getText());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "클립보드에 복사되었습니다 >_<", Toast.LENGTH_SHORT).show();
        // Returning false reports the long click as not consumed.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Metrics come from the fragment's resources, so they follow the current configuration;
        // for example, width and height swap after a rotation.
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        androidVersionView.setText(String.valueOf(Build.VERSION.SDK_INT));
        modelNameView.setText(Build.BRAND +" : "+Build.MODEL);
        // A new DeviceUuidFactory is built from the cached context on every resume, and its UUID
        // is shown as text.
        deviceIdView.setText(new DeviceUuidFactory(context).getDeviceUuid().toString());
        appVersionView.setText("1.13.06");
        // For example, a 1080 by 2340 screen shows "1080 x 2340".
        aspectRatioView.setText(metrics.widthPixels+" x "+metrics.heightPixels);
        appVersionView.setText("1.13.06");
        // density is the scale factor against 160 dpi, so a 420 dpi screen shows 2.625 here and
        // "420dpi" in the bucket view below.
        resolutionView.setText(metrics.density+"");
        widthView.setText(metrics.xdpi+"");
        densityBucketView.setText(metrics.densityDpi+"dpi");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        androidVersionView = view.findViewById(R.id.androidVersion);
        modelNameView = view.findViewById(R.id.modelName);
        deviceIdView = view.findViewById(R.id.deviceId);
        appVersionView = view.findViewById(R.id.appVersion);
        aspectRatioView = view.findViewById(R.id.aspectRatio);
        resolutionView = view.findViewById(R.id.resolution);
        widthView = view.findViewById(R.id.widthValue);
        densityBucketView = view.findViewById(R.id.resourceBucket);

        // Cached for onResume and onLongClick, which only run after the view exists.
        context = getContext();

        androidVersionView.setOnLongClickListener(this);
        deviceIdView.setOnLongClickListener(this);
        appVersionView.setOnLongClickListener(this);
        aspectRatioView.setOnLongClickListener(this);
        modelNameView.setOnLongClickListener(this);
        resolutionView.setOnLongClickListener(this);
        widthView.setOnLongClickListener(this);
        densityBucketView.setOnLongClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) { super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dev_device_info, container, false);
    }

}
