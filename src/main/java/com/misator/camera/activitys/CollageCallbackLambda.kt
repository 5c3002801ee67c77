/*
 * Acts as a two-argument callback whose kind picks the behaviour and the cast of activity. Kind 0
 * expects a CollageActivity and an ImageModel; any other kind expects a PuzzleActivity and a
 * RatioItem, so a mismatched pairing throws ClassCastException.
 */
package com.misator.camera.activitys

import app.adapters.RatioItem
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityCollageBinding
import com.misator.camera.databinding.ActivityPuzzleBinding
import app.model.ImageModel

/**
 * CollageActivity 与 PuzzleActivity 共用的回调：
 * - kind 为 0：切换相册，加载该相册的图片并更新相册名称；
 * - 其他：按所选比例重新计算 collageView 的宽高，重新布局其中的所有形状，
 *   并重新设置 LayoutParams 后加入 rlCollage。
 */
class CollageCallbackLambda(
	val activity: BaseActivity<*>,
	val kind: Int
) : (Any?, Any?) -> Any? {
	override fun invoke(o: Any?, o1: Any?): Any? {
		when (kind) {
			0 -> {
				// A null album is ignored, leaving imageList and the album name unchanged.
				val album = o as ImageModel?
				(o1 as Number).toInt()
				if (album != null) {
					val collageActivity = activity as CollageActivity
					val imageList = collageActivity.imageList
					val albumPath = album.path
					// Loading starts before the label changes; the loader fills the activity's own
					// imageList.
					PhotoListLoader(collageActivity, albumPath, collageActivity, imageList).start()

					// 更新专辑名称
					(collageActivity.binding as ActivityCollageBinding).albumName.text = album.str
				}
			} else -> {
				val ratio = o as RatioItem
				(o1 as Number).toInt()
				val puzzleActivity = activity as PuzzleActivity
				// collageView = 由多个形状拼成的拼图容器
				val collageView = puzzleActivity.collageView!!
				// 根据 screenWidth 和选定比例计算 collageView 的目标宽高
				val screenWidth = puzzleActivity.screenWidth
				val width = screenWidth.toFloat()
				val ratioX = ratio.ratioX
				// The height uses integer math: screenWidth * ratioY / ratioX, e.g. 1080 * 16 / 9
				// = 1920. A ratioX of 0 throws ArithmeticException.
				val height = (screenWidth * ratio.ratioY / ratioX).toFloat()
				if (!(width <= 0f) && !(height <= 0f)) {
					collageView.collageWidth = width
					collageView.collageHeight = height
					collageView.frame.refresh()
					val shapeCount = collageView.shapeCount
					// Each shape is laid out again after the frame refresh, so it uses the new
					// size.
					for (index in 0 until shapeCount) {
						val shape = collageView.shapes[index]
						collageView.collageWidth
						collageView.collageHeight
						shape.layoutShape()
					}
					collageView.requestLayout()
				}

				// 按最终宽高重新设置 collageView 的 LayoutParams
				val params = puzzleActivity.collageView!!.layoutParams
				// The layout params are updated even when the size check above fails.
				params.width = puzzleActivity.screenWidth
				params.height = puzzleActivity.screenWidth * ratio.ratioY / ratioX
				puzzleActivity.collageView!!.layoutParams = params

				// 移除旧的所有 Views 后，重新添加 collageView
				(puzzleActivity.binding as ActivityPuzzleBinding).rlCollage.removeAllViews()
				(puzzleActivity.binding as ActivityPuzzleBinding).rlCollage.addView(puzzleActivity.collageView)
			}
		}
		return Unit
	}
}
