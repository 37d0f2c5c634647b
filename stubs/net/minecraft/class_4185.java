// Stand-in for Minecraft's ButtonWidget (class_4185).
package net.minecraft;

public class class_4185 {

    public class_2561 message;
    private class_4241 onPress;
    private int x, y, width, height;

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        class_7840 builder = new class_7840();
        builder.button.message = message;
        builder.button.onPress = onPress;
        return builder;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /** A click on the button. */
    public void press() {
        onPress.onPress(this);
    }

    void render(class_332 context) {
        context.drawn.add("button '" + message + "' at " + x + "," + y + " size " + width + "x" + height);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {

        /**
         * Size defaults to 0 by 0 here, while Minecraft's button builder starts at 150 by 20.
         */
        private final class_4185 button = new class_4185();

        public class_7840 method_46434(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
