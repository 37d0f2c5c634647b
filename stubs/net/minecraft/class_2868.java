// Stand-in for Minecraft's UpdateSelectedSlotC2SPacket (class_2868).
package net.minecraft;

public record class_2868(int slot) {
}
