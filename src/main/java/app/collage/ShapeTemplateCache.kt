/*
 * Builds and memoizes ShapeTemplateGroup instances keyed by an integer template id, so later calls
 * with the same id return the same object. getOrCreate is the only entry point. It checks the
 * shared cache map, and on a miss picks a PresetTemplates constructor by id. For id 1 it also
 * fills the group's shapes list with CollageTemplate entries in a fixed order. The cached group is
 * handed out as-is, so a caller that changes its shapes or icons changes them for every later
 * caller.
 */
package app.collage

import com.tool.editor.model.CollageTemplate
import com.tool.editor.model.ShapeParams
import com.tool.editor.model.ShapePoint
import java.util.ArrayList
import java.util.HashMap

object ShapeTemplateCache {
    /**
     * Maps each template id to the group built for it; it is public and mutable, so entries put
     * here from outside are also returned by getOrCreate.
     */
    val cache = HashMap<Int, ShapeTemplateGroup>()

    /**
     * Returns the cached group for templateId, or builds, stores and returns a new one; a miss
     * followed by a hit for the same id gives the identical instance.
     */
    fun getOrCreate(templateId: Int): ShapeTemplateGroup {
        // Values are typed as non-null ShapeTemplateGroup, so after containsKey succeeds the !! on
        // get does not fail.
        if (cache.containsKey(templateId)) {
            return cache.get(templateId)!!
        }

        // Only id 1 gets shapes added here; ids 2 to 9 only select which PresetTemplates
        // constructor runs, by the types of the arguments passed.
        val group = when (templateId) {
            1 -> {
                val g = PresetTemplates(0, 0)
                val list = ArrayList<CollageTemplate>()
                // Replaces whatever shapes list the constructor set, so the group ends up with
                // exactly the entries added below.
                g.shapes = list
                // Entry 0 is a simple shape between points (0,0) and (1024,1024), the same 1024 as
                // the group's width and height.
                list.add(
                    CollageTemplate()
                        .addSimpleShape(ShapePoint(0f, 0f), ShapePoint(1024f, 1024f))
                        .done()
                )
                // s1 to s25 each read g.shapes again and get the one list assigned above. Each add
                // therefore appends to that list, placing entries at indices 1 to 25 in source
                // order, 26 in all. getIcons later renders icons in this same order.
                val s1 = g.shapes
                s1.add(
                    CollageTemplate()
                        .addSvgShapeFull(ShapeParams.COMPLEX, IconPaths.BONE)
                        .done()
                )
                val s2 = g.shapes
                s2.add(
                    CollageTemplate()
                        .addComplexShape(ShapeParams.COMPLEX, ShapeIcons.cloud)
                        .done()
                )
                val s3 = g.shapes
                s3.add(
                    CollageTemplate()
                        .addComplexShape(ShapeParams.COMPLEX, ShapeIcons.heart)
                        .done()
                )
                val s4 = g.shapes
                s4.add(
                    CollageTemplate()
                        .addComplexShape(ShapeParams.COMPLEX, ShapeIcons.gear)
                        .done()
                )
                val s5 = g.shapes
                s5.add(
                    CollageTemplate()
                        .addComplexShape(ShapeParams.COMPLEX, ShapeIcons.splash)
                        .done()
                )
                val s6 = g.shapes
                s6.add(
                    CollageTemplate()
                        .addComplexShape(ShapeParams.COMPLEX, ShapeIcons.bell)
                        .done()
                )
                val s7 = g.shapes
                s7.add(
                    CollageTemplate()
                        .addComplexShape(ShapeParams.COMPLEX, ShapeIcons.diamond)
                        .done()
                )
                val s8 = g.shapes
                s8.add(
                    CollageTemplate()
                        .addComplexShape(ShapeParams.COMPLEX, ShapeIcons.frame)
                        .done()
                )
                val s9 = g.shapes
                s9.add(
                    CollageTemplate()
                        .addComplexShape(ShapeParams.COMPLEX, ShapeIcons.circle)
                        .done()
                )
                val s10 = g.shapes
                s10.add(
                    CollageTemplate()
                        .addSvgShapeFull(ShapeParams.COMPLEX, IconPaths.CLOUD_DOWNLOAD)
                        .done()
                )
                val s11 = g.shapes
                s11.add(
                    CollageTemplate()
                        .addSvgShapeFull(ShapeParams.COMPLEX, IconPaths.SUN)
                        .done()
                )
                val s12 = g.shapes
                s12.add(
                    CollageTemplate()
                        .addComplexShape(ShapeParams.COMPLEX, ShapeIcons.tree)
                        .done()
                )
                val s13 = g.shapes
                s13.add(
                    CollageTemplate()
                        .addComplexShape(ShapeParams.COMPLEX, ShapeIcons.badge)
                        .done()
                )
                val s14 = g.shapes
                s14.add(
                    CollageTemplate()
                        .addComplexShape(ShapeParams.COMPLEX, ShapeIcons.leaf)
                        .done()
                )
                val s15 = g.shapes
                s15.add(
                    CollageTemplate()
                        .addSvgShapeFull(ShapeParams.COMPLEX, IconPaths.FIRE)
                        .done()
                )
                val s16 = g.shapes
                s16.add(
                    CollageTemplate()
                        .addSvgShapeFull(ShapeParams.COMPLEX, IconPaths.CHAT_BUBBLE)
                        .done()
                )
                val s17 = g.shapes
                s17.add(
                    CollageTemplate()
                        .addSvgShapeFull(ShapeParams.COMPLEX, IconPaths.PUZZLE)
                        .done()
                )
                val s18 = g.shapes
                s18.add(
                    CollageTemplate()
                        .addSvgShapeFull(ShapeParams.COMPLEX, IconPaths.BADGE)
                        .done()
                )
                val s19 = g.shapes
                s19.add(
                    CollageTemplate()
                        .addSvgShapeFull(ShapeParams.COMPLEX, IconPaths.SETTINGS)
                        .done()
                )
                val s20 = g.shapes
                s20.add(
                    CollageTemplate()
                        .addSvgShapeFull(ShapeParams.COMPLEX, IconPaths.GAMEPAD)
                        .done()
                )
                val s21 = g.shapes
                s21.add(
                    CollageTemplate()
                        .addSvgShapeFull(ShapeParams.COMPLEX, IconPaths.GLASSES)
                        .done()
                )
                val s22 = g.shapes
                s22.add(
                    CollageTemplate()
                        .addSvgShapeFull(ShapeParams.COMPLEX, IconPaths.DISPLAY)
                        .done()
                )
                val s23 = g.shapes
                s23.add(
                    CollageTemplate()
                        .addSvgShapeFull(ShapeParams.COMPLEX, IconPaths.EXTRA_SHAPE)
                        .done()
                )
                val s24 = g.shapes
                s24.add(
                    CollageTemplate()
                        .addComplexShape(ShapeParams.COMPLEX, ShapeIcons.drop)
                        .done()
                )
                val s25 = g.shapes
                s25.add(
                    CollageTemplate()
                        .addComplexShape(ShapeParams.COMPLEX, ShapeIcons.star)
                        .done()
                )
                // The filled group becomes the result of the when and is cached below.
                g
            }
            2 -> {
                PresetTemplates(false, 0.toByte())
            }
            3 -> {
                PresetTemplates(false, false)
            }
            4 -> {
                PresetTemplates(0.toByte())
            }
            5 -> {
                PresetTemplates(false)
            }
            6 -> {
                PresetTemplates(0.toShort())
            }
            7 -> {
                PresetTemplates(0)
            }
            8 -> {
                PresetTemplates()
            }
            9 -> {
                PresetTemplates('\u0000')
            }
            else -> {
                // Any id outside 1 to 9, including 0 or negatives, gets the same constructor call
                // as id 2, but as a separate instance under its own key. For example,
                // getOrCreate(42) followed by getOrCreate(2) yields two distinct objects.
                PresetTemplates(false, 0.toByte())
            }
        }

        // Stored before returning so the next call with this id takes the cache-hit branch instead
        // of rebuilding.
        cache[templateId] = group
        return group
    }
}
