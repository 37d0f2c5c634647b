// Stand-in for Minecraft's Text (class_2561).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {

    private final String content;
    private final List<class_2561> siblings = new ArrayList<>();
    /** RGB, or -1 for the default colour. */
    public int color = -1;

    private class_2561(String content) {
        this.content = content;
    }

    public static class_2561 method_43470(String content) {
        return new class_2561(content);
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_2561 method_54663(int color) {
        this.color = color;
        return this;
    }

    @Override
    public String toString() {
        // Gives the content and then its siblings as plain text, while Minecraft's Text toString
        // prints its structure.
        StringBuilder text = new StringBuilder(content);
        siblings.forEach(text::append);
        return text.toString();
    }
}
