// Stand-in for Minecraft's Box (class_238).
package net.minecraft;

public class class_238 {

    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

    /**
     * Values are kept as given; Minecraft's Box orders each axis's min and max.
     */
    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        field_1323 = minX;
        field_1322 = minY;
        field_1321 = minZ;
        field_1320 = maxX;
        field_1325 = maxY;
        field_1324 = maxZ;
    }

    public class_238 method_1014(double value) {
        return new class_238(field_1323 - value, field_1322 - value, field_1321 - value,
                field_1320 + value, field_1325 + value, field_1324 + value);
    }
}
