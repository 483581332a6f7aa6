// Minecraft stand-in.
package net.minecraft.client;
import java.util.*;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
public class Minecraft {
  /**
   * Sounds are only collected in a list here, while the game plays them aloud.
   */
  static Minecraft INSTANCE = new Minecraft(); SoundManager sounds = new SoundManager(new ArrayList<>()); public Entity.Level f_91073_; public Player f_91074_;
  public static Minecraft m_91087_() { return INSTANCE; }
  public SoundManager m_91106_() { return sounds; }
  public record SoundManager(List<AbstractTickableSoundInstance> playing) {
    public void m_120367_(AbstractTickableSoundInstance sound) { playing.add(sound); }
    public void tick() { playing.removeIf(s -> { s.m_7788_(); return s.m_7801_(); }); }
  }
}
