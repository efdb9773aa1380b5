/*
 * Maintenance notice that shows a date and comments taken from intent extras. It ends the whole
 * process both when back is pressed and when the activity is paused.
 */
package kr.rensania.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kr.rensania.R;

public class ServiceCheckActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        finish();
        // After finish(), the JVM exit and the process kill stop the app instead of returning to
        // any earlier activity.
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_check);

        TextView date = (TextView) findViewById(R.id.tv_content_1);
        TextView contents = (TextView) findViewById(R.id.tv_content_2);

        // getStringExtra returns null for a missing key.
        String dateStr = getIntent().getStringExtra("date");
        String eventName = getIntent().getStringExtra("eventName");
        String commentsStr = getIntent().getStringExtra("comments");

        // A missing "date" extra appears as the text "null", because string concatenation renders
        // null that way.
        date.setText(getString(R.string.alert_date) + " : " + dateStr);
        contents.setText(getString(R.string.alert_contents) + " : " + commentsStr);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // onPause also runs when another activity covers this one or the user leaves the app.
        // Leaving the screen in any way therefore terminates the process.
        finish();
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
