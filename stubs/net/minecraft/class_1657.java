// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

public class class_1657 extends class_1297 {

    private final class_243 eyePos;
    private final class_243 look;
    public boolean sneaking;
    public boolean onGround;
    private final class_1661 inventory = new class_1661();

    public class_1657(class_243 eyePos, class_243 look) {
        super("minecraft:player", null);
        this.eyePos = eyePos;
        this.look = look;
    }

    /** The main hand holds the selected stack. */
    public class_1799 method_5998(class_1268 hand) {
        // The hand is ignored here, unlike Minecraft, where the off hand gives the off-hand stack.
        return inventory.method_5438(inventory.selectedSlot);
    }

    public class_243 method_33571() {
        return eyePos;
    }

    public class_243 method_5828(float tickDelta) {
        return look;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_24828() {
        return onGround;
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
