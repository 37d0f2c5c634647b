// Stand-in for Minecraft's Blocks (class_2246).
package net.minecraft;

public class class_2246 {

    public static final class_2248 field_10343 = new class_2560(), field_10057 = new class_2248(),
            field_10066 = new class_2248(), field_10417 = new class_2248(), field_10553 = new class_2248(),
            field_10278 = new class_2248(), field_10493 = new class_2248(), field_37559 = new class_2248(),
            field_42743 = new class_2248(), field_40286 = new class_2248(), field_22100 = new class_2248(),
            field_22101 = new class_2248(), field_10494 = new class_2248(), field_23864 = new class_2248();
}
