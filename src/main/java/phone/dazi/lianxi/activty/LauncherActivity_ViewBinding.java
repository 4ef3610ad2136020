/*
 * Binds the splash container and the record-number text view of LauncherActivity by id from the
 * root view. A missing id makes binding fail with the quoted field name, and unbind keeps both
 * references.
 */
package phone.dazi.lianxi.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import phone.dazi.lianxi.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target, View view) {
    target.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.mSplashContainer, "field 'mSplashContainer'", FrameLayout.class);
    target.tvRecordNumber = Utils.findRequiredViewAsType(view, R.id.tv_record_number, "field 'tvRecordNumber'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
