/*
 * Builds the Cloth Config screen that edits ChatControlConfigPojo, with one entry per setting
 * split over a main and a HUD category. Each entry starts from the live static field and uses the
 * same default that field is initialised with. Its save consumer writes the edited value back into
 * that field, and the builder's saving runnable then calls ChatControlConfig.saveModConfig. A new
 * screen is built on every call, so it opens with whatever values the fields hold at that moment.
 */
package coffee.waffle.chatctrl.config;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_437;

/**
 * Holds no state; every value shown or edited lives in ChatControlConfigPojo's static groups.
 */
public class ChatControlConfigScreen {
    // Public, as the mod menu integration calls this to get the config screen for our mod.
    public static class_437 getConfigScreen(class_437 parent) {
        // Create the builder.
        ConfigBuilder builder = ConfigBuilder.create()
                // Set the parent screen, so we can return here when we close the config screen.
                .setParentScreen(parent)
                // Set a background here for our config screen, similar to the dirt background in vanilla menus.
                .setDefaultBackgroundTexture(new class_2960("minecraft:textures/block/blue_wool.png"))
                // Set the title of the config screen.
                .setTitle(new class_2588("config.chat.control.title"));

        // Turns on Cloth Config's globalized layout with its expanded state off; these flags
        // change presentation only, not which entries are built or saved.
        builder.setGlobalized(true);
        builder.setGlobalizedExpanded(false);

        // One entry builder serves every entry; each start call begins a separate entry, so
        // nothing carries over from one entry to the next.
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // Categories are created with translation keys.
        ConfigCategory main = builder.getOrCreateCategory(new class_2588("config.chat.control"));
        // The HUD category gets the HUD toggle and its two position fields; the button settings go
        // to main.
        ConfigCategory hudGroup = builder.getOrCreateCategory(new class_2588("config.chat.control.hud"));

        // Boolean entry
        main.addEntry(entryBuilder.startBooleanToggle(new class_2588("config.chat.control.buttons"),
                        // Start from the current value in the config.
                        ChatControlConfigPojo.main.buttonsEnabled)
                .setDefaultValue(true)
                // Write the value back to the config on save.
                .setSaveConsumer(newValue -> ChatControlConfigPojo.main.buttonsEnabled = newValue)
                .setTooltip(new class_2588("config.chat.control.enable_buttons"))
                .build());

        // Enum selector entry
        main.addEntry(entryBuilder.startSelector(new class_2588("config.chat.control.location"),
                ChatControlConfigPojo.MainGroup.LocationSetting.values(), ChatControlConfigPojo.main.loc)
                .setDefaultValue(ChatControlConfigPojo.MainGroup.LocationSetting.SIDE)
                .setNameProvider(value -> {
                    // Maps each LocationSetting constant to its own translation key. A constant
                    // with no branch here falls through to a class_2585 built from the string
                    // Error. Adding a value to the enum without a branch still works, but it shows
                    // up under that label.
                    if (value.equals(ChatControlConfigPojo.MainGroup.LocationSetting.SIDE)) {
                        return new class_2588("config.chat_control.location.side");
                    }
                    if (value.equals(ChatControlConfigPojo.MainGroup.LocationSetting.ABOVE_CHAT)) {
                        return new class_2588("config.chat_control.location.above_chat");
                    }
                    if (value.equals(ChatControlConfigPojo.MainGroup.LocationSetting.BELOW_CHAT)) {
                        return new class_2588("config.chat_control.location.below_chat");
                    }
                    if (value.equals(ChatControlConfigPojo.MainGroup.LocationSetting.MANUAL)) {
                        return new class_2588("config.chat_control.location.manual");
                    }
                    return new class_2585("Error");
                })
                .setSaveConsumer(newValue -> ChatControlConfigPojo.main.loc = newValue)
                .setTooltip(new class_2588("config.chat_control.location.side"),
                        new class_2588("config.chat_control.location.above_chat"),
                        new class_2588("config.chat_control.location.below_chat"),
                        new class_2588("config.chat_control.location.manual"))
                .build());

        // Enum selector entry
        main.addEntry(entryBuilder.startSelector(new class_2588("config.chat.control.size"),
                ChatControlConfigPojo.MainGroup.ButtonSizeSetting.values(), ChatControlConfigPojo.main.buttonSize)
                .setDefaultValue(ChatControlConfigPojo.MainGroup.ButtonSizeSetting.BAR)
                .setNameProvider(value -> {
                    // Same mapping for the two ButtonSizeSetting constants; the default BAR
                    // matches the POJO field's initial value, so resetting lands on the shipped
                    // setting.
                    if (value.equals(ChatControlConfigPojo.MainGroup.ButtonSizeSetting.BAR)) {
                        return new class_2588("config.chat_control.size.bar");
                    }
                    if (value.equals(ChatControlConfigPojo.MainGroup.ButtonSizeSetting.SQUARE)) {
                        return new class_2588("config.chat_control.size.square");
                    }
                    return new class_2585("Error");
                })
                .setSaveConsumer(newValue -> ChatControlConfigPojo.main.buttonSize = newValue)
                .setTooltip(new class_2588("config.chat_control.size.bar.tooltip"),
                        new class_2588("config.chat_control.size.square.tooltip"))
                .build());

        // Enum selector entry
        main.addEntry(entryBuilder.startSelector(new class_2588("config.chat.control.orientation"),
                ChatControlConfigPojo.MainGroup.ButtonOrientation.values(), ChatControlConfigPojo.main.buttonOrientation)
                .setDefaultValue(ChatControlConfigPojo.MainGroup.ButtonOrientation.ROW)
                .setNameProvider(value -> {
                    // Same mapping for ButtonOrientation; ROW is both the reset value here and the
                    // field's initial value.
                    if (value.equals(ChatControlConfigPojo.MainGroup.ButtonOrientation.ROW)) {
                        return new class_2588("config.chat_control.orientation.row");
                    }
                    if (value.equals(ChatControlConfigPojo.MainGroup.ButtonOrientation.COLUMN)) {
                        return new class_2588("config.chat_control.orientation.column");
                    }
                    return new class_2585("Error");
                })
                .setSaveConsumer(newValue -> ChatControlConfigPojo.main.buttonOrientation = newValue)
                .setTooltip(new class_2588("config.chat_control.orientation.row.tooltip"),
                        new class_2588("config.chat_control.orientation.column.tooltip"))
                .build());

        // setMin(0) makes the field refuse values below zero, matching the Range(min = 0)
        // constraint on manualPosX. For example, typing -5 is not accepted for saving, while 0 or
        // 120 pass straight to the save consumer.
        main.addEntry(entryBuilder.startIntField(new class_2588("config.chat.control.manual_x_pos"),
                ChatControlConfigPojo.main.manualPosX)
                .setDefaultValue(0)
                // Constrain values to 0 or higher
                .setMin(0)
                .setSaveConsumer(newValue -> ChatControlConfigPojo.main.manualPosX = newValue)
                .setTooltip(new class_2588("config.chat.control.manual_x_tooltip"))
                .build());

        // Same floor and default for the vertical manual offset.
        main.addEntry(entryBuilder.startIntField(new class_2588("config.chat.control.manual_y_pos"),
                ChatControlConfigPojo.main.manualPosY)
                .setDefaultValue(0)
                // Constrain values to 0 or higher
                .setMin(0)
                .setSaveConsumer(newValue -> ChatControlConfigPojo.main.manualPosY = newValue)
                .setTooltip(new class_2588("config.chat.control.manual_y_tooltip"))
                .build());

        // Enum selector entry
        main.addEntry(entryBuilder.startSelector(new class_2588("config.chat.control.style"),
                ChatControlConfigPojo.MainGroup.ButtonStyle.values(), ChatControlConfigPojo.main.style)
                .setDefaultValue(ChatControlConfigPojo.MainGroup.ButtonStyle.VANILLA)
                .setNameProvider(value -> {
                    // CUSTOM is checked before VANILLA, but the order does not matter: each
                    // constant equals only itself, so exactly one branch matches.
                    if (value.equals(ChatControlConfigPojo.MainGroup.ButtonStyle.CUSTOM)) {
                        return new class_2588("config.chat_control.style.custom");
                    }
                    if (value.equals(ChatControlConfigPojo.MainGroup.ButtonStyle.VANILLA)) {
                        return new class_2588("config.chat_control.style.vanilla");
                    }
                    return new class_2585("Error");
                })
                .setSaveConsumer(newValue -> ChatControlConfigPojo.main.style = newValue)
                .setTooltip(new class_2588("config.chat_control.style.custom.tooltip"),
                        new class_2588("config.chat_control.style.vanilla.tooltip"))
                .build());

        // Boolean entry
        hudGroup.addEntry(entryBuilder.startBooleanToggle(new class_2588("config.chat.control.hud"),
                        // Start from the current value in the config.
                        ChatControlConfigPojo.hudGroup.hudEnabled)
                .setDefaultValue(true)
                // Write the value back to the config on save.
                .setSaveConsumer(newValue -> ChatControlConfigPojo.hudGroup.hudEnabled = newValue)
                .setTooltip(new class_2588("config.chat.control.hud"))
                .build());

        // HUD position fields follow the manual-offset pattern: floor of 0, reset to 0, save
        // consumer writing the static hudGroup field.
        hudGroup.addEntry(entryBuilder.startIntField(new class_2588("config.chat.control.hud_pos_x"),
                ChatControlConfigPojo.hudGroup.hudPosX)
                .setDefaultValue(0)
                // Constrain values to 0 or higher
                .setMin(0)
                .setSaveConsumer(newValue -> ChatControlConfigPojo.hudGroup.hudPosX = newValue)
                .setTooltip(new class_2588("config.chat.control.hud_pos_x.tooltip"))
                .build());

        // This is the last entry. The saving runnable below writes the file after the save
        // consumers have copied the edited values into the POJO, so saveModConfig sees the new
        // values.
        hudGroup.addEntry(entryBuilder.startIntField(new class_2588("config.chat.control.hud_pos_y"),
                ChatControlConfigPojo.hudGroup.hudPosY)
                .setDefaultValue(0)
                // Constrain values to 0 or higher
                .setMin(0)
                .setSaveConsumer(newValue -> ChatControlConfigPojo.hudGroup.hudPosY = newValue)
                .setTooltip(new class_2588("config.chat.control.hud_pos_y.tooltip"))
                .build());

        // Set a listener for a save event.
        builder.setSavingRunnable(() -> {
            // Write the config file when the screen saves.
            ChatControlConfig.saveModConfig();
        });

        // Finally, return the built screen so that it can be used.
        return builder.build();
    }
}
