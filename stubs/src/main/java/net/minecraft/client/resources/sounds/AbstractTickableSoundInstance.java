// Minecraft stand-in.
package net.minecraft.client.resources.sounds;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
public abstract class AbstractTickableSoundInstance {
  protected boolean f_119578_, stopped; protected int f_119579_; protected float f_119573_, f_119574_; protected SoundInstance.Attenuation f_119580_; protected double f_119575_, f_119576_, f_119577_;
  /**
   * Ignores its arguments, which the game's class keeps.
   */
  protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {}
  public boolean m_7801_() { return stopped; }
  protected final void m_119609_() { stopped = true; }
  public abstract void m_7788_();
}
