// Stand-in for Minecraft's ClientWorld (class_638): keeps blocks; its raycast walks the ray to the first non-air block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 extends class_1937 {

    public final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    public class_3965 method_17742(class_3959 context) {
        // Samples fixed steps and treats any non-air block as a full cube, unlike Minecraft's
        // exact shape-based traversal.
        for (double t = 0; t <= 1; t += 0.001) {
            class_243 point = context.start.method_1021(1 - t).method_1019(context.end.method_1021(t));
            class_2338 pos = new class_2338((int) Math.floor(point.field_1352), (int) Math.floor(point.field_1351),
                    (int) Math.floor(point.field_1350));
            if (!method_8320(pos).method_26215()) return new class_3965(class_239.class_240.field_1332, point, pos);
        }
        return new class_3965(class_239.class_240.field_1333, context.end, null);
    }
}
