// Stand-in for the game's translated text: the key's text from the loaded mods'
// assets/<id>/lang/en_us.json, else the key itself.
package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Reads every mod's en_us.json once, on the first lookup; the game instead uses the selected
 * language and reloads its translations along with resources.
 */
public class class_2588 extends class_2554 {
    private static Map<String, String> translations;
    private final String key;

    public class_2588(String key) {
        this.key = key;
    }

    @Override
    public String method_10851() {
        if (translations == null) {
            translations = new HashMap<>();
            for (JsonObject mod : FabricLoader.getInstance().getMods()) {
                InputStream in = class_2588.class.getClassLoader()
                        .getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
                if (in != null) {
                    translations.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                            new TypeToken<Map<String, String>>() {}.getType()));
                }
            }
        }
        return translations.getOrDefault(key, key);
    }
}
