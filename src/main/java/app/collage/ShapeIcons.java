/*
 * Holds a fixed set of outlines as public static ComplexShape constants, all built in the static
 * initializer the first time the class is used. Each outline starts as an array of path segments
 * made by the four static helpers at the end: moveTo, lineTo, quadTo and cubicTo. Those helpers
 * wrap float coordinates in ShapePoint objects. CollectionsKt.arrayListOf turns each array into an
 * ArrayList in the same order, and that list goes to the ComplexShape constructor together with
 * two integer sizes. Array order is drawing order, so moving an entry changes the outline. Three
 * paths become shapes that no field keeps, and only cloud and heart have getter methods.
 */
package app.collage;

import com.tool.editor.model.ComplexShape;
import com.tool.editor.model.Cubic;
import com.tool.editor.model.Line;
import com.tool.editor.model.Quad;
import com.tool.editor.model.ShapePoint;
import com.tool.editor.model.Start;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import path.PathSegment;

/**
 * Predefined outline shapes, each built from a start point followed by line, quad and cubic segments.
 */
public abstract class ShapeIcons {
    /**
     * Each field is final and assigned exactly once in the static block below, so it is non-null
     * once the class has initialised, and every reader gets the same shared instance.
     */
    public static final ComplexShape badge;
    public static final ComplexShape heart;
    public static final ComplexShape splash;
    public static final ComplexShape frame;
    public static final ComplexShape diamond;
    public static final ComplexShape circle;
    public static final ComplexShape gear;
    /**
     * The only shape built with 1280 as its first size; every other kept field uses 1024, apart
     * from splash with 1192.
     */
    public static final ComplexShape cloud;
    public static final ComplexShape leaf;
    public static final ComplexShape star;
    public static final ComplexShape drop;
    public static final ComplexShape flame;
    public static final ComplexShape bell;
    /** PLACEHOLDER DATA: the first commit names this outline but holds none; a plain tree figure. */
    public static final ComplexShape tree;

    static {
        // Start point plus four cubics, from (866.56, 608.0) down to the bottom (506.24, 992.0),
        // across to the left at (145.6, 608.0), up to the top (505.92, 32.0) and back to the
        // start.
        ArrayList badgePath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(866.56F, 608.0F), cubicTo(866.56F, 872.96F, 706.56F, 992.0F, 506.24F, 992.0F),
                cubicTo(305.92F, 992.0F, 145.6F, 873.92F, 145.6F, 608.0F), cubicTo(145.6F, 342.08F, 305.6F, 32.0F, 505.92F, 32.0F),
                cubicTo(706.24F, 32.0F, 866.56F, 343.68F, 866.56F, 608.0F)
        });
        badge = new ComplexShape(1024, 1024, badgePath);
        // From the upper right (859.8, 191.2) a cubic runs left to (567.0, 191.2) and a line dips
        // to the centre notch (512.0, 248.2). The path rises again to (457.0, 191.0) and cubics
        // round the left lobe. A line then goes down to the point at (512.0, 896.0) and up to
        // (859.8, 534.0), and a last cubic returns to the start.
        ArrayList heartPath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(859.8F, 191.2F), cubicTo(779.0F, 107.0F, 647.8F, 107.0F, 567.0F, 191.2F),
                lineTo(512.0F, 248.2F), lineTo(457.0F, 191.0F), cubicTo(376.0F, 106.8F, 245.0F, 106.8F, 164.2F, 191.0F),
                cubicTo(73.2F, 285.6F, 73.2F, 439.2F, 164.2F, 533.8F), lineTo(512.0F, 896.0F), lineTo(859.8F, 534.0F),
                cubicTo(950.8F, 439.4F, 950.8F, 285.8F, 859.8F, 191.2F)
        });
        heart = new ComplexShape(1024, 1024, heartPath);
        // Long closed outline that opens and ends at (1071.44, 597.65) and touches several edges:
        // (590.77, -0.0) at the top, (0.48, 662.69) at the left, (670.48, 1023.66) near the bottom
        // and a control point at x 1192.11. In float comparison -0.0F equals 0.0F, so that point
        // sits on y 0.
        ArrayList splashPath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(1071.44F, 597.65F), cubicTo(1029.21F, 598.67F, 977.92F, 602.34F, 962.84F, 564.13F), cubicTo(947.75F, 525.92F, 1009.09F, 484.69F, 1009.09F, 484.69F),
                lineTo(1112.67F, 398.22F), cubicTo(1112.67F, 398.22F, 1060.37F, 407.27F, 1059.37F, 292.63F), cubicTo(1058.8F, 227.52F, 1068.28F, 194.7F, 1076.58F, 178.49F),
                cubicTo(1081.57F, 168.74F, 1086.13F, 164.98F, 1087.83F, 163.83F), cubicTo(1081.22F, 167.79F, 1028.56F, 197.89F, 961.82F, 195.08F),
                cubicTo(890.43F, 192.07F, 884.39F, 163.4F, 884.39F, 163.4F), cubicTo(884.39F, 163.4F, 871.32F, 224.24F, 834.12F, 269.49F), cubicTo(796.91F, 314.75F, 802.95F, 315.75F, 759.7F, 326.81F),
                cubicTo(716.47F, 337.88F, 756.69F, 194.07F, 756.69F, 194.07F), lineTo(784.85F, 90.5F), cubicTo(784.85F, 90.5F, 739.58F, 140.78F, 701.38F, 107.18F),
                cubicTo(663.17F, 73.57F, 672.22F, 31.16F, 672.22F, 31.16F), cubicTo(672.22F, 31.16F, 636.01F, 42.24F, 613.49F, 35.19F), cubicTo(591.9F, 28.44F, 590.81F, 2.28F, 590.77F, 0.13F),
                lineTo(590.77F, -0.0F), cubicTo(590.77F, -0.0F, 578.69F, 32.18F, 551.54F, 37.2F), cubicTo(524.39F, 42.24F, 506.09F, 17.84F, 506.09F, 17.84F),
                cubicTo(506.09F, 17.84F, 519.37F, 71.39F, 475.92F, 107.18F), cubicTo(432.48F, 142.97F, 379.37F, 94.28F, 379.37F, 94.28F), lineTo(430.87F, 340.9F),
                lineTo(296.13F, 202.12F), cubicTo(296.13F, 202.12F, 284.06F, 250.38F, 243.83F, 246.36F), cubicTo(203.61F, 242.34F, 130.78F, 165.92F, 130.78F, 165.92F),
                cubicTo(130.78F, 165.92F, 152.32F, 247.38F, 149.3F, 292.62F), cubicTo(146.28F, 337.88F, 114.11F, 326.81F, 114.11F, 326.81F), cubicTo(114.11F, 326.81F, 169.42F, 370.06F, 160.37F, 428.38F),
                cubicTo(151.32F, 486.71F, 85.95F, 462.56F, 85.95F, 462.56F), lineTo(178.47F, 524.92F), cubicTo(178.47F, 524.92F, 242.83F, 561.12F, 241.82F, 593.29F),
                cubicTo(240.82F, 625.47F, 153.32F, 608.38F, 119.13F, 617.44F), cubicTo(84.95F, 626.49F, 0.48F, 662.69F, 0.48F, 662.69F),
                cubicTo(0.48F, 662.69F, 67.85F, 677.78F, 147.29F, 721.01F), cubicTo(226.73F, 764.25F, 218.69F, 752.18F, 237.8F, 774.32F),
                cubicTo(256.91F, 796.42F, 244.84F, 803.45F, 236.79F, 818.55F), cubicTo(228.74F, 833.65F, 188.52F, 853.76F, 188.52F, 853.76F),
                cubicTo(188.52F, 853.76F, 319.25F, 846.72F, 354.44F, 865.82F), cubicTo(389.64F, 884.92F, 299.14F, 983.47F, 299.14F, 983.47F),
                cubicTo(299.14F, 983.47F, 498.81F, 911.69F, 517.35F, 905.04F), cubicTo(535.89F, 898.38F, 605.84F, 772.3F, 605.84F, 772.3F),
                cubicTo(605.84F, 772.3F, 606.19F, 772.7F, 606.84F, 773.44F), lineTo(605.87F, 775.17F), lineTo(670.48F, 1023.66F),
                lineTo(677.18F, 1023.66F), lineTo(618.38F, 789.96F), lineTo(612.54F, 779.8F), cubicTo(624.76F, 793.25F, 651.05F, 821.2F, 669.14F, 833.26F),
                cubicTo(705.35F, 857.39F, 748.25F, 889.58F, 815.29F, 911.7F), cubicTo(883.62F, 934.25F, 962.83F, 975.44F, 962.83F, 975.44F),
                cubicTo(962.83F, 975.44F, 829.09F, 839.68F, 865.29F, 801.45F), cubicTo(901.49F, 763.25F, 1083.5F, 783.37F, 1083.5F, 783.37F),
                cubicTo(1083.5F, 783.37F, 936.7F, 739.12F, 1084.52F, 660.67F), cubicTo(1166.97F, 609.39F, 1192.11F, 601.35F, 1192.11F, 601.35F),
                cubicTo(1192.11F, 601.35F, 1113.67F, 596.65F, 1071.44F, 597.65F)
        });
        // The first size, 1192, matches the integer part of the path's largest x, 1192.11, and the
        // second stays at 1024.
        splash = new ComplexShape(1192, 1024, splashPath);
        // Six straight sides joined by rounded corners, each made of one or two quadTo segments
        // whose points follow the usual control-then-end order. For example, quadTo(896.0, 730.02,
        // 873.98, 742.02) bends from the right edge toward the lower-right side. The sides at x
        // 127.94 and x 896.0 run straight from y 320 to 704, and the final lineTo lands back on
        // the start point.
        ArrayList framePath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(896.0F, 704.0F), quadTo(896.0F, 730.02F, 873.98F, 742.02F), lineTo(535.97F, 930.02F),
                quadTo(525.95F, 938.02F, 511.97F, 938.02F), quadTo(511.97F, 938.02F, 487.97F, 930.02F), lineTo(149.95F, 742.02F),
                quadTo(127.94F, 730.02F, 127.94F, 704.0F), lineTo(127.94F, 320.0F), quadTo(127.94F, 293.98F, 149.95F, 281.98F),
                lineTo(487.97F, 93.98F), quadTo(497.98F, 85.98F, 511.97F, 85.98F), quadTo(511.97F, 85.98F, 535.97F, 93.98F),
                lineTo(873.98F, 281.98F), quadTo(896.0F, 293.98F, 896.0F, 320.0F), lineTo(896.0F, 704.0F)
        });
        frame = new ComplexShape(1024, 1024, framePath);
        // Five straight segments after the start, passing through the far-left corner (56.41,
        // 414.59), the bottom (499.93, 882.22) and the far-right corner (967.55, 438.74).
        ArrayList diamondPath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(282.54F, 188.46F), lineTo(56.41F, 414.59F), lineTo(499.93F, 882.22F), lineTo(967.55F, 438.74F),
                lineTo(741.42F, 188.46F), lineTo(294.61F, 183.47F)
        });
        diamond = new ComplexShape(1024, 1024, diamondPath);
        // Mostly straight segments with a few cubics between them. The constructor for this path
        // still runs while the class initialises, so any work or exception inside ComplexShape for
        // it happens when the class first loads.
        ArrayList bugPath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(725.34F, 725.34F), cubicTo(298.66F, 661.34F, 326.4F, 604.61F, 370.75F, 565.34F),
                lineTo(341.31F, 451.84F), lineTo(215.01F, 378.46F), lineTo(206.05F, 371.65F), lineTo(97.66F, 400.67F),
                lineTo(86.56F, 359.71F), lineTo(180.86F, 334.53F), lineTo(96.38F, 285.47F), lineTo(117.73F, 248.35F),
                lineTo(202.21F, 297.41F), lineTo(177.02F, 202.69F), lineTo(217.98F, 192.03F), lineTo(247.42F, 300.42F),
                lineTo(257.66F, 304.67F), lineTo(372.45F, 370.82F), lineTo(436.0F, 316.61F), cubicTo(405.28F, 293.15F, 383.94F, 256.03F, 383.94F, 213.34F),
                cubicTo(639.94F, 256.0F, 618.59F, 293.12F, 587.87F, 316.61F), cubicTo(613.47F, 328.99F, 635.23F, 347.74F, 651.46F, 370.78F),
                lineTo(766.24F, 304.64F), lineTo(776.48F, 300.38F), lineTo(805.92F, 192.0F), lineTo(846.88F, 202.66F),
                lineTo(821.7F, 297.38F), lineTo(906.18F, 248.32F), lineTo(927.52F, 285.44F), lineTo(843.04F, 334.5F),
                lineTo(937.34F, 359.68F), lineTo(926.24F, 400.64F), lineTo(817.86F, 371.62F), lineTo(808.9F, 378.43F),
                lineTo(682.59F, 451.81F), lineTo(682.59F, 469.31F)
        });
        // Built but not kept in any field.
        new ComplexShape(1024, 1024, bugPath);
        // Four cubic quarter arcs around the centre (512.0, 512.05) with radius 501.41, which is
        // 512.0 - 10.59. Each control point lies 276.49 from its end point along the tangent, and
        // 276.49 / 501.41 ≈ 0.551. That is close to the well-known factor of about 0.552 for
        // fitting one cubic to a quarter circle.
        ArrayList circlePath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(512.0F, 10.64F), cubicTo(235.51F, 10.64F, 10.59F, 235.56F, 10.59F, 512.05F), cubicTo(10.59F, 788.54F, 235.51F, 1013.46F, 512.0F, 1013.46F),
                cubicTo(788.49F, 1013.46F, 1013.41F, 788.54F, 1013.41F, 512.05F), cubicTo(1013.41F, 235.56F, 788.49F, 10.64F, 512.0F, 10.64F)
        });
        circle = new ComplexShape(1024, 1024, circlePath);
        // Long closed outline from (368.08, 2.8) back to itself. Some control points lie just
        // above y 0, such as (580.96, -14.99) and (384.27, -0.6). End points reach the bottom edge
        // at (358.09, 1024.0).
        ArrayList gearPath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(368.08F, 2.8F), cubicTo(326.11F, 11.79F, 291.73F, 35.38F, 267.94F, 71.56F), cubicTo(251.35F, 96.94F, 243.56F, 122.73F, 243.56F, 153.91F),
                cubicTo(243.36F, 177.3F, 245.96F, 192.49F, 253.55F, 211.88F), cubicTo(264.74F, 239.86F, 269.74F, 245.86F, 341.9F, 318.61F),
                cubicTo(379.88F, 356.99F, 409.26F, 387.77F, 407.06F, 387.37F), cubicTo(404.86F, 386.77F, 363.49F, 375.58F, 315.12F, 362.59F),
                lineTo(227.17F, 339.0F), lineTo(203.18F, 339.0F), cubicTo(184.39F, 339.0F, 175.8F, 340.0F, 163.6F, 343.4F),
                cubicTo(105.84F, 359.79F, 63.26F, 404.56F, 51.27F, 461.33F), cubicTo(47.47F, 479.12F, 47.47F, 510.5F, 51.47F, 528.29F),
                cubicTo(53.07F, 536.29F, 59.07F, 552.08F, 64.66F, 563.47F), cubicTo(73.46F, 581.86F, 76.85F, 586.46F, 92.85F, 602.45F),
                cubicTo(113.23F, 622.84F, 129.22F, 633.03F, 152.41F, 640.62F), lineTo(167.8F, 645.82F), lineTo(164.6F, 657.21F),
                cubicTo(160.41F, 673.21F, 160.61F, 708.78F, 165.0F, 726.57F), cubicTo(173.2F, 758.76F, 195.19F, 793.34F, 219.57F, 811.92F),
                cubicTo(236.76F, 825.12F, 246.96F, 830.51F, 268.14F, 837.71F), cubicTo(284.33F, 843.11F, 290.73F, 844.31F, 311.32F, 845.1F),
                cubicTo(331.31F, 845.9F, 338.3F, 845.3F, 352.09F, 841.71F), cubicTo(384.07F, 833.71F, 409.66F, 818.32F, 432.25F, 793.93F),
                cubicTo(451.04F, 773.55F, 460.23F, 754.56F, 471.82F, 712.38F), lineTo(481.82F, 676.6F), lineTo(481.82F, 763.55F),
                cubicTo(482.02F, 860.7F, 481.22F, 868.09F, 469.23F, 892.48F), cubicTo(459.23F, 912.47F, 445.44F, 928.66F, 427.85F, 940.65F),
                cubicTo(409.66F, 953.04F, 394.47F, 959.04F, 373.68F, 962.04F), lineTo(358.09F, 964.24F), lineTo(358.09F, 1024.0F),
                lineTo(373.08F, 1022.6F), cubicTo(417.86F, 1018.6F, 459.83F, 998.22F, 490.21F, 965.83F), cubicTo(507.0F, 948.24F, 514.4F, 937.45F, 524.19F, 916.46F),
                cubicTo(540.58F, 881.48F, 540.78F, 880.68F, 541.58F, 772.55F), lineTo(542.38F, 676.6F), lineTo(550.98F, 708.19F), cubicTo(555.57F, 725.37F, 561.57F, 744.56F, 564.17F, 750.76F),
                cubicTo(574.96F, 777.74F, 601.35F, 808.33F, 626.53F, 823.32F), cubicTo(654.72F, 839.91F, 680.3F, 846.3F, 713.88F, 844.9F),
                cubicTo(759.26F, 843.11F, 798.83F, 823.92F, 827.02F, 789.74F), cubicTo(840.01F, 774.35F, 854.0F, 746.36F, 859.0F, 726.57F),
                cubicTo(863.39F, 708.58F, 863.59F, 673.01F, 859.4F, 657.21F), lineTo(856.2F, 645.82F), lineTo(871.59F, 640.62F),
                cubicTo(894.58F, 633.03F, 910.77F, 622.64F, 930.95F, 602.65F), cubicTo(946.75F, 586.86F, 950.34F, 582.06F, 959.14F, 563.67F),
                cubicTo(971.53F, 538.48F, 975.73F, 520.5F, 975.73F, 494.31F), cubicTo(975.53F, 432.75F, 943.95F, 381.98F, 888.38F, 353.99F),
                cubicTo(865.99F, 342.8F, 848.0F, 339.0F, 819.82F, 339.0F), lineTo(794.83F, 339.2F), lineTo(705.29F, 363.59F),
                cubicTo(656.12F, 376.78F, 615.34F, 387.77F, 614.54F, 387.77F), cubicTo(613.74F, 387.77F, 644.72F, 355.99F, 683.1F, 317.21F),
                cubicTo(751.46F, 248.45F, 753.46F, 246.46F, 762.65F, 228.47F), cubicTo(775.45F, 203.08F, 780.24F, 184.29F, 780.24F, 156.91F),
                cubicTo(780.64F, 112.73F, 765.65F, 76.16F, 734.27F, 44.77F), cubicTo(676.5F, -12.99F, 580.96F, -14.99F, 520.59F, 40.58F),
                lineTo(512.2F, 48.37F), lineTo(499.61F, 37.18F), cubicTo(485.62F, 24.79F, 458.03F, 9.99F, 439.04F, 5.0F),
                cubicTo(422.25F, 0.6F, 384.27F, -0.6F, 368.08F, 2.8F)
        });
        gear = new ComplexShape(1024, 1024, gearPath);
        // Flat base line from (288.0, 960.0) to (1024.0, 960.0) with cubic bumps above it. The
        // first cubic is a quarter circle of radius 288 from (0, 672) to (288, 960): its controls
        // sit 159 along each tangent, and 159 / 288 ≈ 0.552.
        ArrayList cloudPath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(0.0F, 672.0F), cubicTo(0.0F, 831.0F, 129.0F, 960.0F, 288.0F, 960.0F), lineTo(1024.0F, 960.0F),
                cubicTo(1165.4F, 960.0F, 1280.0F, 845.4F, 1280.0F, 704.0F), cubicTo(1280.0F, 580.2F, 1192.0F, 476.8F, 1075.2F, 453.2F),
                cubicTo(1083.4F, 431.8F, 1088.0F, 408.4F, 1088.0F, 384.0F), cubicTo(1088.0F, 278.0F, 1002.0F, 192.0F, 896.0F, 192.0F),
                cubicTo(856.6F, 192.0F, 819.8F, 204.0F, 789.4F, 224.4F), cubicTo(734.0F, 128.4F, 630.6F, 64.0F, 512.0F, 64.0F),
                cubicTo(335.2F, 64.0F, 192.0F, 207.2F, 192.0F, 384.0F), cubicTo(192.0F, 389.4F, 192.2F, 394.8F, 192.4F, 400.2F),
                cubicTo(80.4F, 439.6F, 0.0F, 546.4F, 0.0F, 672.0F)
        });
        // The first size, 1280, matches the rightmost x in the path, 1280.0, which is the end of
        // the cubic to (1280.0, 704.0).
        cloud = new ComplexShape(1280, 1024, cloudPath);

        // Small closed loop of cubics from (862.27, 346.34) back to itself. Every point, controls
        // included, lies within x 845.86 to 991.6 and y 288.02 to 346.34, a small patch of the
        // 1024 square. As with the earlier unkept path, its constructor still runs at class load.
        ArrayList accentPath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(862.27F, 346.34F), cubicTo(892.93F, 326.72F, 894.1F, 326.53F, 895.12F, 326.16F),
                cubicTo(899.71F, 324.48F, 904.3F, 322.88F, 909.22F, 321.9F), cubicTo(950.53F, 322.66F, 954.43F, 324.03F, 958.37F, 325.38F),
                cubicTo(959.9F, 325.87F, 961.52F, 326.19F, 963.02F, 326.82F), cubicTo(982.85F, 337.36F, 987.34F, 340.78F, 991.6F, 344.54F),
                cubicTo(970.32F, 294.05F, 949.98F, 288.02F, 928.05F, 288.02F), cubicTo(896.58F, 288.02F, 868.14F, 299.79F, 845.86F, 318.64F),
                cubicTo(854.34F, 329.28F, 859.95F, 339.25F, 862.27F, 346.34F)
        });
        // Built but not kept in any field.
        new ComplexShape(1024, 1024, accentPath);

        // Mixed line and cubic path in which points such as (323.03, 251.9), (802.26, 201.22) and
        // (903.04, 725.93) each appear twice. Its shape is constructed and dropped in the same way
        // as the two unkept paths above.
        ArrayList robotPath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(554.67F, 810.67F), lineTo(469.33F, 810.67F), lineTo(391.04F, 767.4F),
                lineTo(282.92F, 698.92F), lineTo(376.96F, 639.4F), lineTo(256.0F, 532.74F),
                lineTo(256.0F, 512.0F), cubicTo(256.0F, 394.37F, 351.7F, 298.67F, 469.33F, 298.67F),
                lineTo(554.67F, 298.67F), cubicTo(672.3F, 298.67F, 768.0F, 394.37F, 768.0F, 512.0F),
                lineTo(768.0F, 532.74F), lineTo(632.96F, 555.26F), lineTo(765.74F, 619.61F),
                lineTo(647.04F, 683.26F), lineTo(673.79F, 774.23F), lineTo(323.03F, 251.9F),
                lineTo(221.74F, 201.22F), lineTo(323.03F, 251.9F), lineTo(802.26F, 201.22F),
                lineTo(788.35F, 326.53F), lineTo(802.26F, 201.22F), lineTo(903.04F, 725.93F),
                lineTo(780.67F, 792.02F), lineTo(469.33F, 896.0F), lineTo(135.04F, 810.07F),
                lineTo(194.3F, 713.73F), lineTo(120.96F, 596.74F), lineTo(170.67F, 518.53F),
                lineTo(170.67F, 514.26F), lineTo(128.26F, 132.69F), lineTo(439.77F, 214.83F),
                lineTo(554.67F, 213.33F), cubicTo(564.65F, 213.33F, 574.51F, 213.89F, 584.23F, 214.83F),
                lineTo(834.26F, 89.81F), lineTo(853.33F, 514.26F), lineTo(853.33F, 518.53F),
                lineTo(888.96F, 512.6F), lineTo(852.95F, 605.1F), lineTo(903.04F, 725.93F),
                lineTo(426.67F, 426.67F), lineTo(640.0F, 469.33F), lineTo(512.0F, 554.67F)
        });
        // Built but not kept in any field.
        new ComplexShape(1024, 1024, robotPath);

        // Tiered outline mirrored about x = 512 to within a twentieth of a unit, with the apex at
        // (512, 0) and wide steps at y 537.6 and 857.6. A stem from x 471.04 to 552.96, each 40.96
        // from the centre, reaches down to y 1024.
        ArrayList leafPath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(512.0F, 0.0F), lineTo(911.1F, 537.6F), lineTo(760.58F, 537.6F), lineTo(999.68F, 857.6F),
                lineTo(552.96F, 857.6F), lineTo(552.96F, 1024.0F), lineTo(471.04F, 1024.0F), lineTo(471.04F, 857.6F),
                lineTo(24.22F, 857.6F), lineTo(263.32F, 537.6F), lineTo(112.95F, 537.6F), lineTo(512.0F, 0.0F)
        });
        leaf = new ComplexShape(1024, 1024, leafPath);

        // Ten corners in which inner points alternate with outer ones, starting from the inner
        // point (512.07, 759.17). Outer points include the top (512.07, 136.53) and the two at x
        // 102.4 and 921.6, each 409.6 from x 512.
        ArrayList starPath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(512.07F, 759.17F), lineTo(259.03F, 887.47F), lineTo(307.27F, 615.63F), lineTo(102.4F, 423.27F),
                lineTo(385.43F, 383.67F), lineTo(512.07F, 136.53F), lineTo(638.77F, 383.67F), lineTo(921.6F, 423.27F),
                lineTo(716.8F, 615.63F), lineTo(765.3F, 887.47F)
        });
        star = new ComplexShape(1024, 1024, starPath);

        // Closed cubic outline starting and ending at (919.76, 318.99). Its end points reach
        // (1024.01, 177.74) at the right and (0.02, 846.0) at the left.
        ArrayList dropPath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(919.76F, 318.99F), cubicTo(919.76F, 309.39F, 919.58F, 299.89F, 919.15F, 290.46F), cubicTo(960.21F, 259.86F, 995.84F, 221.57F, 1024.01F, 177.74F),
                cubicTo(946.73F, 184.05F, 980.02F, 141.33F, 995.75F, 90.07F), cubicTo(955.11F, 114.72F, 910.16F, 132.34F, 862.36F, 141.52F), cubicTo(824.07F, 97.94F, 769.42F, 70.19F, 709.0F, 69.16F),
                cubicTo(592.97F, 67.24F, 498.92F, 165.29F, 498.92F, 288.13F), cubicTo(498.92F, 305.59F, 500.74F, 322.53F, 504.37F, 338.88F), cubicTo(329.65F, 327.63F, 174.82F, 236.69F, 71.25F, 99.58F),
                cubicTo(53.18F, 132.43F, 42.81F, 170.82F, 42.81F, 211.96F), cubicTo(42.81F, 289.77F, 79.9F, 358.93F, 136.26F, 399.74F), cubicTo(101.76F, 398.18F, 69.44F, 387.73F, 41.09F, 370.6F),
                lineTo(41.09F, 373.46F), cubicTo(41.09F, 482.21F, 113.53F, 573.33F, 209.65F, 594.59F), cubicTo(192.03F, 599.6F, 173.45F, 602.21F, 154.33F, 602.11F),
                cubicTo(141.54F, 686.91F, 219.16F, 752.02F, 311.06F, 754.19F), cubicTo(239.14F, 813.82F, 148.54F, 849.45F, 50.17F, 849.2F), cubicTo(33.21F, 849.2F, 16.45F, 848.06F, 0.02F, 846.0F),
                cubicTo(93.03F, 909.8F, 203.44F, 946.96F, 322.12F, 946.96F), cubicTo(708.47F, 947.05F, 919.76F, 610.77F, 919.76F, 318.99F)
        });
        drop = new ComplexShape(1024, 1024, dropPath);

        // Closed outline from (834.1, 469.2) back to itself. The lowest end point is (512.0,
        // 959.0), and the widest reach is x 160.0 on the left and x 864.0 on the right, each 352
        // from x 512.
        ArrayList flamePath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(834.1F, 469.2F), cubicTo(814.6F, 425.4F, 786.7F, 386.6F, 751.2F, 354.0F),
                lineTo(722.1F, 327.3F), cubicTo(717.8F, 323.5F, 711.0F, 325.2F, 709.1F, 330.6F), lineTo(696.1F, 367.9F),
                cubicTo(688.0F, 391.3F, 673.1F, 415.2F, 652.0F, 438.7F), cubicTo(650.6F, 440.2F, 649.0F, 440.6F, 647.9F, 440.7F),
                cubicTo(646.8F, 440.8F, 645.1F, 440.6F, 643.6F, 439.2F), cubicTo(642.2F, 438.0F, 641.5F, 436.2F, 641.6F, 434.4F),
                cubicTo(645.3F, 374.2F, 627.3F, 306.3F, 587.9F, 232.4F), cubicTo(555.3F, 171.0F, 510.0F, 123.1F, 453.4F, 89.7F),
                lineTo(412.1F, 65.4F), cubicTo(406.7F, 62.2F, 399.8F, 66.4F, 400.1F, 72.7F), lineTo(402.3F, 120.7F),
                cubicTo(403.8F, 153.5F, 400.0F, 182.5F, 391.0F, 206.6F), cubicTo(380.0F, 236.1F, 364.2F, 263.5F, 344.0F, 288.1F),
                cubicTo(329.8F, 305.3F, 313.9F, 320.8F, 296.5F, 334.2F), cubicTo(254.4F, 366.5F, 219.7F, 408.6F, 196.2F, 455.7F),
                cubicTo(172.5F, 503.3F, 160.0F, 556.6F, 160.0F, 610.0F), cubicTo(160.0F, 657.2F, 169.3F, 702.9F, 187.7F, 746.0F),
                cubicTo(205.5F, 787.5F, 230.9F, 824.9F, 263.2F, 856.9F), cubicTo(295.6F, 888.9F, 333.2F, 914.1F, 375.1F, 931.6F),
                cubicTo(418.5F, 949.8F, 464.5F, 959.0F, 512.0F, 959.0F), cubicTo(559.5F, 959.0F, 605.5F, 949.8F, 648.9F, 931.7F),
                cubicTo(690.8F, 914.2F, 728.5F, 889.1F, 760.8F, 857.0F), cubicTo(793.2F, 825.0F, 818.6F, 787.6F, 836.3F, 746.1F),
                cubicTo(854.7F, 703.0F, 864.0F, 657.3F, 864.0F, 610.1F), cubicTo(864.0F, 561.3F, 854.0F, 513.9F, 834.1F, 469.2F)
        });
        flame = new ComplexShape(1024, 1024, flamePath);

        // Cubic-heavy closed outline from (884.05, 566.02) back to the same point. Its end points
        // span x 56.93 to 966.99 and y 0.0 to 1024.0, with one control point at (516.78, -0.01).
        ArrayList bellPath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(884.05F, 566.02F), cubicTo(927.88F, 568.02F, 965.07F, 533.49F, 966.99F, 488.89F),
                cubicTo(968.91F, 444.29F, 938.09F, 404.19F, 894.22F, 402.26F), lineTo(602.98F, 365.69F),
                cubicTo(602.98F, 365.69F, 663.68F, 264.17F, 663.68F, 113.76F),
                cubicTo(663.68F, 13.49F, 592.04F, 0.0F, 549.92F, 0.0F), cubicTo(516.78F, -0.01F, 507.85F, 64.2F, 507.85F, 64.2F),
                lineTo(507.78F, 64.2F), cubicTo(500.28F, 105.37F, 490.51F, 141.33F, 456.55F, 207.54F),
                cubicTo(418.55F, 281.74F, 366.78F, 274.78F, 306.35F, 340.87F),
                cubicTo(295.68F, 352.51F, 281.35F, 371.73F, 267.39F, 395.37F),
                cubicTo(266.25F, 396.62F, 265.18F, 398.37F, 264.15F, 400.83F),
                cubicTo(262.91F, 403.76F, 261.42F, 405.79F, 260.1F, 408.51F),
                cubicTo(215.87F, 458.87F, 157.6F, 455.05F, 132.79F, 455.05F),
                cubicTo(83.01F, 455.05F, 56.95F, 483.97F, 56.95F, 530.89F), lineTo(56.93F, 877.62F),
                cubicTo(56.93F, 930.27F, 78.47F, 948.02F, 132.79F, 948.02F), lineTo(208.63F, 948.02F),
                cubicTo(246.81F, 948.02F, 276.71F, 969.91F, 322.4F, 985.94F),
                cubicTo(384.97F, 1007.62F, 478.42F, 1023.89F, 639.4F, 1023.89F),
                cubicTo(667.55F, 1023.89F, 754.87F, 1024.0F, 754.87F, 1024.0F),
                cubicTo(781.6F, 1024.0F, 803.08F, 1011.78F, 818.57F, 997.04F),
                cubicTo(824.47F, 991.43F, 830.62F, 983.29F, 833.26F, 967.4F),
                cubicTo(833.68F, 964.94F, 834.14F, 954.61F, 834.07F, 953.22F),
                cubicTo(836.09F, 907.76F, 808.62F, 891.3F, 793.05F, 886.12F),
                cubicTo(793.47F, 885.98F, 793.19F, 885.59F, 794.04F, 885.62F), lineTo(843.46F, 887.83F),
                cubicTo(887.33F, 889.83F, 930.63F, 858.23F, 930.63F, 804.49F),
                cubicTo(930.63F, 759.92F, 894.51F, 728.5F, 850.78F, 726.36F), lineTo(876.98F, 727.57F),
                cubicTo(920.85F, 729.5F, 957.93F, 694.97F, 959.96F, 650.37F),
                cubicTo(961.87F, 605.77F, 927.88F, 568.03F, 884.05F, 566.02F)
        });
        bell = new ComplexShape(1024, 1024, bellPath);
        // Exactly symmetric about x = 512, with the apex at (512, 64) and base corners at (896,
        // 768) and (128, 768), each 384 to the side. A stem 128 wide runs from x 448 to 576 down
        // to y 960, and the last lineTo returns to the apex.
        ArrayList treePath = CollectionsKt.arrayListOf(new PathSegment[]{
                moveTo(512.0F, 64.0F), lineTo(896.0F, 768.0F), lineTo(576.0F, 768.0F), lineTo(576.0F, 960.0F),
                lineTo(448.0F, 960.0F), lineTo(448.0F, 768.0F), lineTo(128.0F, 768.0F), lineTo(512.0F, 64.0F)
        });
        tree = new ComplexShape(1024, 1024, treePath);
    }

    /**
     * Builds a Cubic from its three points in argument order; under the usual cubicTo convention,
     * the first two are controls and the third is where the segment ends. Like the other helpers,
     * it passes the same trailing false, 0, 8, null to every ShapePoint, so points differ only in
     * their coordinates.
     */
    public static final Cubic cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return new Cubic(new ShapePoint(x1, y1, false, 0, 8, null), new ShapePoint(x2, y2, false, 0, 8, null), new ShapePoint(x3, y3, false, 0, 8, null));
    }

    /**
     * Accessor for the public cloud field; calling it starts static initialisation on first use,
     * as any static member access does.
     */
    public static final ComplexShape getCloud() {
        return cloud;
    }

    /**
     * Accessor for the public heart field, with the same initialisation behaviour as getCloud.
     */
    public static final ComplexShape getHeart() {
        return heart;
    }

    /**
     * Takes only an end point, so the segment's start comes from wherever the previous entry in
     * the list ended.
     */
    public static final Line lineTo(float x, float y) {
        return new Line(new ShapePoint(x, y, false, 0, 8, null));
    }

    /**
     * Each path array above begins with exactly one Start made here, and none of them uses a
     * second one.
     */
    public static final Start moveTo(float x, float y) {
        return new Start(new ShapePoint(x, y, false, 0, 8, null));
    }

    /**
     * Two points, control then end under the usual quadTo convention; of the paths above, only the
     * frame path calls it.
     */
    public static final Quad quadTo(float x1, float y1, float x2, float y2) {
        return new Quad(new ShapePoint(x1, y1, false, 0, 8, null), new ShapePoint(x2, y2, false, 0, 8, null));
    }
}
