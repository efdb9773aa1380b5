/*
 * Shows this device's push registration through FingerPushManager: the registered identity,
 * whether advertising push is on, and the pushes received. onResume calls refreshInfo, which sends
 * two asynchronous requests (device info and push list) and fills the views from their callbacks.
 * Tapping the identity row asks for a new identity, and tapping the advertising row flips the
 * setting. Both call refreshInfo again on success, so the screen shows the state the server
 * reports. adStatus carries the last ad_activity value from the device-info callback to the
 * toggle.
 */
package app.dev;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fingerpush.android.FingerPushManager;
import com.fingerpush.android.NetworkUtility;

import java.util.ArrayList;
import java.util.List;

import kr.rensania.RensaNiaApplication;
import kr.rensania.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback.InputCallback;

public class PushInfoFragment extends Fragment implements View.OnClickListener{

    private TextView pushIdentityView, pushYnView;

    private LinearLayout pushYnLayout, pushIdentityLayout;

    private ArrayAdapter<String> pushAdapter;
    private List<String> pushList;

    private ListView listView;

    private Context context;
    /**
     * Holds the last ad_activity value. It is empty until the first device-info response, and
     * while it is empty the toggle sends false, as it does for any value other than "D".
     */
    private String adStatus = "";


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.pushIdentityLayout:
                // The typed text arrives in onConfirm, and dismissing the dialog does nothing.
                RensaNiaApplication.showInputDialog(context, "", "원하는 식별자를 적어주세요.", new InputCallback() {
                    @Override
                    public void onConfirm(String text) {
                        // Blank or whitespace-only input sends no request, while other input is
                        // sent as typed, including any surrounding spaces.
                        if(text.trim().equals("")){
                            return;
                        }
                        // On success a toast names the new value and the screen is refreshed; on
                        // failure only a toast is shown.
                        FingerPushManager.getInstance(context).setUniqueIdentity(text, true, getString(R.string.etc_new_login), new NetworkUtility.ObjectListener() {
                            @Override
                            public void onComplete(String code, String msg, JSONObject object) {
                                Toast.makeText(context, text+"로 수정하였습니다.", Toast.LENGTH_SHORT).show();
                                refreshInfo();
                            }

                            @Override
                            public void onError(String code, String msg) {
                                Toast.makeText(context, text+"로 수정실패하였습니다.", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onDismiss(String text) {

                    }
                });
                break;
            case R.id.pushYnLayout:
                // "D" means advertising push is currently disabled, so the click toggles it on
                FingerPushManager.getInstance(context).setAdvertisePushEnable(adStatus.equals("D"), new NetworkUtility.ObjectListener() {
                    @Override
                    public void onComplete(String code, String msg, JSONObject object) {
                        // The refresh reloads ad_activity into adStatus, so the next tap sends the
                        // opposite value.
                        refreshInfo();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        Toast.makeText(context, "실패쓰 ", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    private void refreshInfo(){
        FingerPushManager.getInstance(context).getDeviceInfo(new NetworkUtility.ObjectListener() {
            @Override
            public void onComplete(String code, String msg, JSONObject object) {
                // optString returns an empty string for a missing key, so a response without
                // ad_activity stores an empty adStatus and shows the inactive label.
                String identity = object.optString("identity");
                String adActivity = object.optString("ad_activity");

                pushIdentityView.setText(identity);
                adStatus = adActivity;
                // Only "A" counts as active, so "D", an empty string or any other value shows the
                // inactive label.
                if(adActivity.equals("A")){
                    pushYnView.setText("활성화");
                }else{
                    pushYnView.setText("비활성화");
                }
            }

            // Device-info failures are silent and leave the previous texts and adStatus unchanged.
            @Override
            public void onError(String code, String msg) {
            }
        });

        FingerPushManager.getInstance(context).getPushList(new NetworkUtility.ObjectListener() {
            @Override
            public void onComplete(String code, String msg, JSONObject object) {
                try {
                    // getJSONArray and getString throw JSONException when pushList or an item's
                    // date is missing. That abandons the whole list and shows the error toast,
                    // while a missing title or content only falls back to an empty string.
                    JSONArray pushArray = object.getJSONArray("pushList");
                    // Each refresh builds a new list and adapter, replacing what was shown rather
                    // than adding to it.
                    pushList = new ArrayList<>();
                    for(int i=0; i< pushArray.length(); i++){
                        // An item with title "Sale", content "Today only" and date d becomes
                        // "title : Sale,contetnt : Today only, date : d".
                        String item = "title : "+pushArray.getJSONObject(i).optString("title") + ",contetnt : "+pushArray.getJSONObject(i).optString("content")+ ", date : "+pushArray.getJSONObject(i).getString("date");
                                pushList.add(item);
                    }
                    pushAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, pushList);
                    listView.setAdapter(pushAdapter);
                } catch (JSONException e) {
                    Toast.makeText(context, "푸시리시트가져오다 에러", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String code, String msg) {
                // List failures show the code and message from the listener in a toast.
                Toast.makeText(context, "code : "+code + ", msg : "+msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshInfo();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pushIdentityView = view.findViewById(R.id.pushIdentity);
        pushYnView = view.findViewById(R.id.pushYN);
        pushYnLayout = view.findViewById(R.id.pushYnLayout);
        pushIdentityLayout = view.findViewById(R.id.pushIdentityLayout);
        listView = view.findViewById(R.id.listView);

        // Cached for the network callbacks, which may run well after the click or resume that
        // started them.
        context = getContext();

        // Only the two row layouts are clickable, and onClick dispatches on their view ids.
        pushYnLayout.setOnClickListener(this);
        pushIdentityLayout.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) { super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dev_push_info, container, false);
    }

}
