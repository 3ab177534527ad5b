package coffee.waffle.chatctrl.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Keeps both config groups in chatctrl.json in the config directory, under the group and field
 * names of ChatControlConfigPojo.
 */
public class ChatControlConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("chatctrl.json");

    // Reads the file into the static groups, or writes the defaults when there is no file yet.
    public static void loadModConfig() {
        if (!Files.exists(FILE)) {
            saveModConfig();
            return;
        }
        try (Reader reader = Files.newBufferedReader(FILE, StandardCharsets.UTF_8)) {
            JsonObject json = GSON.fromJson(reader, JsonObject.class);
            ChatControlConfigPojo.main = GSON.fromJson(json.get("main"), ChatControlConfigPojo.MainGroup.class);
            ChatControlConfigPojo.hudGroup = GSON.fromJson(json.get("hudGroup"), ChatControlConfigPojo.HudGroup.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void saveModConfig() {
        JsonObject json = new JsonObject();
        json.add("main", GSON.toJsonTree(ChatControlConfigPojo.main));
        json.add("hudGroup", GSON.toJsonTree(ChatControlConfigPojo.hudGroup));
        try {
            Files.createDirectories(FILE.getParent());
            Files.write(FILE, GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
