// Forge stand-in.
package net.minecraftforge.event.entity.player;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public interface PlayerInteractEvent {
  /**
   * Cancelling does nothing here, unlike Forge.
   */
  record RightClickItem(Player getEntity, ItemStack getItemStack) { public void setCanceled(boolean canceled) {} }
}
