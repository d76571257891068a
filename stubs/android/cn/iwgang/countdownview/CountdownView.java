// Stand-in for the unserved countdown view library (cn.iwgang:countdownview): only what the app
// calls. It shows the time left as HH:MM:SS and tells the listener when it reaches zero.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {
  public interface OnCountdownEndListener {
    void onEnd(CountdownView cv);
  }

  private CountDownTimer timer;
  private OnCountdownEndListener onCountdownEndListener;

  public CountdownView(Context context) {
    super(context);
  }

  public CountdownView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnCountdownEndListener(OnCountdownEndListener listener) {
    onCountdownEndListener = listener;
  }

  /** Counts down from millisecond, showing the time left each second. */
  public void start(long millisecond) {
    stop();
    show(millisecond);
    if (millisecond <= 0) {
      return;
    }
    timer = new CountDownTimer(millisecond, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        show(millisUntilFinished);
      }

      @Override
      public void onFinish() {
        timer = null;
        show(0);
        if (onCountdownEndListener != null) {
          onCountdownEndListener.onEnd(CountdownView.this);
        }
      }
    }.start();
  }

  public void stop() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  private void show(long millis) {
    long seconds = Math.max(0, millis) / 1000;
    setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60,
        seconds % 60));
  }
}
