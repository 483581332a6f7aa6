/*
 * Registers the mod's items through ITEMS on the bus handed to the constructor, and handles the
 * server-side play. Sneaking right-clicks with a RadarItem use up inventory batteries and raise a
 * counter stored on the stack (m_41773_/m_41721_), up to a cap. Every server tick end, each player
 * in the night window may get a tagged zombie spawned nearby. Every 200 player ticks, each charged
 * radar loses one charge when a tagged zombie is within 32. The "creepy_smile" tag added in spawn
 * is what every zombie search here and in the client filters on.
 */
package com.galnolio.thecreepysmile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(TheCreepySmileMod.ID)
@Mod.EventBusSubscriber(modid = TheCreepySmileMod.ID)
public class TheCreepySmileMod {
  public static final String ID = "thecreepysmile";
  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ID);
  /**
   * The boolean sets the capacity used by use: false gives 2 charges, true gives 5.
   */
  public static final RegistryObject<Item> RADAR = ITEMS.register("radar", () -> new RadarItem(new Item.Properties().m_41487_(1),false));
  public static final RegistryObject<Item> ILLUMINATION = ITEMS.register("illumination", () -> new RadarItem(new Item.Properties().m_41487_(1),true));
  public static final RegistryObject<Item> BATTERY = ITEMS.register("battery", () -> new Item(new Item.Properties()));
  public static final RegistryObject<Item> DEAD_BATTERY = ITEMS.register("dead_battery", () -> new Item(new Item.Properties()));
  public static final RegistryObject<Item> BLACK_BOOK = ITEMS.register("black_book", () -> new BlackBookItem(new Item.Properties().m_41487_(1)));
  public static final RegistryObject<Item> NOTE = ITEMS.register("note", () -> new Item(new Item.Properties().m_41487_(1)));
  public static final SoundEvent WATCHING = SoundEvent.m_262824_(new ResourceLocation(ID, "watching"));
  public static final SoundEvent SCREAM = SoundEvent.m_262824_(new ResourceLocation(ID, "scream"));

  public TheCreepySmileMod(IEventBus bus) {
    ITEMS.register(bus);
  }

  @SubscribeEvent
  public static void use(PlayerInteractEvent.RightClickItem e) {
    Player p = e.getEntity();
    var s = e.getItemStack();
    // The handler goes on only for a RadarItem with m_6047_ true, on a level whose f_46443_ is
    // false.
    if (!(s.m_41720_() instanceof RadarItem r) || (!p.m_6047_() || p.m_9236_().f_46443_)) return;
    int max = r.illumination ? 5 : 2;
    // For example, a plain radar at 1 of 2 takes one battery, goes to 2 and shows "(2/2)". At 2
    // this block is skipped and the click is not cancelled.
    if (s.m_41773_() < max) {
      // consume the first battery found in the main inventory
      for (var b : p.m_150109_().f_35974_) if (b.m_150930_(BATTERY.get())) {
        b.m_41774_(1); s.m_41721_(s.m_41773_() + 1);
        p.m_5661_(Component.m_237113_("Battery inserted (" + s.m_41773_() + "/" + max + ")"), true);
        e.setCanceled(true); break;
      }
    }
  }

  @SubscribeEvent
  public static void tick(TickEvent.ServerTickEvent e) {
    if (e.phase != TickEvent.Phase.END) return;
    for (Player p : e.getServer().m_6846_().m_11314_()) {
      // The remainder gives the place within a 24000-tick cycle; the window holds strictly between
      // 13000 and 23000.
      long t = p.m_9236_().m_46468_() % 24000L;
      // Within the window a spawn is tried every tick while m_5803_ is true, and otherwise only
      // when f_19797_ is a multiple of 600.
      if (t > 13000L && t < 23000L && (p.m_5803_() || p.f_19797_ % 600 == 0)) spawn(p);
      if (p.f_19797_ % 200 == 0) {
        for (var s : p.m_150109_().f_35974_) {
          // The zombie search runs for each radar stack, so a player with two charged radars loses
          // a charge from both and gets the message twice.
          if (s.m_41720_() instanceof RadarItem && s.m_41773_() > 0 && !p.m_9236_().m_6443_(Zombie.class, p.m_20191_().m_82400_(32), z -> z.m_19880_().contains("creepy_smile")).isEmpty()) {
            s.m_41721_(s.m_41773_() - 1);
            p.m_5661_(Component.m_237113_("[RADAR] Creepy Smile detected somewhere in the darkness. Tonight: it is watching you."), true);
          }
        }
      }
    }
  }

  private static void spawn(Player p) {
    // no more than 10 tagged zombies within 32 blocks
    if (p.m_9236_().m_6443_(Zombie.class, p.m_20191_().m_82400_(32), z -> z.m_19880_().contains("creepy_smile")).size() >= 10) return;
    Zombie z = EntityType.f_20501_.m_20615_(p.m_9236_());
    if (z == null) return;
    // The same random offset is used for x and z on their own, with a y offset of 0, so the zombie
    // is placed at the player's block height.
    BlockPos q = p.m_20183_().m_7918_(p.m_217043_().m_188503_(17) - 8, 0, p.m_217043_().m_188503_(17) - 8);
    z.m_20035_(q, 0, 0);
    // The tag is added before m_7967_, so the zombie is already tagged when it joins the level.
    z.m_20049_("creepy_smile");
    z.m_6593_(Component.m_237113_("Creepy Smile"));
    z.m_21530_();
    // The attribute base and the value passed to m_21153_ are both 3600.
    z.m_21051_(Attributes.f_22276_).m_22100_(3600);
    z.m_21153_(3600);
    // The spawning player is passed to m_6710_ before the zombie enters the level.
    z.m_6710_(p);
    p.m_9236_().m_7967_(z);
  }
  public static class RadarItem extends Item {
    final boolean illumination;
    RadarItem(Properties p, boolean i) { super(p); this.illumination=i;}
  }
  public static class BlackBookItem extends Item {
    BlackBookItem(Properties p) { super(p); }

    @Override public InteractionResult m_6225_(UseOnContext c) {
      // The message is sent only when f_46443_ is false and there is a player, yet SUCCESS is
      // returned in every case.
      if (!c.m_43725_().f_46443_ && c.m_43723_() != null) c.m_43723_().m_5661_(Component.m_237113_("RUN AS FAST AS YOU CAN!!!!!!!"), false);
      return InteractionResult.SUCCESS;
    }
  }

}
