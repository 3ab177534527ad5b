// Stand-in for the Fabric loader's ModInitializer: a "main" entrypoint, run once at start.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
