// Forge stand-in.
package net.minecraftforge.event;
import java.util.List;
import net.minecraft.world.entity.player.Player;
/**
 * Has no side or type, which Forge's tick events carry.
 */
public class TickEvent {
  public enum Phase { START, END }
  public Phase phase;
  public static class ClientTickEvent extends TickEvent { public ClientTickEvent(Phase phase) { this.phase = phase; } }
  public static class ServerTickEvent extends TickEvent {
    MinecraftServer server;
    public ServerTickEvent(Phase phase, MinecraftServer server) { this.phase = phase; this.server = server; }
    public MinecraftServer getServer() { return server; }
  }
  public record MinecraftServer(PlayerList m_6846_) {}
  public record PlayerList(List<Player> m_11314_) {}
}
