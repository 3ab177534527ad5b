/*
 * Hands Mod Menu a factory that builds a fresh config screen for the given parent through
 * ChatControlConfigScreen.getConfigScreen; the Environment annotation keeps the class client-side.
 */
package coffee.waffle.chatctrl.config;

import io.github.prospector.modmenu.api.ConfigScreenFactory;
import io.github.prospector.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ChatControlConfigScreen::getConfigScreen;
    }
}
