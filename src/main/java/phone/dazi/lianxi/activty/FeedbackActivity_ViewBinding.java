/*
 * Binds the top bar and input field of FeedbackActivity and attaches a click listener to the
 * commit view that forwards to onViewClick. The listener is ButterKnife's debouncing one, so rapid
 * repeat taps are filtered out before they reach the activity. unbind neither detaches the
 * listener nor clears the fields.
 */
package phone.dazi.lianxi.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'etContent'", EditText.class);
    View view2;
    // The commit view is required: if the id is missing, binding fails instead of leaving the
    // button unwired.
    view2 = Utils.findRequiredView(view, R.id.tv_commit, "method 'onViewClick'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
