/*
 * Hosts the main screen: a bottom bar of four icon-and-text tabs tied to a non-swipeable pager of
 * four fragments, plus a banner area. initView builds the tabs first, then sets up the pager, then
 * the banner, so the four tabs already exist when the pager is attached without adapter titles.
 * Tab order and fragment order must match, because tab N selects page N.
 */
package phone.dazi.lianxi;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import phone.dazi.lianxi.ad.AdActivity;
import phone.dazi.lianxi.ad.AdConfig;
import phone.dazi.lianxi.ad.AdManager;
import phone.dazi.lianxi.base.BaseFragment;
import phone.dazi.lianxi.fragment.HomeFrament;
import phone.dazi.lianxi.fragment.Tab2Frament;
import phone.dazi.lianxi.fragment.Tab3Frament;
import phone.dazi.lianxi.fragment.Tab4Fragment;

public class MainActivity extends AdActivity {

    /**
     * The three view fields are assigned directly by MainActivity_ViewBinding from the layout ids,
     * so they must stay non-private.
     */
    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Pages in tab order; this same list is handed to the pager adapter, which serves these exact
     * fragment objects and creates none of its own.
     */
    private ArrayList<BaseFragment> fragments;
    private Map<Integer, View> adViewMap = new HashMap<>();


    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new Tab4Fragment());
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, the page changes only through tab taps.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs built by hand instead of replacing them with adapter
        // titles, which TabPagerAdapter does not supply.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * Adapter over a fixed fragment list: getCount is the list size and getItem returns the stored
     * instance at that position.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public TabPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

    private void initTabs() {
        // Both sizes are 10sp and the selected icon scale is 1.0, so selecting a tab swaps to its
        // selected drawable without resizing text or icon.
        int textSize = QMUIDisplayHelper.sp2px(this, 10);
        int selectedTextSize = QMUIDisplayHelper.sp2px(this, 10);
        // One builder is reused for all four tabs: shared settings are set once here, and each tab
        // sets its own icon pair and title before build(this).
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.0f);
        builder.setTextSize(textSize, selectedTextSize);
        builder.setDynamicChangeIconColor(false);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable._1));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable._1s));
        builder.setText("打字练习");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabItem = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable._2));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable._2s));
        builder.setText("学习教程");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabItem2 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable._3));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable._3s));
        builder.setText("新华字典");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabItem3 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable._4));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable._4s));
        builder.setText("汉字转拼音");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabItem4 = builder.build(this);

        tabSegment.addTab(tabItem);
        tabSegment.addTab(tabItem2);
        tabSegment.addTab(tabItem3);
        tabSegment.addTab(tabItem4);
        // Refreshes the segment so the four added tabs are laid out.
        tabSegment.notifyDataChanged();
    }

    /**
     * Skips the banner when AdConfig.bannerDisabled is set; otherwise loadBanner fills bannerView.
     */
    private void initBanner() {
        if (AdConfig.bannerDisabled)
            return;
        // For adType 2 the shared AdManager is bound to this activity and switched off before the
        // banner loads.
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.setEnabled(false);
        }
        loadBanner(bannerView);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain viewPager, tabSegment and bannerView, or the view binding
        // throws.
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.slide_down, R.anim.slide_to_bottom);
        initTabs();
        initFragments();
        initBanner();
    }

}
