/*
 * Puts another fragment inside the R.id.container view of the fragment_wrapper layout. newInstance
 * stores the child in a field, and initData commits a replace transaction that places it in the
 * container. With a null child, nothing is added.
 */
package com.dalritec.jkb.main.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.base.BaseFragment;

public class WrapperFragment extends BaseFragment {
    /**
     * Kept only in a field, not in the arguments, so it is set only when the wrapper is built
     * through newInstance.
     */
    private Fragment wrappedFragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (wrappedFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.container, wrappedFragment)
                    .commit();
        }
    }

    public static WrapperFragment newInstance(Fragment fragment) {
        WrapperFragment wrapper = new WrapperFragment();
        wrapper.wrappedFragment = fragment;
        return wrapper;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public Object newP() {
        // The wrapper has no presenter.
        return null;
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wrapper,container,false);
    }
}
