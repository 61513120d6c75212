// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.Map;

public record Component(String key) {
  public static Component translatable(String key) { return new Component(key); }
  /**
   * Reads that en_us.json directly, not the game's active language.
   */
  public String getString() {
    var lang = Component.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json");
    return lang == null ? key : (String) new Gson().fromJson(new InputStreamReader(lang), Map.class).getOrDefault(key, key);
  }
}
