// Stand-in for Minecraft's Screen (class_437).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {

    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793 = new class_327();
    public int field_22789;
    public int field_22790;

    /** The buttons, in the order they were added. */
    public final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    /** What the client does when it shows the screen. */
    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    /**
     * Minecraft also adds this to separate drawable and selectable lists.
     */
    protected class_4185 method_37063(class_4185 child) {
        children.add(child);
        return child;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 child : children) child.render(context);
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
