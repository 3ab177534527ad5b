// Stand-in for the game's formatting colours: the ones the mod names, with their RGB values.
package net.minecraft;

public enum class_124 {
    field_1074(0x000000),
    field_1077(0x00AA00),
    field_1062(0x00AAAA),
    field_1065(0xFFAA00),
    field_1078(0x5555FF),
    field_1075(0x55FFFF),
    field_1061(0xFF5555),
    field_1054(0xFFFF55),
    field_1068(0xFFFFFF);

    private final Integer colorValue;

    class_124(int colorValue) {
        this.colorValue = colorValue;
    }

    public Integer method_536() {
        return colorValue;
    }
}
