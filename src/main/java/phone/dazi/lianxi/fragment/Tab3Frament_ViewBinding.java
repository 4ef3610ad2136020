/*
 * ButterKnife-style binder for Tab3Frament: the constructor finds six required views under source
 * by id and stores them in the fragment's fields, and unbind sets the same six fields back to
 * null.
 */
package phone.dazi.lianxi.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;

public class Tab3Frament_ViewBinding implements Unbinder {
  private final Tab3Frament target;

  @UiThread
  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // field-name string is used in that error message.
    target.et_dictionary = Utils.findRequiredViewAsType(source, R.id.et_dictionary, "field 'et_dictionary'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  /**
   * Clears the fields bound above, so the fragment keeps no views after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    target.et_dictionary = null;
    target.search = null;
    target.topBar = null;
    target.title1 = null;
    target.content = null;
    target.fl = null;
  }
}
