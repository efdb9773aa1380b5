/*
 * Uploads one local file to cloud storage for a web view request and reports the outcome through
 * an UploadCallback. The request data arrives as a Parcelable argument. Once the view exists,
 * requestSignedUrl asks the app server for an upload URL, and uploadToGcp sends the file there
 * with a ProgressRequestBody that feeds onProgress. The Retrofit callbacks then turn the result
 * into FromNative ok, fail or cancel messages. Tapping the progress bar or pressing back both
 * cancel through the shared uploadCall. setCallback must be called before any request result
 * arrives, because the result paths use callback without a null check.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kr.rensania.ui.web_view.WebviewException;

import java.io.File;
import java.util.Map;

import kr.rensania.R;
import kr.rensania.data.dto.web_view.FileUploadWebview;
import kr.rensania.data.dto.web_view.FromNative;
import kr.rensania.data.dto.web_view.Parameter;
import kr.rensania.data.dto.web_view.ToNative;
import kr.rensania.network.ProgressRequestBody;
import kr.rensania.network.RetrofitGCP;
import kr.rensania.network.RetrofitHelper;
import kr.rensania.data.dto.JsonResponse;
import kr.rensania.util.DeviceUuidFactory;
import kr.rensania.util.PrefUtil;
import kr.rensania.util.RetrofitCallBackJsonResponse;

import listener.JsonCallback;
import listener.ProgressListener;
import kr.rensania.ui.web_view.UploadCallback;

public class FileUploadFragment extends Fragment implements View.OnClickListener, ProgressListener {
    private FileUploadWebview webviewData;
    private ProgressBar progressBar;
    private TextView ingText;
    private TextView totalText;
    private ToNative toNative;
    /**
     * Set only in uploadToGcp and null until the signed URL arrives, so a cancel before then has
     * no call to stop.
     */
    private Call<Void> uploadCall;
    private UploadCallback callback;
    private OnBackPressedCallback backCallback;
    public FileUploadFragment() {
        //required constructor
    }

    /**
     * Packs the request data into the arguments so it survives fragment recreation; onCreate reads
     * it back under the same key.
     */
    public static FileUploadFragment newInstance(FileUploadWebview data) {
        FileUploadFragment fragment = new FileUploadFragment();
        Bundle args = new Bundle();
        args.putParcelable("FILE_UPLOAD_WEBVIEW", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            webviewData = getArguments().getParcelable("FILE_UPLOAD_WEBVIEW");
            // toNative is the message object that later result paths fill in and send back.
            toNative = webviewData.getToNative();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_file_upload_webview, container, false);
    }

    /**
     * Cancels any running upload, then always reports a failure, even when nothing was uploading
     * yet.
     */
    public void onBackPressed() {
        if (uploadCall != null && !uploadCall.isCanceled()) {
            uploadCall.cancel();
        }
        callback.onError(FromNative.Companion.fail(toNative, "has_no_file"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Relies on onViewCreated having created backCallback.
        backCallback.remove();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ingText = v.findViewById(R.id.tv_ing);
        totalText = v.findViewById(R.id.tv_total);
        progressBar = v.findViewById(R.id.progress_bar);
        progressBar.setOnClickListener(this);

        // The network request starts as soon as the views are bound, so setCallback has to come
        // before this point.
        requestSignedUrl();

        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed();
            }
        };
        // Registering with the view lifecycle owner also drops the callback when the view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
    }

    private void requestSignedUrl() {
        // The later arguments send the member id, device UUID, launch token, platform name, OS
        // release and app version string alongside the upload details.
        RetrofitHelper.retrofitBuilder(getContext()).create(RetrofitHelper.getSingnedURL.class)
                .result(
                        webviewData.getGroupId(),
                        webviewData.getMimeType(),
                        String.valueOf(webviewData.getSeq()),
                        webviewData.getProjectId(),
                        webviewData.getDataId(),
                        PrefUtil.getMemberId(getContext()),
                        new DeviceUuidFactory(getContext()).getDeviceUuid().toString(),
                        PrefUtil.getLaunchToken(getContext()),
                        "android",
                        Build.VERSION.RELEASE,
                        "1.13.06")
                .enqueue(new RetrofitCallBackJsonResponse(new JsonCallback() {
                    @Override
                    public void onFailure(JsonResponse response) {
                        callback.onError(FromNative.Companion.fail(toNative, "has_no_file"));
                        // Throwing and catching at once only builds an exception with a message
                        // and stack trace for Crashlytics to record; the failure for the web view
                        // was already sent above.
                        try {
                            throw new WebviewException("signURL FAIL");
                        } catch (WebviewException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }

                    @Override
                    public void onSuccess(JsonResponse response) {
                        // After a back press the fragment is gone and the failure already sent.
                        if (!isAdded()) {
                            return;
                        }
                        // The response data is expected to be a map holding fileApiUrl; a missing
                        // key becomes the text null through String.valueOf.
                        Map<String, ?> data = (Map<String, ?>) response.getData();
                        uploadToGcp(String.valueOf(data.get("fileApiUrl")));
                    }

                    @Override
                    public void onError(int code) {
                        callback.onError(FromNative.Companion.fail(toNative, "has_no_file"));
                        try {
                            throw new WebviewException("signURL ERROR" + code);
                        } catch (WebviewException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                }));
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    private void uploadToGcp(String url) {
        // Splits the signed URL just after the first "com" and the slash that follows it, because
        // Retrofit needs a base URL ending in "/". For example, if "com" starts at index 27, the
        // base is characters 0–30, ending in that slash, and the encoded path begins at 31.
        // indexOf finds the first "com" anywhere in the string.
        String baseUrl = url.substring(0, url.indexOf("com") + 4);
        String encodedUrlPath = url.substring(url.indexOf("com") + 4);

        File file = new File(webviewData.getFileName());
        // Wraps the file so the bytes written are reported back to this fragment's onProgress.
        ProgressRequestBody requestBody = new ProgressRequestBody(file, this, webviewData.getMimeType());

        uploadCall = RetrofitGCP.gcpRetrofitBuilder(baseUrl)
                .create(RetrofitGCP.fileUpload.class)
                .result(
                        encodedUrlPath,
                        requestBody,
                        webviewData.getMimeType());

        // Converts bytes to megabytes for the total label: 5,242,880 bytes gives 5120 KB, then
        // 5.00, shown as "/5.00MB".
        double fileSizeInBytes = file.length();
        double fileSizeInKB = fileSizeInBytes / 1024;
        double fileSizeInMB = fileSizeInKB / 1024;
        totalText.setText("/" + String.format("%.2f", fileSizeInMB) + "MB");

        uploadCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The type is set before the success check, so both the ok and the fail message
                // carry it.
                toNative.setType("Uploaded");
                if (!response.isSuccessful()) {
                    callback.onError(FromNative.Companion.fail(toNative, "has_no_file"));
                    try {
                        throw new WebviewException("uploadFileToGcp no success : " + (!TextUtils.isEmpty(response.headers().toString()) ? response.headers() : "?"));
                    } catch (WebviewException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else {
                    // A fresh Parameter carries the sequence number and content type back to the
                    // web view.
                    toNative.setParameter(new Parameter());
                    toNative.getParameter().setSeqNum(webviewData.getSeq());
                    toNative.getParameter().setContentType(webviewData.getMimeType());
                    callback.onSuccess(FromNative.Companion.ok(toNative, ""));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // OkHttp reports a cancelled call as a failure with the message Canceled, so
                // cancels from the progress bar or back press go to onCancle rather than onError.
                // A back press has already sent a failure, so that path reports both.
                if (!TextUtils.isEmpty(t.getMessage()) && t.getMessage().equals("Canceled")) {
                    callback.onCancle(FileUploadFragment.this);
                } else {
                    callback.onError(FromNative.Companion.fail(toNative, "has_no_file"));
                    try {
                        // Only failures that carry a message are recorded to Crashlytics.
                        if (t.getMessage() != null)
                            throw new WebviewException("uploadFileGCP FAIL" + t.getMessage());
                    } catch (WebviewException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        });
    }

    @Override
    public void onProgress(double sendSize, int progress) {
        // Progress may arrive off the main thread, so view updates are posted with runOnUiThread.
        // Once the fragment has no activity there is nothing to update.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ingText.setText(String.format("%.2f", sendSize));
                progressBar.setProgress(progress);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.progress_bar:
                if (uploadCall != null && uploadCall.isExecuted() && !uploadCall.isCanceled()) { //cancel 할 경우 진행중이고 취소되지 않은 상태일때만 가능함
                    uploadCall.cancel();
                }
                break;
        }
    }
}
