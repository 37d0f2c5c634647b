// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {

    public final List<Object> sent = new ArrayList<>();

    public void method_52787(Object packet) {
        // Packets are only kept in a list here; the real handler sends them.
        sent.add(packet);
    }
}
