/*
 * Assigns WriteTypeActivity's eight view fields from the layout by id, and throws if any view is
 * missing or of another type. All listeners are attached in initView rather than here, and unbind
 * leaves the fields set.
 */
package phone.dazi.lianxi.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;

public class WriteTypeActivity_ViewBinding implements Unbinder {
  @UiThread
  public WriteTypeActivity_ViewBinding(WriteTypeActivity target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // R.id.time supplies tv_time, which timerTask rewrites on every tick and the result dialog
    // resets to 00:00.
    target.tv_time = Utils.findRequiredViewAsType(view, R.id.time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(view, R.id.content, "field 'tv_content'", TextView.class);
    target.count_word = Utils.findRequiredViewAsType(view, R.id.count_word, "field 'count_word'", TextView.class);
    target.edittext = Utils.findRequiredViewAsType(view, R.id.edittext, "field 'edittext'", EditText.class);
    target.count_finish = Utils.findRequiredViewAsType(view, R.id.count_finish, "field 'count_finish'", TextView.class);
    // commit is bound as an ImageView to match its field type; its click listener, which scores
    // the input, is set in initView.
    target.commit = Utils.findRequiredViewAsType(view, R.id.commit, "field 'commit'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
