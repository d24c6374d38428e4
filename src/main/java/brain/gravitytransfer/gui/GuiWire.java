/*
 * Client screen over ContainerWire with four modes read from the container: break confirmation,
 * replacement, resistor editing for one side, and an input/output status view. func_73866_w_
 * builds the buttons for the current mode, and the container calls it again when the mode flags
 * change. func_73863_a draws the text for the same mode. Each button press is sent as a window
 * click whose slot id is the button id, and step buttons also pass their step and the Shift state.
 */
package brain.gravitytransfer.gui;

import brain.gravitytransfer.block.wire.ItemBlockWire;
import brain.gravitytransfer.block.wire.TileWire;
import brain.gravitytransfer.container.ContainerWire;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.input.Keyboard;

public class GuiWire extends GuiContainer
{
    private static final ResourceLocation BACKGROUND = new ResourceLocation("gravitytransfer", "textures/gui/base.png");
    private final ContainerWire container;

    public GuiWire(EntityPlayer player, TileWire wire, int side)
    {
        super(new ContainerWire(player, wire, side));
        // Kept as the concrete type so the mode flags, count and status fields can be read.
        this.container = (ContainerWire) super.field_147002_h;
    }

    @SuppressWarnings("unchecked")
    public void func_73866_w_()
    {
        // The container calls this method directly on a mode change, so buttons from the previous
        // mode are dropped here before the new set is added.
        this.field_146292_n.clear();
        super.func_73866_w_();
        // Idle mode offers break (100) and replace (101); in replace-only mode no branch adds
        // buttons, and with both flags set the remove pair wins.
        if (!container.remove && !container.replace)
        {
            this.field_146292_n.add(new GuiButton(100, field_147003_i + 8, field_147009_r + 8, 70, 20,
                    StatCollector.func_74838_a("gui.gravitytransfer.grid.break")));
            this.field_146292_n.add(new GuiButton(101, field_147003_i + 98, field_147009_r + 8, 70, 20,
                    StatCollector.func_74838_a("gui.gravitytransfer.grid.replace")));
        }
        // Yes (106) and no (107) answers to the break prompt.
        if (container.remove)
        {
            this.field_146292_n.add(new GuiButton(106, field_147003_i + 8, field_147009_r + 8, 70, 20,
                    StatCollector.func_74838_a("gui.gravitytransfer.grid.break.yes")));
            this.field_146292_n.add(new GuiButton(107, field_147003_i + 98, field_147009_r + 8, 70, 20,
                    StatCollector.func_74838_a("gui.gravitytransfer.grid.break.no")));
        }
        else if (!container.replace && container.side != -1)
        {
            // All increment buttons share id 102 and all decrement buttons id 103; the step size
            // held in each button, not the id, tells them apart when clicked.
            this.field_146292_n.add(new CustomButton(102, field_147003_i + 8, field_147009_r + 35, "+", 1));
            this.field_146292_n.add(new CustomButton(102, field_147003_i + 38, field_147009_r + 35, "+", 10));
            this.field_146292_n.add(new CustomButton(102, field_147003_i + 68, field_147009_r + 35, "+", 100));
            this.field_146292_n.add(new CustomButton(103, field_147003_i + 8, field_147009_r + 55, "-", 1));
            this.field_146292_n.add(new CustomButton(103, field_147003_i + 38, field_147009_r + 55, "-", 10));
            this.field_146292_n.add(new CustomButton(103, field_147003_i + 68, field_147009_r + 55, "-", 100));
            this.field_146292_n.add(new GuiButton(104, field_147003_i + 105, field_147009_r + 35, 60, 20,
                    StatCollector.func_74838_a("gui.gravitytransfer.resistor.change.type")));
        }
    }

    /**
     * Text is centred on x 88 of the panel by subtracting half its width, and lines are stacked by
     * the font height; the branches mirror the button modes in func_73866_w_.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        String s;
        if (container.remove)
        {
            s = StatCollector.func_74838_a("gui.gravitytransfer.text.remove.wire");
            this.field_146289_q.func_78276_b(s, this.field_147003_i + 88 - this.field_146289_q.func_78256_a(s) / 2,
                    this.field_147009_r + 40, 0xFF000000);
            s = StatCollector.func_74837_a("gui.gravitytransfer.text.wire.count.2", container.count);
            this.field_146289_q.func_78276_b(s, this.field_147003_i + 88 - this.field_146289_q.func_78256_a(s) / 2,
                    this.field_147009_r + 40 + this.field_146289_q.field_78288_b, 0xFF000000);
        }
        else if (container.replace)
        {
            s = StatCollector.func_74838_a("gui.gravitytransfer.text.set.wire");
            this.field_146289_q.func_78276_b(s, this.field_147003_i + 88 - this.field_146289_q.func_78256_a(s) / 2,
                    this.field_147009_r + 40, 0xFF000000);
            s = StatCollector.func_74837_a("gui.gravitytransfer.text.wire.count.0", container.count);
            this.field_146289_q.func_78276_b(s, this.field_147003_i + 88 - this.field_146289_q.func_78256_a(s) / 2,
                    this.field_147009_r + 40 + this.field_146289_q.field_78288_b, 0xFF000000);
            // The block metadata is shown plus one, so metadata 0 reads as 1.
            s = StatCollector.func_74837_a("gui.gravitytransfer.text.wire.count.1", container.wire.func_145832_p() + 1);
            this.field_146289_q.func_78276_b(s, this.field_147003_i + 88 - this.field_146289_q.func_78256_a(s) / 2,
                    this.field_147009_r + 40 + this.field_146289_q.field_78288_b * 2, 0xFF000000);
        }
        else if (container.side != -1)
        {
            // Nothing is drawn for a side that has no resistor yet; the container creates one once
            // resistor data arrives for this side.
            TileWire.Resistor resistor = container.wire.resistor[container.side];
            if (resistor != null)
            {
                // A value of -1 is shown as Infinity; type 0 is labeled RF/t and any other type %.
                s = (resistor.value == -1 ? "Infinity" : ItemBlockWire.joined(resistor.value)) + " ";
                s += (resistor.type == 0 ? "RF/t" : "%");
                this.field_146289_q.func_78276_b(s, this.field_147003_i + 135 - this.field_146289_q.func_78256_a(s) / 2,
                        this.field_147009_r + 65, 0xFF000000);
            }
        }
        else
        {
            // With no side selected (side -1), the screen shows the two long status values
            // assembled in the container.
            s = StatCollector.func_74837_a("gui.gravitytransfer.text.input", ItemBlockWire.joined(container.statusInput));
            this.field_146289_q.func_78276_b(s, this.field_147003_i + 88 - this.field_146289_q.func_78256_a(s) / 2,
                    this.field_147009_r + 40, 0xFF000000);
            s = StatCollector.func_74837_a("gui.gravitytransfer.text.output", ItemBlockWire.joined(container.statusOutput));
            this.field_146289_q.func_78276_b(s, this.field_147003_i + 88 - this.field_146289_q.func_78256_a(s) / 2,
                    this.field_147009_r + 40 + this.field_146289_q.field_78288_b, 0xFF000000);
        }
    }
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Binds the background texture and draws it from its top-left corner at the screen's
        // offset and size.
        this.field_146297_k.field_71446_o.func_110577_a(BACKGROUND);
        func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
    }

    /**
     * On the client the container's click override returns null for ids 100 and up, so these
     * buttons never touch inventory slots.
     */
    @Override
    protected void func_146284_a(GuiButton button)
    {
        // Clicks go through the window-click packet: the button id acts as the slot id, and for
        // step buttons the step size and the left Shift state go in the remaining
        // arguments.
        if (button instanceof CustomButton)
            this.field_146297_k.field_71442_b.func_78753_a(field_147002_h.field_75152_c, button.field_146127_k,
                    ((CustomButton) button).value, Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) ? 1 : 0, this.field_146297_k.field_71439_g);
        else
            this.field_146297_k.field_71442_b.func_78753_a(field_147002_h.field_75152_c, button.field_146127_k, 0,
                    0, this.field_146297_k.field_71439_g);
    }

    /**
     * Fixed 30x20 step button that keeps its sign and step separately so its label can be rebuilt.
     */
    private static class CustomButton extends GuiButton
    {
        final int value;
        private final String defaultText;

        public CustomButton(int id, int x, int y, String text, int value)
        {
            super(id, x, y, 30, 20, text);
            this.defaultText = text;
            this.value = value;
        }

        @Override
        public void func_146112_a(Minecraft mine, int x, int y)
        {
            // The label is rebuilt on each draw so the k suffix follows the left Shift key live,
            // matching the flag sent on click, e.g. "+10k" while Shift is held.
            field_146126_j = defaultText + value + (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) ? "k" : "");
            super.func_146112_a(mine, x, y);
        }
    }
}
