// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
public class Entity {
  Level level; Set<String> tags = new HashSet<>(); UUID uuid = UUID.randomUUID(); RandomSource random = new RandomSource(); double x, y, z;
  public int f_19797_; public boolean crouching, sleeping; public Component name;
  public Entity(Level level) { this.level = level; }
  public Level m_9236_() { return level; }
  /**
   * This is a zero-size box at the entity's position, so area searches match only entities whose
   * centre lies inside, unlike the game's box, which is sized to the entity.
   */
  public AABB m_20191_() { return new AABB(x, y, z, 0); }
  public Set<String> m_19880_() { return tags; }
  public boolean m_20049_(String tag) { return tags.add(tag); }
  public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
  public RandomSource m_217043_() { return random; }
  public void m_20035_(BlockPos p, float yaw, float pitch) { x = p.x() + .5; y = p.y(); z = p.z() + .5; }
  public void m_6593_(Component name) { this.name = name; }
  public float m_20270_(Entity e) { return (float) Math.hypot(Math.hypot(x - e.x, y - e.y), z - e.z); }
  public UUID m_20148_() { return uuid; }
  public boolean m_213877_() { return !level.entities.contains(this); }
  public double m_20185_() { return x; }
  public double m_20186_() { return y; }
  public double m_20189_() { return z; }
  public boolean m_6047_() { return crouching; }
  public boolean m_5803_() { return sleeping; }
  public record AABB(double x, double y, double z, double half) {
    public AABB m_82400_(double d) { return new AABB(x, y, z, half + d); }
    boolean contains(Entity e) { return Math.max(Math.abs(e.x - x), Math.max(Math.abs(e.y - y), Math.abs(e.z - z))) <= half; }
  }
  public static class Level {
    public List<Entity> entities = new ArrayList<>(); public boolean f_46443_; public long dayTime;
    public long m_46468_() { return dayTime; }
    public boolean m_7967_(Entity e) { return entities.add(e); }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> test) {
      return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e) && test.test(e)).toList();
    }
  }
}
