// Minecraft stand-in.
package net.minecraft.world.item.context;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
/**
 * Holds only level and player, while the game's also has hand, item and hit.
 */
public record UseOnContext(Entity.Level m_43725_, Player m_43723_) {}
