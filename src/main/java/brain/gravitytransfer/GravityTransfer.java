/*
 * Sets up a Forge mod with a creative tab, a tiered energy cable block and two crafting items
 * whose tooltips show two localized lines each. The static fields are built when the class loads,
 * so the block and items already exist when preInit registers them. preInit subscribes this
 * instance and the cable block to the Forge event bus and registers the GUI handler, the items,
 * the block with its ItemBlockWire, and the TileWire tile entity. postInit adds ore-dictionary
 * recipes and, only when Applied Energistics 2 is present, lets the cable attune P2P tunnels to
 * RF. On the client, each post texture-stitch event registers the cable's render handler.
 */
package brain.gravitytransfer;

import appeng.api.AEApi;
import appeng.api.config.TunnelType;

import brain.gravitytransfer.block.wire.BlockWire;
import brain.gravitytransfer.block.wire.ItemBlockWire;
import brain.gravitytransfer.block.wire.TileWire;
import brain.gravitytransfer.gui.GTCreativeTab;
import brain.gravitytransfer.render.RenderEnergyCable;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.Mod.Instance;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

/**
 * FML loads this mod only after CoFHCore, and only if CoFHCore's version falls in the bracketed
 * range.
 */
@Mod(modid = GravityTransfer.MOD_ID, name = "GravityExpansion: Transfer", version = "1.7.10", dependencies = "required-after:" + "CoFHCore@[1.7.10R3.1.4,1.7.10R3.2.0);")
public class GravityTransfer
{
    public static final String MOD_ID = "gravitytransfer";
	public static final CreativeTabs TAB = new GTCreativeTab();
	public static final BlockWire BLOCK_CABLE = new BlockWire();
	/**
	 * The anonymous subclass only overrides the tooltip hook; the chained calls then put the item
	 * in TAB and set its unlocalized name and texture name.
	 */
	public static final Item RESISTOR = new Item()
	{
	    @SideOnly(Side.CLIENT)
	    @Override
	    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advancedTooltip) 
	    {
	        list.add(StatCollector.func_74838_a("item.resistor.tooltip.0"));
	        list.add(StatCollector.func_74838_a("item.resistor.tooltip.1"));
	    }
	}.func_77637_a(TAB).func_77655_b("resistor").func_111206_d("gravitytransfer:resistor");
	public static final Item TRANSFORMER = new Item()
	{
	    @SideOnly(Side.CLIENT)
	    @Override
	    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advancedTooltip) 
	    {
	    	list.add(StatCollector.func_74838_a("item.transformer.tooltip.0"));
	    	list.add(StatCollector.func_74838_a("item.transformer.tooltip.1"));
	    }
	}.func_77637_a(TAB).func_77655_b("transformer").func_111206_d("gravitytransfer:transformer");

    /**
     * FML injects the loaded mod object here, and preInit hands it to registerGuiHandler, so it
     * must be set before preInit runs.
     */
    @Instance(MOD_ID)
    public static GravityTransfer instance;

    @EventHandler
    public void preInit(FMLPreInitializationEvent event) 
    {
    	// Registering this instance is what lets initializeIcons receive texture-stitch events.
    	MinecraftForge.EVENT_BUS.register(this);
    	NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
    	GameRegistry.registerItem(RESISTOR, "resistor");
    	GameRegistry.registerItem(TRANSFORMER, "transformer");
    	GameRegistry.registerBlock(BLOCK_CABLE, ItemBlockWire.class, "energy_cable");
    	// The block is put on the bus separately so that its onBlockHighlight handler is called.
    	MinecraftForge.EVENT_BUS.register(BLOCK_CABLE);
    	// The tile is saved under the same "energy_cable" id as the block.
    	GameRegistry.registerTileEntity(TileWire.class, "energy_cable");
    }

    @EventHandler
    public void initialize(FMLInitializationEvent event)
    {
    	
    }

    @EventHandler
    public void postInit(FMLPostInitializationEvent event) 
    {
    	// The shape is a single row: copper, iron, copper. Ore-dictionary names let any ingot
    	// registered as "ingotCopper" or "ingotIron" work.
    	GameRegistry.addRecipe(new ShapedOreRecipe(TRANSFORMER, "CIC", 'C', "ingotCopper", 'I', "ingotIron"));
    	// The 3x3 shape has iron above and below a gold centre, with lead on its left and right.
    	GameRegistry.addRecipe(new ShapedOreRecipe(RESISTOR, " I ", "LGL", " I ", 'L', "ingotLead", 'I', "ingotIron", 'G', "ingotGold"));
    	// The AE2 registry is called only when that mod is loaded.
    	if(Loader.isModLoaded("appliedenergistics2"))
    	{
    		// The wildcard metadata means every cable tier attunes a P2P tunnel to
    		// RF.
    		AEApi.instance().registries().p2pTunnel().addNewAttunement(new ItemStack(BLOCK_CABLE, 1, OreDictionary.WILDCARD_VALUE), TunnelType.RF_POWER);
    	}
    }
    
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void initializeIcons(TextureStitchEvent.Post event)
    {
    	// BlockWire.func_149645_b returns this handler's render id, so the cable is drawn by
    	// RenderEnergyCable.
    	RenderingRegistry.registerBlockHandler(RenderEnergyCable.INSTANCE);
    }
}
