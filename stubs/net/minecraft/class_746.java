// Stand-in for Minecraft's ClientPlayerEntity (class_746).
package net.minecraft;

public class class_746 extends class_1657 {

    public final class_634 field_3944 = new class_634();

    /**
     * Built from eye position and look alone, unlike Minecraft's.
     */
    public class_746(class_243 eyePos, class_243 look) {
        super(eyePos, look);
    }
}
