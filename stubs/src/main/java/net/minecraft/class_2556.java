// Stand-in for the game's message types: chat, and the action bar that the mod names.
package net.minecraft;

public enum class_2556 {
    field_11737, field_11733
}
