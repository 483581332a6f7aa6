// Minecraft stand-in.
package net.minecraft.world.item;
public class ItemStack {
  Item item; int count = 1, damage;
  public ItemStack(Item item) { this.item = item; }
  /**
   * An empty stack gives null here, while the game gives air.
   */
  public Item m_41720_() { return count > 0 ? item : null; }
  public boolean m_150930_(Item item) { return m_41720_() == item; }
  public int m_41773_() { return damage; }
  public void m_41721_(int damage) { this.damage = damage; }
  public void m_41774_(int count) { this.count -= count; }
}
