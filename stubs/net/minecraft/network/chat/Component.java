// Stand-in: translations come from the en_us.json of the key's namespace.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.util.Map;

import com.google.gson.Gson;

public record Component(String getString) {
    public static Component literal(String text) { return new Component(text); }
    public static Component empty() { return literal(""); }

    public static Component translatable(String key) {
        // Translated at once here, while the game translates when the text is shown.
        var lang = Component.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json");
        return literal(lang == null ? key : new Gson().<Map<String, String>>fromJson(new InputStreamReader(lang), Map.class).getOrDefault(key, key));
    }
}
