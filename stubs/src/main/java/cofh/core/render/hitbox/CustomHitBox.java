// Replacement for CoFHCore's CustomHitBox: a core box, with an arm of some length on each side drawn.
package cofh.core.render.hitbox;

public class CustomHitBox {
    public final double[] size, origin;
    public final boolean[] sides = new boolean[6];
    public final double[] sideLength = new double[6];

    public CustomHitBox(double height, double width, double depth, double x, double y, double z) {
        size = new double[] {height, width, depth};
        origin = new double[] {x, y, z};
    }
    public void drawSide(int side, boolean draw) { sides[side] = draw; }
    public void setSideLength(int side, double length) { sideLength[side] = length; }
}
