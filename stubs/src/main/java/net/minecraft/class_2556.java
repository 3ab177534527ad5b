// Stand-in for the game's message types: the action bar is the one the mod names.
package net.minecraft;

public enum class_2556 {
    field_11737
}
