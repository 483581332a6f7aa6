// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.world.entity.monster.Zombie;
public interface EntityType<T extends Entity> {
  EntityType<Zombie> f_20501_ = Zombie::new;
  T m_20615_(Entity.Level level);
}
