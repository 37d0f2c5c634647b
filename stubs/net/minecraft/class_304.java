// Stand-in for Minecraft's KeyBinding (class_304).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {

    private static final Map<Integer, class_304> BY_KEY = new HashMap<>();

    public final int code;
    public final class_11900 category;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        // The translation key and type are dropped, while Minecraft keeps both.
        this.code = code;
        this.category = category;
        BY_KEY.put(code, this);
    }

    /** A press of the key with this code, as the keyboard reports it. */
    public static void press(int code) {
        class_304 binding = BY_KEY.get(code);
        if (binding != null) binding.timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
