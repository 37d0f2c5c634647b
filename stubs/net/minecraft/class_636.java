// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): block and item uses succeed and are kept.
package net.minecraft;

public class class_636 {

    /** What the last block use and item use went to. */
    public class_3965 lastBlockUse;
    public class_1799 lastItemUse;

    /**
     * Always succeeds, unlike Minecraft, which sends packets.
     */
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hitResult) {
        lastBlockUse = hitResult;
        return class_1269.field_5812;
    }

    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        lastItemUse = player.method_5998(hand);
        return class_1269.field_5812;
    }

    /** A use on an entity: none of the entities here takes one. */
    public class_1269 method_2917(class_1657 player, class_1297 entity, class_3966 hitResult, class_1268 hand) {
        return class_1269.field_5811;
    }
}
