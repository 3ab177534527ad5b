package coffee.waffle.chatctrl;

import coffee.waffle.chatctrl.config.ChatControlConfig;

import net.fabricmc.api.ModInitializer;

/**
 * isHudHiddenByChat is set only while the chat screen has hidden the HUD, so that closing the
 * screen or sending a line turns the HUD back on.
 */
public class ChatControl implements ModInitializer {

    // Off until the chat screen hides the HUD
    public static boolean isHudHiddenByChat = false;

    @Override
    public void onInitialize() {
        ChannelReg.registerChannels();

        ChatControlConfig.loadModConfig();

    }
}
