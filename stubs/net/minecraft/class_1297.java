// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

public class class_1297 {

    private final String type;
    private final class_238 box;
    /** Set when a cobweb slows the entity. */
    public boolean slowed;

    public class_1297(String type, class_238 box) {
        this.type = type;
        this.box = box;
    }

    public class_238 method_5829() {
        return box;
    }

    public String method_5864() {
        return type;
    }
}
