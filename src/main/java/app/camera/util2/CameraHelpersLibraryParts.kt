/*
 * Builds the CameraX quirk list for one camera. It tests build properties and camera
 * characteristics against each quirk's device condition, and QuirkSettings can override each
 * condition. It also holds view helpers for transition alpha and visibility flags, a typeface
 * weight adjuster, a fragment-result shortcut and a layout-to-bitmap capture. The companion fields
 * cache one-time reflection results and an API-support flag, and every instance shares them. Once
 * transitionAlphaSupported turns false, or viewFlagsLookedUp turns true, neither changes back.
 */
package app.camera.util2

// Library internals merged into CameraHelpers by R8 (CameraX device-quirk tables and other library
// internals: transition ViewUtils alpha/visibility helpers, typeface weight adjustment, fragment result
// compat, layout capture). They name classes that no served library publishes, so
// this file stays out of the build (build-excluded.txt); the app's members stay in CameraHelpers.kt.

import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Size
import android.view.View
import android.widget.RelativeLayout

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureNoResponseQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.QuirkSettings
import androidx.camera.core.impl.QuirkSettingsHolder
import androidx.fragment.app.Fragment

import com.misator.camera.CameraController
import com.misator.camera.activitys.MediaPreviewActivity
import com.misator.camera.models.VideoQuality
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tool.editor.model.CollageTemplate
import com.tool.editor.model.ShapePoint

import camera.switchmaps.ImageSize

import java.io.File
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutionException

import app.camera.media.MediaUtils
import quirks.QuirkList

import util.RemoteConfigRegistry
abstract class CameraHelpersLibraryParts() {

    companion object {
        /**
         * Resolved at most once by clearVisibilityFlags. It stays null if the field does not
         * exist.
         */
        @JvmField
        var viewFlagsField: Field? = null
        @JvmField
        var viewFlagsLookedUp: Boolean = false
        /**
         * Cleared for good the first time transitionAlpha is missing. After that, all instances
         * use plain alpha.
         */
        @JvmField
        var transitionAlphaSupported = true

        /**
         * 绘制RelativeLayout
         */
        @JvmStatic
        fun captureLayoutBitmap(layout: RelativeLayout): Bitmap {
            // The layout must already be measured and laid out. A zero width or height makes
            // createBitmap throw IllegalArgumentException.
            val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(bitmap)
            layout.draw(canvas)

            return bitmap
        }

        @JvmStatic
        fun buildCameraQuirks(cameraCharacteristics: CameraCharacteristicsCompat): QuirkList {
            val settingsHolder = QuirkSettingsHolder.c
            val quirkSettings: QuirkSettings = try {
                // The settings are read synchronously. Execution and interruption failures are
                // turned into AssertionError, because no error is expected from this source.
                settingsHolder.a.d().get() as QuirkSettings
            } catch (e: ExecutionException) {
                throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
            } catch (e: InterruptedException) {
                throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
            }
            val outputQuirks: MutableList<Quirk> = ArrayList()

            val isLegacyDevice = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
            // Enabled by default only on LEGACY hardware. The quirk is built from the
            // characteristics, so it can read them itself.
            if (quirkSettings.shouldEnableQuirk(AeFpsRangeLegacyQuirk::class.java, isLegacyDevice)) {
                outputQuirks.add(
                        AeFpsRangeLegacyQuirk(cameraCharacteristics)
                )
            }

            // 读取硬件级别但不使用其结果
            cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            // The default is false, so this quirk is added only when QuirkSettings forces it on.
            if (quirkSettings.shouldEnableQuirk(
                            AspectRatioLegacyApi21Quirk::class.java,
                            false
                    )
            ) {
                outputQuirks.add(
                        AspectRatioLegacyApi21Quirk()
                )
            }

            // 检查并应用 Jpeg HAL 会配置错误图片 的 quirk
            val isJpegCorruptImageDevice: Boolean =
                JpegHalCorruptImageQuirk.a.contains(Build.DEVICE.lowercase(
                    Locale.US
                ))
            // Matched on the lowercase device name, so the list entries must be lowercase to
            // match.
            if (quirkSettings.shouldEnableQuirk(JpegHalCorruptImageQuirk::class.java, isJpegCorruptImageDevice)) {
                outputQuirks.add(
                        JpegHalCorruptImageQuirk()
                )
            }

            // Needs both a lowercase model in the list and a front-facing lens. For example, a
            // listed model's back camera gets no quirk.
            val isJpegCaptureDownsizingDevice =
                JpegCaptureDownsizingQuirk.a.contains(Build.MODEL.lowercase(
                    Locale.US
                )) && cameraCharacteristics.get(
                        CameraCharacteristics.LENS_FACING
                )!! == CameraCharacteristics.LENS_FACING_FRONT
            if (quirkSettings.shouldEnableQuirk(
                            JpegCaptureDownsizingQuirk::class.java,
                            isJpegCaptureDownsizingDevice
                    )
            ) {
                outputQuirks.add(
                        JpegCaptureDownsizingQuirk()
                )
            }

            // 检查并应用解决不支持 CamcorderProfile 无效分辨率的 quirk
            val isInvalidCamcorderProfile1: Boolean = cameraCharacteristics.get(
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
            ) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
            // The default depends only on the LEGACY hardware level. Several quirks below repeat
            // this same condition.
            if (quirkSettings.shouldEnableQuirk(CamcorderProfileResolutionQuirk::class.java, isInvalidCamcorderProfile1)) {
                outputQuirks.add(
                        CamcorderProfileResolutionQuirk(cameraCharacteristics)
                )
            }

            // Compares the hardware name, ignoring case, against two chip names, and applies only
            // to the back camera.
            val isCaptureCloseWhenError: Boolean = (listOf(
                "samsungexynos7420",
                "universal7420"
            ).any { it.equals(Build.HARDWARE, ignoreCase = true) } &&
                    cameraCharacteristics.get(
                            CameraCharacteristics.LENS_FACING
                    )!! == CameraCharacteristics.LENS_FACING_BACK)
            if (quirkSettings.shouldEnableQuirk(
                            CaptureNoResponseQuirk::class.java,
                            isCaptureCloseWhenError
                    )
            ) {
                outputQuirks.add(
                        CaptureNoResponseQuirk()
                )
            }

            val checkCaptureNull: Boolean = cameraCharacteristics.get(
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
            ) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
            if (quirkSettings.shouldEnableQuirk(
                            LegacyCameraOutputConfigNullPointerQuirk::class.java,
                            checkCaptureNull
                    )
            ) {
                outputQuirks.add(
                        LegacyCameraOutputConfigNullPointerQuirk()
                )
            }

            // Requires an API level below Q (29) as well as LEGACY hardware. The same LEGACY
            // device on API 29 or later is excluded.
            val isNullSurfaceSurface: Boolean = (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    cameraCharacteristics.get(
                            CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
                    ) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
            if (quirkSettings.shouldEnableQuirk(
                            LegacyCameraSurfaceCleanupQuirk::class.java,
                            isNullSurfaceSurface
                    )
            ) {
                outputQuirks.add(
                        LegacyCameraSurfaceCleanupQuirk()
                )
            }

            // This list and the next are matched on the uppercase model, unlike the lowercase
            // lists above. Both also require the back lens.
            val isWashedOutImageDevice: Boolean =
                ImageCaptureWashedOutImageQuirk.a.contains(Build.MODEL.uppercase(Locale.US)) &&
                        cameraCharacteristics.get(
                                CameraCharacteristics.LENS_FACING
                        )!! == CameraCharacteristics.LENS_FACING_BACK
            if (quirkSettings.shouldEnableQuirk(
                            ImageCaptureWashedOutImageQuirk::class.java,
                            isWashedOutImageDevice
                    )
            ) {
                outputQuirks.add(
                        ImageCaptureWashedOutImageQuirk()
                )
            }

            val isNoResponseWhenEnablingFlash: Boolean =
                CameraNoResponseWhenEnablingFlashQuirk.a.contains(Build.MODEL.uppercase(Locale.US)) &&
                        cameraCharacteristics.get(
                                CameraCharacteristics.LENS_FACING
                        )!! == CameraCharacteristics.LENS_FACING_BACK
            if (quirkSettings.shouldEnableQuirk(
                            CameraNoResponseWhenEnablingFlashQuirk::class.java,
                            isNoResponseWhenEnablingFlash
                    )
            ) {
                outputQuirks.add(
                        CameraNoResponseWhenEnablingFlashQuirk()
                )
            }

            val shouldCorrectYuvImageError: Boolean =
                "motorola".equals(Build.BRAND, ignoreCase = true) && "MotoG3".equals(Build.MODEL, ignoreCase = true) ||
                        "samsung".equals(Build.BRAND, ignoreCase = true) && "".equals(Build.MODEL, ignoreCase = true) ||
                        "samsung".equals(Build.BRAND, ignoreCase = true) && "".equals(Build.MODEL, ignoreCase = true) ||
                        "samsung".equals(Build.BRAND, ignoreCase = true) && "".equals(Build.MODEL, ignoreCase = true) ||
                        "samsung".equals(Build.BRAND, ignoreCase = true) && "".equals(Build.MODEL, ignoreCase = true) ||
                        "".equals(Build.BRAND, ignoreCase = true) && "".equals(Build.MODEL, ignoreCase = true)
            if (quirkSettings.shouldEnableQuirk(
                            YuvImageOnePixelShiftQuirk::class.java,
                            shouldCorrectYuvImageError
                    )
            ) {
                outputQuirks.add(
                        YuvImageOnePixelShiftQuirk()
                )
            }

            // 只看第一个匹配的型号前缀
            var shouldFlashStateDefaultFrame = false
            // Models are matched by prefix on the uppercase model. The first matching prefix
            // decides, and the result is true only for the back lens. For example, a listed
            // model's front camera sets false and stops the loop.
            for (modelPrefix in FlashTooSlowQuirk.a) {
                if (Build.MODEL.uppercase(Locale.US).startsWith(modelPrefix)) {
                    shouldFlashStateDefaultFrame =
                            (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!!
                                    == CameraCharacteristics.LENS_FACING_BACK)
                    break
                }
            }
            if (quirkSettings.shouldEnableQuirk(FlashTooSlowQuirk::class.java, shouldFlashStateDefaultFrame)) {
                outputQuirks.add(FlashTooSlowQuirk())
            }

            // Applies to the Samsung brand, ignoring case, below API 33, and only to the front
            // lens.
            val shouldAfRegionFlipHorizontally: Boolean = Build.BRAND.equals("SAMSUNG", ignoreCase = true) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && (cameraCharacteristics.get(
                    CameraCharacteristics.LENS_FACING
            )!! == CameraCharacteristics.LENS_FACING_FRONT)
            if (quirkSettings.shouldEnableQuirk(
                            AfRegionFlipHorizontallyQuirk::class.java,
                            shouldAfRegionFlipHorizontally
                    )
            ) {
                outputQuirks.add(
                        AfRegionFlipHorizontallyQuirk()
                )
            }

            val shouldConfigureSurface: Boolean =
                cameraCharacteristics.get(
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
                ) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
            if (quirkSettings.shouldEnableQuirk(
                            ConfigureSurfaceToSecondarySessionFailQuirk::class.java,
                            shouldConfigureSurface
                    )
            ) {
                outputQuirks.add(
                        ConfigureSurfaceToSecondarySessionFailQuirk()
                )
            }

            val shouldCorrectPreviewOrientation: Boolean = cameraCharacteristics.get(
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
            ) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
            if (quirkSettings.shouldEnableQuirk(
                            PreviewOrientationIncorrectQuirk::class.java,
                            shouldCorrectPreviewOrientation
                    )
            ) {
                outputQuirks.add(
                        PreviewOrientationIncorrectQuirk()
                )
            }

            val checkCaptureStuck: Boolean = cameraCharacteristics.get(
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
            ) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
            if (quirkSettings.shouldEnableQuirk(
                            CaptureSessionStuckQuirk::class.java,
                            checkCaptureStuck
                    )
            ) {
                outputQuirks.add(
                        CaptureSessionStuckQuirk()
                )
            }

            // Two lists feed this quirk. Entries in b count only for the front lens, while entries
            // in a count for any lens. Either match enables it by default.
            val invalidEmptyFrameSequenceError: Boolean = ImageCaptureFlashNotFireQuirk.b.contains(
                Build.MODEL.lowercase(
                        Locale.US
                )
            ) && (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING
            )!! == CameraCharacteristics.LENS_FACING_FRONT)
            val invalidCaptureStateError: Boolean = ImageCaptureFlashNotFireQuirk.a.contains(
                Build.MODEL.lowercase(
                        Locale.US
                )
            )
            val shouldPreCaptureStateIdle = invalidEmptyFrameSequenceError || invalidCaptureStateError
            if (quirkSettings.shouldEnableQuirk(
                            ImageCaptureFlashNotFireQuirk::class.java,
                            shouldPreCaptureStateIdle
                    )
            ) {
                outputQuirks.add(
                        ImageCaptureFlashNotFireQuirk()
                )
            }

            // Requires a listed lowercase model and the back lens.
            val imageCaptureWithFlashUnderexposureQuirk: Boolean = ImageCaptureWithFlashUnderexposureQuirk.a.contains(Build.MODEL.lowercase(
                    Locale.US
            )) && (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING
            )!! == CameraCharacteristics.LENS_FACING_BACK)
            if (quirkSettings.shouldEnableQuirk(
                            ImageCaptureWithFlashUnderexposureQuirk::class.java,
                            imageCaptureWithFlashUnderexposureQuirk
                    )
            ) {
                outputQuirks.add(
                        ImageCaptureWithFlashUnderexposureQuirk()
                )
            }

            // Requires a listed lowercase model and the front lens.
            val invalidSessionConfigError: Boolean = ImageCaptureFailWithAutoFlashQuirk.a.contains(Build.MODEL.lowercase(
                    Locale.US
            )) && (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING
            )!! == CameraCharacteristics.LENS_FACING_FRONT)
            if (quirkSettings.shouldEnableQuirk(
                            ImageCaptureFailWithAutoFlashQuirk::class.java,
                            invalidSessionConfigError
                    )
            ) {
                outputQuirks.add(
                        ImageCaptureFailWithAutoFlashQuirk()
                )
            }

            val checkCaptureStateError: Boolean = cameraCharacteristics.get(
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
            ) == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
            if (quirkSettings.shouldEnableQuirk(
                            IncorrectCaptureStateQuirk::class.java,
                            checkCaptureStateError
                    )
            ) {
                outputQuirks.add(
                        IncorrectCaptureStateQuirk()
                )
            }

            // 只看第一个匹配的型号
            var shouldTorchFlashRequired = false
            // Compares whole models for equality despite the loop variable's name. The first match
            // decides, and the result is true only for the front lens.
            for (modelPrefix in TorchFlashRequiredFor3aUpdateQuirk.b) {
                if (Build.MODEL.uppercase(Locale.US) == modelPrefix) {
                    shouldTorchFlashRequired =
                            (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)!!
                                    == CameraCharacteristics.LENS_FACING_FRONT)
                    break
                }
            }
            if (quirkSettings.shouldEnableQuirk(
                            TorchFlashRequiredFor3aUpdateQuirk::class.java,
                            shouldTorchFlashRequired
                    )
            ) {
                // Built with the characteristics, so the quirk can consult them later.
                outputQuirks.add(
                        TorchFlashRequiredFor3aUpdateQuirk(
                                cameraCharacteristics
                        )
                )
            }


            val needPreviewStretchWhenVideoCaptureIsBound: Boolean =
                "".equals(Build.MANUFACTURER, ignoreCase = true) && "".equals(Build.MODEL, ignoreCase = true) ||
                        "Samsung".equals(Build.MANUFACTURER, ignoreCase = true) && "".equals(Build.MODEL, ignoreCase = true) ||
                        "Samsung".equals(Build.MANUFACTURER, ignoreCase = true) && "".equals(Build.MODEL, ignoreCase = true) ||
                        "Samsung".equals(Build.MANUFACTURER, ignoreCase = true) && "".equals(Build.MODEL, ignoreCase = true) ||
                        "OPPO".equals(Build.MANUFACTURER, ignoreCase = true) && "".equals(Build.MODEL, ignoreCase = true) ||
                        "Samsung".equals(Build.MANUFACTURER, ignoreCase = true) && "".equals(Build.MODEL, ignoreCase = true)
            if (quirkSettings.shouldEnableQuirk(
                            PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java,
                            needPreviewStretchWhenVideoCaptureIsBound
                    )
            ) {
                outputQuirks.add(
                        PreviewStretchWhenVideoCaptureIsBoundQuirk()
                )
            }
            val needPreviewDelayWhenVideoCaptureIsBound: Boolean =
                "".equals(Build.MANUFACTURER, ignoreCase = true)
            if (quirkSettings.shouldEnableQuirk(
                            PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java,
                            needPreviewDelayWhenVideoCaptureIsBound
                    )
            ) {
                outputQuirks.add(
                        PreviewDelayWhenVideoCaptureIsBoundQuirk()
                )
            }
            // True if any helper check passes, or for the Pixel 4 XL on API 29, or for a Motorola
            // moto e13 (both compared ignoring case).
            val shouldImageCaptureFailedWhenVideoCaptureIsBound: Boolean = ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.e() || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.f() || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.i() || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.g() || (listOf(
                "pixel 4 xl"
            ).any {
                Build.MODEL.equals(
                        it, ignoreCase = true
                )
            } && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) || (listOf(
                "motorola"
            ).any { Build.BRAND.equals(it, ignoreCase = true) } && listOf(
                "moto e13"
            ).any { Build.MODEL.equals(it, ignoreCase = true) }) || ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.h()
            if (quirkSettings.shouldEnableQuirk(
                            ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java,
                            shouldImageCaptureFailedWhenVideoCaptureIsBound
                    )
            ) {
                outputQuirks.add(
                        ImageCaptureFailedWhenVideoCaptureIsBoundQuirk()
                )
            }


            // Limited to the Pixel 8 model, compared ignoring case, and its front camera.
            val shouldExhibitTemporalNoise: Boolean = listOf(
                    "Pixel 8"
            ).any { Build.MODEL.equals(it, ignoreCase = true) } && cameraCharacteristics.get(
                    CameraCharacteristics.LENS_FACING
            )!! == CameraCharacteristics.LENS_FACING_FRONT
            if (quirkSettings.shouldEnableQuirk(
                            TemporalNoiseQuirk::class.java,
                            shouldExhibitTemporalNoise
                    )
            ) {
                outputQuirks.add(
                        TemporalNoiseQuirk()
                )
            }

            // The SDK test comes first, so Build.SOC_MANUFACTURER, which exists only from API 31,
            // is read only where it exists, thanks to short-circuit evaluation.
            val captureFailForVideoSnapshot: Boolean = ImageCaptureFailedForVideoSnapshotQuirk.a
                .contains(Build.MODEL.lowercase(
                    Locale.US
                )) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && "Spreadtrum"
                .equals(Build.SOC_MANUFACTURER, ignoreCase = true)) || Build.HARDWARE.lowercase(
                Locale.US
            ).startsWith("") || (("itel".equals(Build.BRAND, ignoreCase = true) && Build.HARDWARE.lowercase(
                            Locale.US
                    )
                    .startsWith("")) || ("".equals(Build.BRAND, ignoreCase = true) && "".equals(
                            Build.MODEL, ignoreCase = true
                    )))
            if (quirkSettings.shouldEnableQuirk(
                            ImageCaptureFailedForVideoSnapshotQuirk::class.java,
                            captureFailForVideoSnapshot
                    )
            ) {
                outputQuirks.add(
                        ImageCaptureFailedForVideoSnapshotQuirk()
                )
            }

            // The list keeps the order in which quirks were added above.
            val quirks = QuirkList(outputQuirks)
            QuirkList.describe(quirks)
            LogUtils.tag("CameraQuirks")
            return quirks
        }

        /**
         * 按 Configuration 的字重调整创建字体（API 31 起）；没有调整时返回 null。
         */
        @JvmStatic
        fun createAdjustedTypeface(context: Configuration,
                                   typeface: Typeface): Typeface? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val fontWeightAdjustment: Int = context.fontWeightAdjustment
                // Int.MAX_VALUE marks an undefined adjustment. Both it and 0 skip the work.
                if (fontWeightAdjustment != Int.MAX_VALUE && fontWeightAdjustment != 0) {
                    val weight: Int = typeface.getWeight()
                    // For example, a weight of 400 with an adjustment of +300 gives 700. The sum
                    // is bounded to 1..1000, the range Typeface.create accepts.
                    val adjustedWeight: Int =
                        RemoteConfigRegistry.clamp(
                                weight + fontWeightAdjustment,
                                1,
                                1000
                        )
                    return Typeface.create(
                            typeface, adjustedWeight, typeface.isItalic()
                    )
                }
            }
            return null
        }



        @JvmStatic
        fun Fragment.setFragmentResultCompat(
                requestKey: String,
                result: Bundle
        ) {

            // parentFragmentManager throws IllegalStateException when the fragment is not
            // attached.
            parentFragmentManager.W(result, requestKey)
        }

    }

    open fun getViewAlpha(view: View): Float {
        // transitionAlpha only exists from API 29. On older platforms the first NoSuchMethodError
        // switches every later call straight to plain alpha.
        if (transitionAlphaSupported) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        return view.alpha
    }

    open fun cleanup() {}

    /**
     * Mirrors getViewAlpha. Transition alpha is written while supported, otherwise plain alpha.
     */
    open fun setViewAlpha(view: View, alpha: Float) {
        if (transitionAlphaSupported) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (e: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        view.alpha = alpha
    }

    open fun onFloatingButtonReady(fab: FloatingActionButton) {}

    /**
     * Writes the hidden mViewFlags field directly. Its INVISIBLE (4) and GONE (8) bits are cleared
     * first, then the given flags are OR-ed in. For example, a GONE view with flags 0 becomes
     * visible. This bypasses setVisibility and its side effects.
     */
    open fun clearVisibilityFlags(view: View?, flags: Int) {
        if (!viewFlagsLookedUp) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.setAccessible(true)
            } catch (e: NoSuchFieldException) {
            }
            // Set even when the lookup fails, so a missing field is looked up only once and the
            // method then does nothing.
            viewFlagsLookedUp = true
        }
        viewFlagsField?.let {
            try {
                // A null view makes getInt throw NullPointerException, which is not caught here.
                // Only IllegalAccessException is ignored.
                val current = it.getInt(view)
                it.setInt(view, current and (View.INVISIBLE or View.GONE).inv() or flags)
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

}
