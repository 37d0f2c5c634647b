// Stand-in for Minecraft's BlockState (class_2680).
package net.minecraft;

public record class_2680(class_2248 block) {

    public static final class_2680 AIR = new class_2680(null);

    public boolean method_26215() {
        return block == null;
    }

    /** Air's shape is empty, every block's a full one. */
    public class_265 method_26220(class_1937 world, class_2338 pos) {
        return new class_265(block == null);
    }
}
