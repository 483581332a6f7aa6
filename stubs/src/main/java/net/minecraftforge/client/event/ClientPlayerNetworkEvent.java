// Forge stand-in.
package net.minecraftforge.client.event;
/**
 * Carries no player or connection, unlike Forge's.
 */
public interface ClientPlayerNetworkEvent { class LoggingOut {} }
