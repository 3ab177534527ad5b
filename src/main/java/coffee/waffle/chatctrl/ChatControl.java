package coffee.waffle.chatctrl;

import coffee.waffle.chatctrl.config.ChatControlConfig;
import coffee.waffle.chatctrl.config.ChatControlConfigPojo;

import net.fabricmc.api.ModInitializer;

/**
 * isHudEnabled is a copy read once at class load; later changes to hudEnabled don't reach it.
 */
public class ChatControl implements ModInitializer {

    // Taken from the HUD config group when this class is loaded
    public static boolean isHudEnabled = ChatControlConfigPojo.hudGroup.hudEnabled;

    @Override
    public void onInitialize() {
        ChannelReg.registerChannels();

        ChatControlConfig.loadModConfig();

    }
}
