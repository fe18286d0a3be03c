// Stand-in of the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
  private final Map<Object, Object> root = new LinkedHashMap<>();

  // A missing file loads as empty.
  public static YamlConfiguration loadConfiguration(File file) {
    YamlConfiguration configuration = new YamlConfiguration();
    try {
      Map<Object, Object> loaded = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
      if (loaded != null) {
        // Keys stay as SnakeYAML parsed them, so a numeric key such as 1 is missed by the path
        // "1"; Bukkit turns every key into a string.
        configuration.root.putAll(loaded);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return configuration;
  }

  private Object get(String path) {
    Object node = root;
    for (String key : path.split("\\.")) {
      node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
    }
    return node;
  }

  public boolean contains(String path) {
    return get(path) != null;
  }

  public String getString(String path) {
    Object value = get(path);
    return value == null ? null : value.toString();
  }

  public double getDouble(String path) {
    Object value = get(path);
    return value instanceof Number ? ((Number) value).doubleValue() : 0;
  }

  // Makes the sections on the way; null removes the entry.
  @SuppressWarnings("unchecked")
  public void set(String path, Object value) {
    int dot = path.lastIndexOf('.');
    Object section = dot < 0 ? root : get(path.substring(0, dot));
    if (!(section instanceof Map) && value != null) {
      set(path.substring(0, dot), section = new LinkedHashMap<>());
    }
    if (section instanceof Map) {
      ((Map<Object, Object>) section).compute(path.substring(dot + 1), (key, old) -> value);
    }
  }

  public void save(File file) throws IOException {
    file.getAbsoluteFile().getParentFile().mkdirs();
    Files.writeString(file.toPath(), new Yaml().dumpAsMap(root));
  }
}
