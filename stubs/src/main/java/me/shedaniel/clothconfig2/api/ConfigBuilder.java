// Stand-in for Cloth Config's ConfigBuilder: gathers the title, the parent screen, the categories
// and the saving runnable, and builds the config screen.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;

public class ConfigBuilder {
    class_437 parent;
    class_2561 title;
    Runnable savingRunnable = () -> { };
    final List<ConfigCategory> categories = new ArrayList<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    // There is no renderer, so no background is drawn.
    public ConfigBuilder setDefaultBackgroundTexture(class_2960 texture) {
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    // The console screen always lists every category at once, as a globalized, expanded screen does.
    public ConfigBuilder setGlobalized(boolean globalized) {
        return this;
    }

    public ConfigBuilder setGlobalizedExpanded(boolean expanded) {
        return this;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        for (ConfigCategory category : categories) {
            if (category.name.getString().equals(name.getString())) {
                return category;
            }
        }
        ConfigCategory category = new ConfigCategory(name);
        categories.add(category);
        return category;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public class_437 build() {
        return new ClothConfigScreen(this);
    }
}
