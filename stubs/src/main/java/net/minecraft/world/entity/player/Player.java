// Minecraft stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
public class Player extends Entity {
  Inventory inventory = new Inventory(); public List<String> shown = new ArrayList<>();
  public Player(Level level) { super(level); }
  public Inventory m_150109_() { return inventory; }
  /**
   * Ignores actionBar and only records the text, while the game shows it on screen.
   */
  public void m_5661_(Component message, boolean actionBar) { shown.add(message.text()); }
  public static class Inventory { public List<ItemStack> f_35974_ = new ArrayList<>(); }
}
