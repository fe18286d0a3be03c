/*
 * Runs the warp plug-in's /setwarp, /warp and /delwarp commands through the stub server and checks
 * what the plug-in says, where the player ends up and what text lands in the Main.Warp file. The
 * plug-in is built once from plugin.yml, but the file is deleted before each test, so every test
 * starts with no warps.
 */
package me.Fenlalor.warp;

import static org.junit.Assert.*;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Console;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class CommandsTest {
  /**
   * Fractional coordinates and a nonzero yaw and pitch let each field be checked after saving; the
   * int 64 comes back as 64.0.
   */
  private static final Location HOME = new Location(Bukkit.getWorld("world"), 10.5, 64, -3.25, 90, 15);
  private static final Location ELSEWHERE = new Location(Bukkit.getWorld("nether"), 0, 0, 0, 0, 0);
  private static JavaPlugin plugin;
  /**
   * JUnit makes a new instance for each test, so this list starts empty and collects what every
   * player made by type is told.
   */
  private final List<String> messages = new ArrayList<>();

  @BeforeClass
  public static void load() throws ReflectiveOperationException {
    plugin = Console.load();
  }

  @Before
  public void clearDisk() throws IOException {
    Files.deleteIfExists(Main.Warp.toPath());
  }

  /**
   * Each call makes a new player at the given place, so the returned player's location shows
   * whether the command teleported it.
   */
  private Player type(boolean op, Location at, String typed) {
    Player player = new Player("Steve", op, at) {
      @Override
      public void sendMessage(String message) {
        messages.add(message);
      }
    };
    Console.dispatch(plugin, player, typed);
    return player;
  }

  private static String warpsOnDisk() throws IOException {
    return Files.readString(Main.Warp.toPath());
  }

  @Test
  public void setWarpKeepsThePlaceOnDisk() throws IOException {
    // The name is typed as Home while the file is expected to hold the key home.
    type(true, HOME, "/setwarp Home");
    assertTrue(warpsOnDisk().contains("home:\n  World: world\n  X: 10.5\n  Y: 64.0\n  Z: -3.25\n  Yaw: 90.0\n  Pitch: 15.0\n"));
    assertTrue(messages.contains("§aWarp point has been set."));
  }

  @Test
  public void warpTakesThePlayerToTheKeptPlace() {
    type(true, HOME, "/setwarp home");
    // The warp is stored as home and asked for as HOME, so finding it must not depend on case; the
    // check compares the stub Location's text form.
    assertEquals("world 10.5 64.0 -3.25 90.0 15.0", type(true, ELSEWHERE, "/warp HOME").getLocation().toString());
  }

  @Test
  public void delWarpRemovesTheWarp() throws IOException {
    type(true, HOME, "/setwarp home");
    type(true, ELSEWHERE, "/delwarp home");
    assertFalse(warpsOnDisk().contains("home:"));
    messages.clear();
    // A bare lambda sender is not a Player, so the expected list puts the players-only reply ahead
    // of the lookup reply from the following /warp.
    Console.dispatch(plugin, messages::add, "/delwarp home");
    type(true, ELSEWHERE, "/warp home");
    assertEquals(List.of("§cOnly players can do this.", "§cCouldn't find home."), messages);
  }

  // Each command leaves the player at ELSEWHERE and Warps.yml as it was.
  private void changesNothing(boolean op, String... typed) throws IOException {
    type(true, HOME, "/setwarp home");
    String before = warpsOnDisk();
    messages.clear();
    for (String command : typed) {
      // assertSame fails on any teleport, even to an equal place, because only this very object
      // passes.
      assertSame(ELSEWHERE, type(op, ELSEWHERE, command).getLocation());
    }
    assertEquals(before, warpsOnDisk());
  }

  @Test
  public void noNameOrTwoNamesGiveTheUsage() throws IOException {
    changesNothing(true, "/setwarp", "/setwarp a b", "/warp", "/warp home b", "/delwarp", "/delwarp home b");
    assertEquals(List.of("§cUsage: /setwarp warpname.", "§cUsage: /setwarp warpname.", "§cUsage /warp warpname.",
        "§cUsage /warp warpname.", "§cUsage: /delwarp warpname.", "§cUsage /delwarp warpname."), messages);
  }

  @Test
  public void playerWithoutPermissionIsSentNothing() throws IOException {
    // In the stub a non-op lacks every permission, and the empty list expects no reply at all, not
    // even a refusal.
    changesNothing(false, "/setwarp other", "/warp home", "/delwarp home");
    assertEquals(List.of(), messages);
  }
}
