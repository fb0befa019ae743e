// Stand-in for Minecraft's Entity (intermediary class_1297).
package net.minecraft;

public class class_1297 {
    private double x, y, z;
    public class_243 look = new class_243(0, 0, 1);
    public boolean onFire;
    public int fireTicks;

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_33571() {
        return new class_243(x, y + 1.62, z);
    }

    /**
     * Returns the look field as set and ignores tickDelta, where Minecraft derives it from pitch
     * and yaw.
     */
    public class_243 method_5828(float tickDelta) {
        return look;
    }

    public class_238 getBox() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public void method_33572(boolean onFire) {
        this.onFire = onFire;
    }

    public void method_5639(float seconds) {
        fireTicks = Math.round(seconds * 20);
    }

    public class_8109 method_48923() {
        return new class_8109();
    }
}
