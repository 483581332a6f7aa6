// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;
public interface Attributes { String f_22276_ = "max_health"; }
