// Stand-in for Minecraft's MinecraftClient (class_310).
package net.minecraft;

public class class_310 {

    private static final class_310 INSTANCE = new class_310();

    public class_437 field_1755;
    public class_638 field_1687;
    public class_636 field_1761;
    public class_746 field_1724;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** Shows the screen, laid out for a 427 by 240 window, or none when it is null. */
    public void method_1507(class_437 screen) {
        // The old screen gets no removed() call, unlike in Minecraft.
        field_1755 = screen;
        if (screen != null) screen.init(this, 427, 240);
    }
}
