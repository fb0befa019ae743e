// Stand-in for Minecraft's ServerWorld (intermediary class_3218).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 {
    public record Particle(class_2398 type, double x, double y, double z, int count) {
    }

    public final List<Particle> particles = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    /**
     * Records the call, dropping spread and speed, where Minecraft sends particles to players.
     */
    public void method_65096(class_2398 particle, double x, double y, double z, int count,
            double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particle(particle, x, y, z, count));
    }

    @Override
    public void spawnEntity(class_1297 entity) {
        super.spawnEntity(entity);
        ServerEntityEvents.ENTITY_LOAD.listeners().forEach(listener -> listener.onLoad(entity, this));
    }

    @Override
    public void tick() {
        super.tick();
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity instanceof class_1309 living) {
                living.tickEffects(this);
            }
        }
    }
}
