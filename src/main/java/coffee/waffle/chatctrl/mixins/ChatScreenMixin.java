package coffee.waffle.chatctrl.mixins;

import coffee.waffle.chatctrl.Channel;
import coffee.waffle.chatctrl.ChannelReg;
import coffee.waffle.chatctrl.ChatControl;
import coffee.waffle.chatctrl.config.ChatControlConfigPojo;
import coffee.waffle.chatctrl.gui.GuiButton;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_408;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_408.class)
public class ChatScreenMixin extends class_437 {


    protected ChatScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * This replaces the inherited close. The HUD restore runs before the screen change below, and
     * clearing the flag makes it a one-time restore.
     */
    @Override
    public void method_25419() {
        // Restore the HUD that was hidden while the chat screen was open
        if (ChatControl.isHudHiddenByChat) {
            ChatControlConfigPojo.hudGroup.hudEnabled = true;
            ChatControl.isHudHiddenByChat = false;
        }

        field_22787.method_1507(null);
    }

    @Inject(at = @At("RETURN"), method = "init")
    public void init(CallbackInfo callback)  {

        // Hide the HUD while the chat screen is open and remember to restore it
        if (ChatControlConfigPojo.hudGroup.hudEnabled) {
            // The flag records that this screen, not the user, hid the HUD. Only then do close and
            // new messages turn it back on.
            ChatControlConfigPojo.hudGroup.hudEnabled = false;
            ChatControl.isHudHiddenByChat = true;
        }

        class_310 mc = class_310.method_1551();
        int width = 0;
        int height = 0;
        boolean shortName = false;

        // The HUD is already hidden at this point, so turning buttons off still hides the HUD
        // while chat is open.
        if (!ChatControlConfigPojo.main.buttonsEnabled) {
               return;
        }

        // Determine the width and height of our buttons depending on the ButtonSize
        if (ChatControlConfigPojo.main.buttonSize.equals(ChatControlConfigPojo.MainGroup.ButtonSizeSetting.BAR)) {
            // BAR gives 60x15 buttons with full channel names.
            width = 60;
            height = 15;
        } else {
            // Shortened buttons use a width of 20 and a height of 15
            width = 20;
            height = 15;
            shortName = true;
        }

        // Determine the position of the buttons depending on the configured location
        if (ChatControlConfigPojo.main.loc.equals(ChatControlConfigPojo.MainGroup.LocationSetting.SIDE)) {
            // The column starts 220 above the screen height. For example, a height of 480 gives
            // posY 260.
            int posY = mc.field_1755.field_22790 - 220;
            int posX = mc.field_1705.method_1743().method_1811() + 5;

            // Location 0 always stacks the buttons vertically, whatever the orientation setting.
            buildButtons(mc, posX, posY, width, height, 5, 0, shortName);

        } else if (ChatControlConfigPojo.main.loc.equals(ChatControlConfigPojo.MainGroup.LocationSetting.BELOW_CHAT)) {
            // For example, a height of 480 gives posY 445.
            int posY = mc.field_1755.field_22790 - 35;
            int posX = 20;

            buildButtons(mc, posX, posY, width, height, 5, 1, shortName);

        } else if (ChatControlConfigPojo.main.loc.equals(ChatControlConfigPojo.MainGroup.LocationSetting.ABOVE_CHAT)) {
            // -300 + 50 places the row 250 above the bottom, so a height of 480 gives 230. The
            // 60x20 size passed below ignores the size setting, but shortName still shortens the
            // labels.
            int posX = 15;
            int posY = (mc.field_1755.field_22790 - 300) + 50;

            // When going above and horizontal, we need to assume a much wider minimum length for the buttons
            buildButtons(mc, posX, posY, 60, 20, 5, 1, shortName);

        } else if (ChatControlConfigPojo.main.loc.equals(ChatControlConfigPojo.MainGroup.LocationSetting.MANUAL)) {

            // Manual coordinates are used exactly as configured. The screen size is not consulted.
            buildButtons(mc, ChatControlConfigPojo.main.manualPosX, ChatControlConfigPojo.main.manualPosY, width, height, 5, 1, shortName);
        }

    }



    /**
     *
     * Adds a button for every registered channel.
     *
     * @param mc Minecraft instance
     * @param startX the starting X to build buttons at
     * @param startY the starting Y to build buttons at
     * @param width the width to give individual buttons
     * @param height the height to give individual buttons
     * @param spacing the spacing to use between the buttons;
     * @param location how we should iterate the startX/startY 0=y+=,1=x+=
     * @param shortenedName shortens every channel name to its first letter
     */
    private void buildButtons(class_310 mc, int startX, int startY, int width, int height, int spacing, int location, boolean shortenedName) {

        String name = "";

        // Only CUSTOM and VANILLA add buttons. Any other style adds none.
        if (ChatControlConfigPojo.main.style.equals(ChatControlConfigPojo.MainGroup.ButtonStyle.CUSTOM)) {
            for (Channel current : ChannelReg.getChannelList()) {

                if (shortenedName) {
                    // substring(0, 1) throws StringIndexOutOfBoundsException on an empty channel
                    // name.
                    name = current.getName().substring(0, 1);
                } else {
                    name = current.getName();
                }


                // The two branches differ only in the extra method_30938(true) on the active
                // channel's style.
                if (current.getName() == ChannelReg.getActiveChannel().getName()) {
                    // The width here comes from textWidth(). The width argument is used only to
                    // advance X. Each lambda captures its own loop channel, so a click sends that
                    // channel's command.
                    method_25411(new GuiButton(startX, startY, current.textWidth(), height, new class_2585(name)
                            .method_10862(class_2583.field_24360.method_10977(current.getColor()).method_30938(true)),
                            button ->
                                    mc.field_1724.method_3142(current.getCommand())));
                } else {

                    method_25411(new GuiButton(startX, startY, current.textWidth(), height, new class_2585(name)
                            .method_10862(class_2583.field_24360.method_10977(current.getColor())),
                            button ->
                                    mc.field_1724.method_3142(current.getCommand())));
                }


                // Only strict columns and rows are supported:
                // location 0 or a COLUMN orientation stacks the buttons vertically
                if (location == 0 || ChatControlConfigPojo.main.buttonOrientation.equals(ChatControlConfigPojo.MainGroup.ButtonOrientation.COLUMN)) {
                    // For example, a height of 15 and spacing of 5 move each next button 20 down.
                    startY = startY + height + spacing;

                }
                // horizontal, positioned above and below the chat box
                else if (location == 1 || ChatControlConfigPojo.main.buttonOrientation.equals(ChatControlConfigPojo.MainGroup.ButtonOrientation.ROW)) {
                    // Reached for location 1 unless orientation is COLUMN, because the COLUMN test
                    // comes first. For example, a width of 60 and spacing of 5 move each button 65
                    // right.
                    startX = startX + width + spacing;
                }


            }
        } else if (ChatControlConfigPojo.main.style.equals(ChatControlConfigPojo.MainGroup.ButtonStyle.VANILLA)) {
            for (Channel current : ChannelReg.getChannelList()) {

                if (shortenedName) {
                    name = current.getName().substring(0, 1);
                } else {
                    name = current.getName();
                }


                if (current.getName() == ChannelReg.getActiveChannel().getName()) {
                    // Unlike CUSTOM, VANILLA buttons use the width argument directly.
                    method_25411(new class_4185(startX, startY, width, height, new class_2585(name)
                            .method_10862(class_2583.field_24360.method_10977(current.getColor()).method_30938(true)),
                            button ->
                                    mc.field_1724.method_3142(current.getCommand())));
                } else {

                    method_25411(new class_4185(startX, startY, width, height, new class_2585(name)
                            .method_10862(class_2583.field_24360.method_10977(current.getColor())),
                            button ->
                                    mc.field_1724.method_3142(current.getCommand())));
                }


                // Only strict columns and rows are supported:
                // location 0 or a COLUMN orientation stacks the buttons vertically
                if (location == 0 || ChatControlConfigPojo.main.buttonOrientation.equals(ChatControlConfigPojo.MainGroup.ButtonOrientation.COLUMN)) {
                    startY = startY + height + spacing;

                }
                // horizontal, positioned above and below the chat box
                else if (location == 1 || ChatControlConfigPojo.main.buttonOrientation.equals(ChatControlConfigPojo.MainGroup.ButtonOrientation.ROW)) {
                    startX = startX + width + spacing;
                }


            }
        }
    }
}
