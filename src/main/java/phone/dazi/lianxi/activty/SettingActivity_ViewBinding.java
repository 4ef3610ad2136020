package phone.dazi.lianxi.activty;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;

public class SettingActivity_ViewBinding implements Unbinder {
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View view) {
    target.topBar = c.c(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    View view1 = c.b(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    target.qib_user_notice = c.a(view1, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    view1.setOnClickListener(new butterknife.b.b() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    view1 = c.b(view, R.id.feedback, "method 'viewClick'");
    view1.setOnClickListener(new butterknife.b.b() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    view1 = c.b(view, R.id.policy, "method 'viewClick'");
    view1.setOnClickListener(new butterknife.b.b() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    view1 = c.b(view, R.id.about, "method 'viewClick'");
    view1.setOnClickListener(new butterknife.b.b() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
  }
}
