// Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
public record DeferredRegister<T>(Map<ResourceLocation, T> registry, String namespace, List<Runnable> entries) {
  public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new ArrayList<>()); }
  public <I extends T> RegistryObject<I> register(String name, Supplier<I> supplier) {
    var id = new ResourceLocation(namespace, name); entries.add(() -> registry.put(id, supplier.get())); return () -> (I) registry.get(id);
  }
  /**
   * Fills the registry at once, while Forge waits for the registration event.
   */
  public void register(IEventBus bus) { entries.forEach(Runnable::run); }
}
