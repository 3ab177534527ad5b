// Stand-in for Cloth Config's ConfigEntryBuilder: starts a toggle, a selector or an int field.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public ConfigEntry<Boolean> startBooleanToggle(class_2561 label, boolean value) {
        return new ConfigEntry<>(label, value, new Boolean[] {false, true});
    }

    public <T> ConfigEntry<T> startSelector(class_2561 label, T[] values, T value) {
        return new ConfigEntry<>(label, value, values);
    }

    public ConfigEntry<Integer> startIntField(class_2561 label, int value) {
        return new ConfigEntry<>(label, value, null);
    }
}
