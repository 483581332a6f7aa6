// Minecraft stand-in.
package net.minecraft.world.entity.monster;
import java.util.*;
import net.minecraft.world.entity.Entity;
public class Zombie extends Entity {
  public Map<String, Double> attributes = new HashMap<>(); public boolean persistent; public float health; public Entity target;
  public Zombie(Level level) { super(level); }
  public void m_21530_() { persistent = true; }
  public Attribute m_21051_(String attribute) { return base -> attributes.put(attribute, base); }
  /**
   * Health is kept as given, while the game caps health at max health.
   */
  public void m_21153_(float health) { this.health = health; }
  public void m_6710_(Entity target) { this.target = target; }
  public interface Attribute { void m_22100_(double base); }
}
