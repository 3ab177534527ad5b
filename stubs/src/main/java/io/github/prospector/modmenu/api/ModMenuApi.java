// Stand-in for Mod Menu's API: a "modmenu" entrypoint gives the factory of the mod's config screen.
package io.github.prospector.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
