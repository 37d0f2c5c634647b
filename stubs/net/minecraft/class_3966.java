// Stand-in for Minecraft's EntityHitResult (class_3966).
package net.minecraft;

public class class_3966 extends class_239 {

    public class_3966(class_243 pos) {
        // This holds no entity, unlike Minecraft's, which takes one.
        super(class_240.field_1331, pos);
    }
}
