/*
 * Fills AboutActivity's two view fields from the inflated view tree. Each view is looked up by id
 * and cast to the declared type, and a missing view makes the lookup fail instead of leaving the
 * field null.
 */
package phone.dazi.lianxi.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;

public class AboutActivity_ViewBinding implements Unbinder {
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.version = Utils.findRequiredViewAsType(view, R.id.version, "field 'version'", TextView.class);
  }

  /**
   * Nothing is released here, so the fields keep their view references after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
