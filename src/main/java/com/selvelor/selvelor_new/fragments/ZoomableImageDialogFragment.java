/*
 * Shows one image full screen in a dialog, in an image view that supports pinch and pan, with a
 * close control that dismisses it. onCreateView inflates the layout and binds its views, keeping
 * the Unbinder. onViewCreated then loads the image named by the "imageZoom" argument through
 * Picasso, onStart stretches the dialog window to the screen, and onDestroyView releases the
 * bindings.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.zoomimage.TouchImageView;
import com.squareup.picasso.Picasso;

/**
 * A picture over the screen that can be pinched and panned. The argument "imageZoom" is the
 * picture's link.
 */
public class ZoomableImageDialogFragment extends DialogFragment {

    public static final String TAG = "ZoomableImage";

    @BindView(R.id.image_view_full)
    TouchImageView mTouchImageView;

    private Unbinder mUnbinder;

    public ZoomableImageDialogFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zoomable_image_dialog, container, false);
        // Kept so that onDestroyView can release the bound image view and the close listener;
        // mTouchImageView is usable only between this call and that release.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an arguments bundle the link is null, and it still goes through
        // CommonUtils.isEmptyString.
        String imageUrl = getArguments() != null ? getArguments().getString("imageZoom") : null;
        if (CommonUtils.isEmptyString(imageUrl)) {
            Picasso.with(getActivity()).load(R.drawable.ic_placeholder_24dp).into(mTouchImageView);
        } else {
            // The same placeholder shows while the image loads and stays in place if the download
            // fails.
            Picasso.with(getActivity()).load(CommonUtils.urlPrefix(imageUrl))
                    .placeholder(R.drawable.ic_placeholder_24dp)
                    .error(R.drawable.ic_placeholder_24dp)
                    .into(mTouchImageView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The picture takes the whole screen.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @OnClick(R.id.image_view_close)
    void onClose() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is not reset after unbind; each new view from onCreateView replaces it, so
        // each binding is released once.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
