/*
 * Connects MineActivity to its inflated layout. The constructor looks up the top bar and three
 * clickable rows, stores the bar on the activity, and routes each row's clicks to viewClick.
 * unbind releases the activity and the listeners, and may run only once per binding.
 */
package phone.dazi.lianxi.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import phone.dazi.lianxi.R;

public class MineActivity_ViewBinding implements Unbinder {
    /**
     * The required lookups throw if the layout lacks the id; topBar stays null until this runs,
     * and initView dereferences it.
     */
    public MineActivity_ViewBinding(MineActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        this.view2 = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick
        // double tap does not start a screen twice.
        this.view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        this.view3 = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
        this.view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        this.view4 = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        this.view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws here instead of hitting the already-nulled views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Each anonymous listener captures the target, so clearing the listeners is what actually
        // releases the activity from these views.
        this.view2.setOnClickListener(null);
        this.view2 = null;
        this.view3.setOnClickListener(null);
        this.view3 = null;
        this.view4.setOnClickListener(null);
        this.view4 = null;
    }


    private MineActivity target;

    /**
     * The view fields hold the feedback, policy and layoutPrivacy rows in that order. They are
     * kept only so unbind can detach their listeners.
     */
    private View view2;

    private View view3;

    private View view4;
}
