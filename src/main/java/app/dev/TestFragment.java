/*
 * Developer test screen whose rows trigger deliberate crashes, set two ad-failure counters held in
 * RensaNiaApplication, or open test fragments. onViewCreated finds each row and registers this
 * fragment as its click listener. It also makes the overlay container swallow touches and builds a
 * Retrofit instance, and onClick then dispatches on the view id. The two counter rows build the
 * same numeric-input dialog and differ only in title and in the static field they write. The
 * decibel and modal rows show the overlay container and replace its content through the activity's
 * fragment manager, adding the change to the back stack.
 */
package app.dev;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.fragments.DecibelTestFragment;
import app.fragments.ModalTestFragment;
import kr.rensania.RensaNiaApplication;
import kr.rensania.R;
import kr.rensania.network.RetrofitHelper;

import retrofit2.Retrofit;

public class TestFragment extends Fragment implements View.OnClickListener{

    private TextView crashRuntimeView, crashNullView, cameraView, pushView, pushReturnView, decibelView, modalView;
    private FrameLayout fragmentContainer;

    private Retrofit apiService;


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.crash_runtime_tv:
                // The throw leaves the click handler on the main thread and crashes the app with
                // this message. No break is needed after it.
                throw new RuntimeException("crash_runtime_tv");
            case R.id.crash_null_tv:
                throw new NullPointerException("crash_null_tv");
            case R.id.camera_tv:
                final EditText input = new EditText(getContext());
                // The EditText is wrapped in a FrameLayout so its 25 px side margins take effect
                // inside the dialog view.
                FrameLayout container = new FrameLayout(getContext());
                FrameLayout.LayoutParams params = new  FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 25;
                params.rightMargin = 25;
                input.setLayoutParams(params);
                input.setMaxLines(1);
                // TYPE_CLASS_NUMBER without the signed flag offers digits only, so a negative
                // count cannot be typed.
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                container.addView(input);

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                // Being cancelable, the dialog closes on back without running the positive
                // handler.
                builder.setTitle("핑거푸시 광고성 api  실패")
                        .setMessage("실패횟수를 숫자로 적어주세요!! 0 ~ ")
                        .setCancelable(true)
                        .setView(container)
                        .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Empty input, or a value above Integer.MAX_VALUE, leaves the count
                                // unchanged, as cancel or back do.
                                try {
                                    // Typing 3 stores 3 in the static counter, where it stays
                                    // until it is set again or the process ends.
                                    RensaNiaApplication.fingerPushAdFailCount = Integer.parseInt(input.getText().toString().trim());
                                } catch (NumberFormatException e) {
                                }
                            }
                        });

                AlertDialog dig = builder.create();
                dig.show();
                break;
            case R.id.push_tv:

                // Builds the same dialog as the camera_tv row, with separate widgets so each
                // dialog owns its own input.
                final EditText cwInput = new EditText(getContext());
                FrameLayout cwContainer = new FrameLayout(getContext());
                FrameLayout.LayoutParams cwParams = new  FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                cwParams.leftMargin = 25;
                cwParams.rightMargin = 25;
                cwInput.setLayoutParams(cwParams);
                cwInput.setMaxLines(1);
                cwInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                cwContainer.addView(cwInput);

                AlertDialog.Builder cwBuilder = new AlertDialog.Builder(getContext());

                cwBuilder.setTitle("cw 광고성 api  실패")
                        .setMessage("실패횟수를 숫자로 적어주세요!! 0 ~ ")
                        .setCancelable(true)
                        .setView(cwContainer)
                        .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // Writes cwAdFailCount instead, and a parse failure leaves it
                                    // unchanged just as in the row above.
                                    RensaNiaApplication.cwAdFailCount = Integer.parseInt(cwInput.getText().toString().trim());
                                } catch (NumberFormatException e) {
                                }
                            }
                        });

                AlertDialog cwdig = cwBuilder.create();
                cwdig.show();

                break;
            case R.id.decibel_tv:
                // The container is made visible first so the fragment placed into it can be seen.
                fragmentContainer.setVisibility(View.VISIBLE);
                // replace swaps out whatever currently occupies fragment_container, and
                // addToBackStack lets back undo the swap. The tag allows later lookup with
                // findFragmentByTag.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new DecibelTestFragment(), "DecibelTestFragment").addToBackStack(null).commit();
                break;
            case R.id.modal_tv:
                fragmentContainer.setVisibility(View.VISIBLE);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ModalTestFragment(), "ModalTestFragment").addToBackStack(null).commit();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        crashRuntimeView = view.findViewById(R.id.crash_runtime_tv);
        crashRuntimeView.setOnClickListener(this);

        crashNullView = view.findViewById(R.id.crash_null_tv);
        crashNullView.setOnClickListener(this);

        cameraView = view.findViewById(R.id.camera_tv);
        cameraView.setOnClickListener(this);

        pushView = view.findViewById(R.id.push_tv);
        pushView.setOnClickListener(this);

        pushReturnView = view.findViewById(R.id.push_return_tv);
        pushReturnView.setOnClickListener(this);

        decibelView = view.findViewById(R.id.decibel_tv);
        decibelView.setOnClickListener(this);

        modalView = view.findViewById(R.id.modal_tv);
        modalView.setOnClickListener(this);

        fragmentContainer = view.findViewById(R.id.fragment_container);
        // Consume touches so they don't reach the views beneath the overlay container
        fragmentContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        apiService = RetrofitHelper.retrofitBuilder(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) { super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dev_test, container, false);
    }

}
