/*
 * Plays one night through the stub event bus in main, then checks the world it leaves. night()
 * runs main once before the tests. main registers the mod's classes that carry the subscriber
 * annotation and gives the player a radar and a battery. It then posts right-click and tick events
 * and stores message and sound counts in static fields. Each test only reads those fields, the
 * player's shown messages, the registry or the level's entities, so the tests depend on main
 * having run but not on each other's order.
 */
package com.galnolio.thecreepysmile;

import static org.junit.Assert.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity.Level;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent.*;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.*;

// The start: one night as Forge and the game play it; tests read the world it leaves.
public class NightTest {
  /**
   * These fields are static so that main, run once, leaves state that every test instance can
   * read. day, near, far and after are message or sound counts taken at set points in main.
   */
  static Level level = new Level(); static Player player = new Player(level); static ItemStack radar; static int day, near, far, after;

  public static void main(String[] args) throws Exception {
    // sounds is the live list inside the stub sound manager, so its size at each later point is
    // the number of sounds still held then.
    var bus = new IEventBus(); var mc = Minecraft.m_91087_(); var sounds = mc.m_91106_().playing();
    new TheCreepySmileMod(bus);
    // Only classes with the subscriber annotation are registered. The stub bus adds their
    // @SubscribeEvent methods, and post calls them statically on each matching event.
    for (var c : List.of(TheCreepySmileMod.class, CreepySmileClient.class)) if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) bus.register(c);
    // Moving the player to its own floored position places it at (0.5, 0, 0.5), because the stub
    // adds .5 to x and z.
    mc.f_91073_ = level; mc.f_91074_ = player; player.m_20035_(player.m_20183_(), 0, 0);
    radar = new ItemStack(TheCreepySmileMod.RADAR.get());
    player.m_150109_().f_35974_.addAll(List.of(radar, new ItemStack(TheCreepySmileMod.BATTERY.get())));
    bus.post(new RightClickItem(player, radar));
    TheCreepySmileMod.BLACK_BOOK.get().m_6225_(new UseOnContext(level, player));
    player.crouching = true; bus.post(new RightClickItem(player, radar)); bus.post(new RightClickItem(player, radar));
    // day is the number of messages shown after one daytime server tick; the tests expect 2.
    var server = new MinecraftServer(new PlayerList(List.of(player))); bus.post(new ServerTickEvent(Phase.END, server)); day = player.shown.size();
    level.dayTime = 14000; player.sleeping = true;
    // Runs ticks 0 through 200. Each tick posts the server and client START events, then both END
    // events, since Phase.values() keeps declaration order.
    for (; player.f_19797_ < 201; player.f_19797_++) for (var phase : Phase.values()) { bus.post(new ServerTickEvent(phase, server)); bus.post(new ClientTickEvent(phase)); }
    near = sounds.size();
    // The player moves 30 blocks along x, to (30.5, 0, 0.5). One client tick and one sound tick
    // follow, so sounds that stop themselves during their tick leave the list before it is
    // counted.
    player.m_20035_(player.m_20183_().m_7918_(30, 0, 0), 0, 0); bus.post(new ClientTickEvent(Phase.END)); mc.m_91106_().tick(); far = sounds.size();
    // After logout one more sound tick runs, so any sound stopped by the logout handling is gone
    // when after is counted.
    bus.post(new LoggingOut()); mc.m_91106_().tick(); after = sounds.size();
    player.shown.forEach(System.out::println);
    System.out.println("Creepy Smiles, watching sounds near, far, after logout: " + List.of(level.entities.size(), near, far, after));
  }

  @BeforeClass public static void night() throws Exception { main(null); }
  @Test public void registersSixItems() { assertEquals(6, ForgeRegistries.ITEMS.size()); }
  @Test public void insertsBatteryOnlyWhileSneaking() { assertEquals("Battery inserted (1/2)", player.shown.get(1)); assertEquals(2, day); }
  @Test public void blackBookWarns() { assertEquals("RUN AS FAST AS YOU CAN!!!!!!!", player.shown.get(0)); }
  @Test public void radarWarns() { assertTrue(player.shown.get(2).startsWith("[RADAR]")); assertEquals(List.of(2, 0), List.of(day, radar.m_41773_())); }
  @Test public void spawnsAtMostTenCreepySmiles() {
    assertEquals(10, level.entities.size());
    for (var e : level.entities) assertTrue(e instanceof Zombie z && z.name.text().equals("Creepy Smile") && z.health == 3600 && z.persistent && z.target == player);
  }
  @Test public void watchingSoundsPlayFarAndStopOnLogout() { assertEquals(List.of(0, 10, 0), List.of(near, far, after)); }
}
