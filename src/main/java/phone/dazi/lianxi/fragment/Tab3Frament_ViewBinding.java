package phone.dazi.lianxi.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;

public class Tab3Frament_ViewBinding implements Unbinder {
  @UiThread
  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    target.et_dictionary = c.c(source, R.id.et_dictionary, "field 'et_dictionary'", EditText.class);
    target.search = c.c(source, R.id.search, "field 'search'", ImageView.class);
    target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.title1 = c.c(source, 2131231264, "field 'title1'", TextView.class);
    target.content = c.c(source, R.id.content, "field 'content'", TextView.class);
    target.fl = c.c(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  /**
   * Nothing is cleared here, so the fragment's fields keep their views after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
