/*
 * Assigns the four view fields of ArticleDetailActivity1 by id from the given root view. Each
 * lookup fails, with the field name in its message, when the id is absent or the view has another
 * type. The bannerView field is bound here as well, and unbind releases nothing.
 */
package phone.dazi.lianxi.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;

public class ArticleDetailActivity1_ViewBinding implements Unbinder {
  @UiThread
  public ArticleDetailActivity1_ViewBinding(ArticleDetailActivity1 target, View view) {
    target.topbar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topbar'", QMUITopBarLayout.class);
    target.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
