// Stand-in for Cloth Config's screen: lists its title, categories and numbered entries with their
// values and tooltips, and takes "set N VALUE", "reset N" and "save"; Save waits while an entry
// shows an error; Esc returns to the parent screen without saving.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ClothConfigScreen extends class_437 {
    private final ConfigBuilder builder;
    private final List<ConfigEntry<?>> entries = new ArrayList<>();

    ClothConfigScreen(ConfigBuilder builder) {
        super(builder.title);
        this.builder = builder;
        for (ConfigCategory category : builder.categories) {
            entries.addAll(category.entries);
        }
    }

    @Override
    protected void init() {
        method_25394(null, 0, 0, 0);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        System.out.println("== " + title.getString() + " ==");
        for (ConfigCategory category : builder.categories) {
            System.out.println("[" + category.name.getString() + "]");
            for (ConfigEntry<?> entry : category.entries) {
                System.out.println((entries.indexOf(entry) + 1) + ". " + entry);
                for (class_2561 line : entry.tooltip) {
                    System.out.println("     " + line.getString());
                }
            }
        }
    }

    // After a set or a reset, the entry is shown again with its new value.
    @Override
    public boolean input(String command, String argument) {
        if (command.equals("save")) {
            save();
            return true;
        }
        if (!command.equals("set") && !command.equals("reset")) {
            return false;
        }
        String[] words = argument.split(" ", 2);
        int number = Integer.parseInt(words[0]);
        ConfigEntry<?> entry = entries.get(number - 1);
        if (command.equals("set")) {
            entry.set(words[1]);
        } else {
            entry.reset();
        }
        System.out.println(number + ". " + entry);
        return true;
    }

    private void save() {
        for (ConfigEntry<?> entry : entries) {
            if (entry.error() != null) {
                System.out.println("Not saved: mend the entries that show an error first");
                return;
            }
        }
        for (ConfigEntry<?> entry : entries) {
            entry.save();
        }
        builder.savingRunnable.run();
        System.out.println("Saved");
        method_25419();
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(builder.parent);
    }
}
