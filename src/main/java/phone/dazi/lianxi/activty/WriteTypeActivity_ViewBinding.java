package phone.dazi.lianxi.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;

public class WriteTypeActivity_ViewBinding implements Unbinder {
  @UiThread
  public WriteTypeActivity_ViewBinding(WriteTypeActivity target, View view) {
    target.topBar = c.c(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.tv_time = c.c(view, R.id.time, "field 'tv_time'", TextView.class);
    target.tv_content = c.c(view, R.id.content, "field 'tv_content'", TextView.class);
    target.count_word = c.c(view, R.id.count_word, "field 'count_word'", TextView.class);
    target.edittext = c.c(view, R.id.edittext, "field 'edittext'", EditText.class);
    target.count_finish = c.c(view, R.id.count_finish, "field 'count_finish'", TextView.class);
    target.commit = c.c(view, R.id.commit, "field 'commit'", ImageView.class);
    target.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }
}
