/*
 * Subclasses supply the layout, the client and two hooks, and onCreateView runs them in a fixed
 * order every time the view is created.
 */
package com.selvarex.camera.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.selvarex.camera.net.Api;

/**
 * Base of the main screen's tabs: inflates getLayoutId, binds its views, creates its Api, then
 * calls created and loadData.
 */
public abstract class BaseFragment extends Fragment {
    public Context mContext;
    public Api api;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes first so that created and loadData can use the bound fields.
        ButterKnife.bind(this, view);
        // Set before onApiCreate and the hooks, all of which may read it.
        mContext = getActivity();
        api = onApiCreate();
        created(view);
        // loadData runs after created, so views prepared there are ready when data arrives.
        loadData();
        return view;
    }

    public abstract int getLayoutId();

    public abstract View getTitleView();

    public abstract Api onApiCreate();

    public abstract void created(View view);

    public abstract void loadData();
}
