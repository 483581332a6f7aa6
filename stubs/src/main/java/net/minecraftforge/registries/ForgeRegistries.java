// Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
public interface ForgeRegistries { Map<ResourceLocation, Item> ITEMS = new LinkedHashMap<>(); }
