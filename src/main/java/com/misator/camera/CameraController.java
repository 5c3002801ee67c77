package com.misator.camera;

import android.view.TextureView;

import app.camera.holder.CameraConfig;
import app.camera.holder.CameraSettings;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 相机控制器接口。
 * 提供相机的生命周期控制（打开、释放）和拍摄操作。
 */
public interface CameraController {

    /**
     * 打开相机
     * 
     * @param previewView 显示画面的 TextureView
     * @param config      要打开的相机
     */
    void open(
            TextureView previewView,
            CameraSettings config,
            CameraListener listener,
            Function0 orientation);

    /**
     * 释放相机资源
     */
    void release();

    /**
     * 拍照（回调方式）
     * 
     * @param onSaved 成功回调
     * @param onError 失败回调
     */
    void takePicture(
            Function1 onSaved,
            Function1 onError,
            Function0 onComplete);

    /**
     * 拍照
     * 
     * @param cb 图片字节数组回调
     */
    void takePicture(PictureCallback cb);

    /**
     * 开始录制视频
     */
    void startRecording(
            File videoFile,
            Function1 onSaved,
            Function1 onError);

    /**
     * 开始录制视频
     */
    void startRecording(File outputFile, RecordingCallback callback);

    /**
     * 停止录制
     */
    void stopRecording();

    /**
     * 获取当前可用的相机列表
     */
    List getAvailableCameras();

    /**
     * 获取相机配置
     */
    CameraConfig getConfig();
}
