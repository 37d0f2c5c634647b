// Stand-in for Minecraft's CobwebBlock (class_2560).
package net.minecraft;

public class class_2560 extends class_2248 {

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity,
            class_10774 handler, boolean moving) {
        entity.slowed = true;
    }
}
