/*
 * Hosts a screen with four clickable views and opens a single-item video picker for three of them.
 * BaseFragment gets the layout id, an Api built on mContext, and no title view from the overrides
 * here. ButterKnife sends every click to onViewClicked, which switches on the view id. The tailor
 * and filter buttons set type to 1 or 2 before calling selVideo, and reverse_click calls
 * selectImg. Each picker returns its result through an OnResultCallbackListener. An empty result
 * shows a toast and returns early.
 */
package com.selvarex.camera.fragments;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.pm.ActivityInfo;
import android.view.View;

import butterknife.OnClick;

import com.selvarex.camera.R;
import com.selvarex.camera.cons.Constants;
import com.selvarex.camera.net.Api;
import com.selvarex.lib_base.utils.GlideEngine;
import com.selvarex.lib_base.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

public class EditPhotoFragment extends BaseFragment{


       private final String LOCAL_MUSIC_NAME = "RISE.mp3";
       private final String LOCAL_VIDEO_NAME = "RBB.mp4";
     /**
      * Records which button last opened the picker: 1 for tailor_click, 2 for filter_click. It
      * starts at 1, and reverse_click does not change it, so after that click it still holds the
      * previous value.
      */
     private int type=1;

    /**
     * Both paths join Constants.PIC_FILE and a fixed file name with the platform separator, for
     * example PIC_FILE + "/" + "RISE.mp3" on Android.
     */
    private String mLocalMusicPath = Constants.PIC_FILE + File.separator+LOCAL_MUSIC_NAME;
    private String mLocalVideoPath = Constants.PIC_FILE  + File.separator+LOCAL_VIDEO_NAME;

    private String videoFileName;

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public Api onApiCreate() {
        // Each call returns a new Api wrapped around this fragment's mContext.
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_edit_photo_layout;
    }

    @Override
    public void created(View view) {

    }


    //---剪切视频

    private void selVideo() {
        // The picker shows only videos and allows one selection. With isSingleDirectReturn it
        // returns as soon as that item is tapped. The result comes back through the callback
        // below, not through onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(true)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode(PictureConfig.SINGLE)// 单选或多选
                .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)
                .cutOutQuality(90)// 压缩图片质量 0-100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // This guard keeps an empty list out of the loop. The user instead sees a
                        // short toast saying the selected video is not usable.
                        if (list.size()==0){
                            ToastUtil.showShort(mContext,"选择的视频不可用...");
                            return;
                        }

                        for (LocalMedia localMedia : list) {

                        }


                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    private void selectImg() {
        // The builder settings match selVideo exactly, including PictureMimeType.ofVideo(), so
        // this picker also offers videos only, one item at a time.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(true)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode(PictureConfig.SINGLE)// 单选或多选
                .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)
                .cutOutQuality(90)// 压缩图片质量 0-100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // Same empty-list guard as in selVideo: a toast, then an early return
                        // before the loop.
                        if (list.size()==0){
                            ToastUtil.showShort(mContext,"选择的视频不可用...");
                            return;
                        }
                        for (LocalMedia localMedia : list) {

                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }



     /**
      * ButterKnife registers one listener on each of these four ids. The clicked view is passed
      * in, and its id selects the branch below.
      */
     @OnClick({R.id.tailor_click, R.id.filter_click, R.id.reverse_click, R.id.camera_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
           case R.id.tailor_click:
                // type is set before the picker opens, so it already holds the matching value when
                // onResult runs for this click.
                type=1;
                selVideo();
                break;
            case R.id.filter_click:
                type=2;
                selVideo();
                break;
            case R.id.reverse_click:
                // This branch does not touch type.
                selectImg();
                break;
            case R.id.camera_click:
                break;
        }
    }

    @Override
    public void loadData() {

    }

    private Dialog loaderOverlay;

    private NotificationManager notificationManager;
    private String[] command;


}
