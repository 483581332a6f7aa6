// Forge stand-in.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.Method;
import java.util.*;
public class IEventBus {
  List<Method> listeners = new ArrayList<>();
  public void register(Class<?> type) { for (var m : type.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(m); }
  /**
   * Ignores priority and cancellation, which Forge's bus honours.
   */
  public void post(Object event) throws Exception { for (var m : listeners) if (m.getParameterTypes()[0].isInstance(event)) m.invoke(null, event); }
}
