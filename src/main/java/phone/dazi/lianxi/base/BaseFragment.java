/*
 * The lifecycle hooks run in order: onAttach keeps the context and host activity, onCreateView
 * inflates and binds, and onViewCreated calls initViews() then initData(). Both hooks do nothing
 * by default, so subclasses override only what they need.
 */
package phone.dazi.lianxi.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds the views, and once getView() is set
 * calls initViews() then initData().
 */
public abstract class BaseFragment extends Fragment {
    /** The host activity, set on attach. */
    protected Activity activity;
    protected Context mContext;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // activity and mContext stay null until the fragment is attached.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are bound by now, so initViews() can use them; initData() runs after it so
        // that data fills views that are already set up.
        initViews();
        initData();
    }

    /** Shows word in a short info tip, as BaseActivity.showMessage does. */
    protected void showTip(View view, String word) {
        BaseActivity.showInfoTip(mContext, view, word);
    }
}
