/*
 * Measures microphone loudness while recording to a file. The record button starts a
 * MediaRecorder. updateLevel then polls its peak amplitude every updateIntervalMs and does three
 * things with each reading: it shows a decibel value in dbText, appends a 0–100 level to the list,
 * and plots that level on the line chart through addEntry. Polling continues by reposting
 * updateTask until the recorder field is null, so clearing that field in stopRecording ends the
 * loop. The recorder field is the shared on/off state: startRecording does nothing while it is
 * set, and stopRecording does nothing while it is null.
 */
package app.fragments;

import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kr.rensania.R;

import listener.ViewClickListener;

public class DecibelTestFragment extends Fragment {

    /**
     * Non-null from setup until stopRecording or a failed prepare clears it; each method here
     * tests it to decide whether to act.
     */
    MediaRecorder recorder = null;
    private final Handler handler = new Handler();
    /**
     * Reposted by updateLevel itself, which forms the polling loop. It is kept as a field so
     * removeCallbacks can find the same instance.
     */
    private Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            updateLevel();
        }
    };
    LineChart chart;
    ImageView recordButton;
    ImageView stopButton;
    ImageView playButton;
    TextView dbText;
    ListView listView;
    long startTime;
    long endTime;
    /**
     * Delay before the next amplitude poll, so readings come no more often than every 10 ms.
     */
    private int updateIntervalMs = 10;
    private ArrayList<String> levelList;
    private ArrayAdapter<String> levelAdapter;

    public DecibelTestFragment() {
        // required constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_decibel_test, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        chart = v.findViewById(R.id.chart);
        chart.setDrawGridBackground(true);

        // disable description text
        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);

        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setAutoScaleMinMaxEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);

        // set an alternative background color
        chart.setBackgroundColor(Color.BLACK);
        chart.setGridBackgroundColor(Color.BLACK);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setEnabled(true);

        Legend l = chart.getLegend();
        l.setEnabled(true);
        l.setFormSize(10f);
        l.setTextSize(12f);
        l.setTextColor(Color.WHITE);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setTextColor(getResources().getColor(R.color.wisteria, null));
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.wisteria, null));
        // Caps the left axis at 100 to match the 0–100 level values that addEntry plots.
        leftAxis.setAxisMaximum(100f);

        chart.animateX(1500);
        chart.animateY(1500);
        chart.setMinOffset(30f);
        chart.getAxisRight().setEnabled(false);
        chart.invalidate();

        // 입력버튼
        recordButton = v.findViewById(R.id.iv_rec);
        // 중지버튼
        stopButton = v.findViewById(R.id.iv_stop);
        // 재생버튼 -> 사용안함
        playButton = v.findViewById(R.id.iv_play);
        recordButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Swaps which button is shown before starting, so the record and stop pair behaves
                // as one toggle.
                recordButton.setVisibility(View.GONE);
                stopButton.setVisibility(View.VISIBLE);
                startRecording();

            }
        }); //Button 처음 클릭시 녹음 시작

        stopButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {

                stopButton.setVisibility(View.GONE);
                recordButton.setVisibility(View.VISIBLE);
                stopRecording();

            }

        }); //Button 두번째 클릭시 녹음 종료

        dbText = v.findViewById(R.id.tv_db);

        listView = v.findViewById(R.id.list_view);
    }

    @Override
    public void onDestroyView() {
        // Cancels any queued poll first so no update touches views being torn down, then stops and
        // releases the recorder so the microphone is freed.
        handler.removeCallbacks(updateTask);
        stopRecording();
        super.onDestroyView();
    }

    /**
     * Builds the output-name prefix under the app's private files directory. mkdirs creates the
     * whole path as directories, which also creates the cw folder. The returned string is then
     * used as a file-name prefix, so recordings are named abc.<yyyyMMdd_HHmmss>.mp4 inside cw.
     */
    public String getBatchDirectoryName() {
        String fileName = getContext().getFilesDir() + "/cw/abc.";

        File file = new File(fileName);
        if (!file.exists()) {
            file.mkdirs();
        }
        return fileName;
    }


    private void startRecording() {
        // Makes repeated taps harmless: a second recorder is never created while one exists.
        if (recorder == null) {
            recorder = new MediaRecorder();
            // MediaRecorder needs source, then format, then encoder, then output file, all before
            // prepare; reordering these calls throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);


            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
            Date now = new Date();

            recorder.setOutputFile(getBatchDirectoryName() + sdf.format(now) + ".mp4");
            try {
                recorder.prepare();
            } catch (Exception e) {
                // On failure the half-built recorder is released and the field cleared, so the
                // next tap retries from scratch and no poll starts.
                Log.d("prepare", "prepare");
                recorder.release();
                recorder = null;
                return;
            }
            dbText.setText("");

            // Each session gets a fresh list, so old readings vanish from the ListView. The chart
            // data is not reset, so its line keeps growing across sessions.
            levelList = new ArrayList<>();
            levelAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, levelList);
            listView.setAdapter(levelAdapter);

            recorder.start();
            startTime = System.currentTimeMillis();
            chart.invalidate();

            // The first poll runs immediately; later ones come from updateTask.
            updateLevel();
        }
    }

    /**
     * Returns the recording length in milliseconds; for example, starting at 1000 and stopping at
     * 4500 gives 3500. Returns 0 when nothing is recording. Clearing recorder also makes the next
     * queued updateLevel call stop reposting.
     */
    private long stopRecording() {
        long duration = 0;
        if (recorder != null) {
            endTime = System.currentTimeMillis();
            duration = endTime - startTime;
            recorder.stop();
            recorder.release();
            recorder = null;
        }
        return duration;
    }

    /**
     * One polling step. It reposts itself only while recording, so the loop ends on its own after
     * stopRecording.
     */
    private void updateLevel() {
        if (recorder != null) {
            double amplitude = getAmplitude();
            double db = toDecibel(amplitude);
            dbText.setText(String.valueOf(db));

            // Scales the peak to a percentage of the 16-bit maximum 32767: a peak of 16384 gives
            // 50.0015, which truncates to 50.
            int level = (int) ((amplitude / 32767) * 100);
            levelList.add("LEVEL : " + level);
            levelAdapter.notifyDataSetChanged();
            // Scrolls the list so the newest reading is visible.
            listView.setSelection(levelAdapter.getCount() - 1);

            addEntry(level);
            handler.postDelayed(updateTask, updateIntervalMs);
        }
    }

    /**
     * Converts a peak to decibels relative to full scale, so results are at most 0. A peak of
     * 32767 gives 0, 16384 gives about -6.02, and 0 gives negative infinity, which dbText shows as
     * -Infinity.
     */
    private double toDecibel(double amplitude) {
        return 20 * Math.log10(amplitude / 32767);
    }

    private double getAmplitude() {
        if (recorder != null) {
            // getMaxAmplitude reports the largest absolute sample since its previous call, so each
            // poll sees only the peak of the last interval.
            return recorder.getMaxAmplitude();
        } else {
            return 1;
        }
    }

    ///지정시간 라이브 데이터 ///////////////////////////////////
    private void addEntry(double amp) {

        // Creates chart data lazily on the first point; later calls reuse it, so every point goes
        // to the single data set at index 0.
        LineData data = chart.getData();

        if (data == null) {
            data = new LineData();
            chart.setData(data);
        }

        ILineDataSet set = data.getDataSetByIndex(0);
        if (set == null) {
            set = createDataSet();
            data.addDataSet(set);
        }

        // The x value is the set's current entry count, so points are numbered 0, 1, 2 and onward
        // and never restart between sessions.
        data.addEntry(new Entry(set.getEntryCount(), (float) amp), 0);
        data.notifyDataChanged();

        chart.notifyDataSetChanged();

        // Shows at most 150 points at once, about 1.5 s at the 10 ms interval or longer if polls
        // run late. moveViewTo then scrolls toward the newest x so the latest points stay on
        // screen.
        chart.setVisibleXRangeMaximum(150); //한번에 보이는 범위
        chart.moveViewTo(data.getEntryCount(), 50, YAxis.AxisDependency.LEFT);
    }


    private LineDataSet createDataSet() {

        // Passing null starts the set empty, so points come only from addEntry. Values and circles
        // are turned off, leaving a plain white line.
        LineDataSet set = new LineDataSet(null, "Real-time Line Data");
        set.setLineWidth(1f);
        set.setDrawValues(false);
        set.setCircleColor(getResources().getColor(R.color.white, null));
        set.setColor(getResources().getColor(R.color.white, null));
        set.setMode(LineDataSet.Mode.LINEAR);
        set.setDrawCircles(false);
        set.setHighLightColor(Color.rgb(190, 190, 190));

        return set;
    }

}
