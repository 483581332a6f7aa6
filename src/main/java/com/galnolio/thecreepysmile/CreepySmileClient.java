/*
 * Tracks zombies tagged "creepy_smile" on the client and keeps at most one WatchingSound per
 * zombie. At the end of each client tick, tagged zombies whose distance is between 12 and 48 and
 * that have no entry yet get a new sound, which is stored in ACTIVE under the zombie's UUID and
 * passed to m_120367_. Each sound's m_7788_ re-checks the zombie and the range on its own and
 * calls m_119609_ when a check fails. The client tick then drops entries whose m_7801_ is true, so
 * a zombie that returns to range can get a fresh sound. Logging out, or a null f_91073_ or
 * f_91074_, halts and clears every entry.
 */
package com.galnolio.thecreepysmile;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TheCreepySmileMod.ID, value = Dist.CLIENT)
public final class CreepySmileClient {
  /**
   * Keyed by zombie UUID, so one sound per zombie; it is only changed by clientTick and stopAll.
   */
  private static final Map<UUID, WatchingSound> ACTIVE = new HashMap<>();

  private CreepySmileClient() {}

  @SubscribeEvent
  public static void clientTick(TickEvent.ClientTickEvent event) {
    // Both phases fire each tick, so the work is limited to END and runs once per tick.
    if (event.phase != TickEvent.Phase.END) return;
    Minecraft mc = Minecraft.m_91087_();
    // Everything is halted when either is null, and the map stays empty until both are set again.
    if (mc.f_91073_ == null || mc.f_91074_ == null) {
      stopAll();
      return;
    }

    // Growing the box by 48 only narrows the search, because its corners can hold zombies farther
    // than 48 away, so the exact distance is checked below.
    for (Zombie zombie : mc.f_91073_.m_6443_(Zombie.class,
        mc.f_91074_.m_20191_().m_82400_(48.0), entity -> entity.m_19880_().contains("creepy_smile"))) {
      double distance = zombie.m_20270_(mc.f_91074_);
      // Zombies closer than 12 are skipped and seen again next tick. The key check stops a zombie
      // from getting a second sound while its first is still in the map.
      if (distance < 12.0 || distance > 48.0 || ACTIVE.containsKey(zombie.m_20148_())) continue;
      WatchingSound sound = new WatchingSound(zombie);
      ACTIVE.put(zombie.m_20148_(), sound);
      mc.m_91106_().m_120367_(sound);
    }

    // Going through the iterator lets entries be removed during the loop without a
    // ConcurrentModificationException.
    Iterator<Map.Entry<UUID, WatchingSound>> it = ACTIVE.entrySet().iterator();
    while (it.hasNext()) {
      if (it.next().getValue().m_7801_()) it.remove();
    }
  }

  @SubscribeEvent
  public static void logout(ClientPlayerNetworkEvent.LoggingOut event) {
    stopAll();
  }

  private static void stopAll() {
    // Each sound is halted before the map is cleared, so none keeps running without an entry.
    for (WatchingSound sound : ACTIVE.values()) sound.halt();
    ACTIVE.clear();
  }

  private static final class WatchingSound extends AbstractTickableSoundInstance {
    private final Zombie zombie;

    private WatchingSound(Zombie zombie) {
      super(TheCreepySmileMod.WATCHING, SoundSource.HOSTILE, RandomSource.m_216327_());
      this.zombie = zombie;
      this.f_119578_ = true;
      this.f_119579_ = 0;
      this.f_119573_ = 1.0F;
      this.f_119574_ = 1.0F;
      this.f_119580_ = SoundInstance.Attenuation.LINEAR;
      // The position starts at the zombie; m_7788_ then updates it every tick.
      this.f_119575_ = zombie.m_20185_();
      this.f_119576_ = zombie.m_20186_();
      this.f_119577_ = zombie.m_20189_();
    }

    private void halt() {
      this.m_119609_();
    }

    @Override
    public void m_7788_() {
      Minecraft mc = Minecraft.m_91087_();
      // The sound stops when m_213877_ is true for the zombie, when there is no player, or when
      // the client's level is not the zombie's.
      if (zombie.m_213877_() || mc.f_91074_ == null || mc.f_91073_ != zombie.m_9236_()) {
        this.m_119609_();
        return;
      }

      // only audible while the zombie stays between 12 and 48 blocks away
      double distance = zombie.m_20270_(mc.f_91074_);
      if (distance < 12.0 || distance > 48.0) {
        this.m_119609_();
        return;
      }

      // Copying the coordinates each tick makes the sound follow the zombie.
      this.f_119575_ = zombie.m_20185_();
      this.f_119576_ = zombie.m_20186_();
      this.f_119577_ = zombie.m_20189_();
    }
  }

}
