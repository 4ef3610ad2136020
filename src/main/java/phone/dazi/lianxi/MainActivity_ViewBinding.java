package phone.dazi.lianxi;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {

        target.viewPager = c.c(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
        target.tabSegment = c.c(source, R.id.tabSegment, "field 'tabSegment'", QMUITabSegment.class);
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
}
