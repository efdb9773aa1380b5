package listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes a click on to onSingleClick only when the previous one on it was at
 * least MIN_CLICK_INTERVAL ms earlier, so a double tap acts once.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 600;
    private long lastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }
}
