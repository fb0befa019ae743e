// Stand-in for Minecraft's World (intermediary class_1937).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Blocks, block entities, tickers and entities live in plain maps and lists, and an unset position
 * gives null from getBlockState, unlike Minecraft, which gives air.
 */
public class class_1937 implements class_1922 {
    private final boolean client;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final Map<class_2338, class_5558<class_2586>> tickers = new LinkedHashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public class_2680 getBlockState(class_2338 pos) {
        return states.get(pos);
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    @SuppressWarnings("unchecked")
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = states.put(pos, state);
        if (state.equals(old)) {
            return false;
        }
        if (old == null || old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            tickers.remove(pos);
            if (state.method_26204() instanceof class_2237 block) {
                class_2586 blockEntity = block.method_10123(pos, state);
                blockEntities.put(pos, blockEntity);
                class_5558<class_2586> ticker = block.method_31645(this, state, (class_2591<class_2586>) blockEntity.type);
                if (ticker != null) {
                    tickers.put(pos, ticker);
                }
            }
        }
        method_8452(pos, state.method_26204(), null);
        return true;
    }

    public void method_8452(class_2338 pos, class_2248 sourceBlock, class_9904 orientation) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbour = pos.offset(direction);
            class_2680 state = states.get(neighbour);
            if (state != null) {
                state.method_26204().method_9612(state, this, neighbour, sourceBlock, orientation, false);
            }
        }
    }

    /**
     * Only neighbours that emit power count here; Minecraft also counts strong power conducted
     * through solid neighbouring blocks.
     */
    public int method_49804(class_2338 pos) {
        int power = 0;
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbour = pos.offset(direction);
            class_2680 state = states.get(neighbour);
            if (state != null && state.method_26204().method_9506(state)) {
                power = Math.max(power, state.method_26204().method_9524(state, this, neighbour, direction));
            }
        }
        return power;
    }

    /**
     * Any stored state that a sample point lands in counts as a hit, with no shape test, unlike
     * Minecraft.
     */
    @Override
    public class_3965 method_17742(class_3959 context) {
        class_243 segment = context.end.method_1020(context.start);
        int steps = Math.max(1, (int) Math.ceil(segment.method_1033() * 16));
        for (int i = 0; i <= steps; i++) {
            class_243 point = context.start.method_1019(segment.method_1021((double) i / steps));
            if (states.containsKey(class_2338.ofFloored(point))) {
                return new class_3965(class_239.class_240.BLOCK, point);
            }
        }
        return new class_3965(class_239.class_240.field_1333, context.end);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.getBox().intersects(box) && predicate.test(entity)).toList();
    }

    public void spawnEntity(class_1297 entity) {
        entities.add(entity);
    }

    public void tick() {
        for (Map.Entry<class_2338, class_5558<class_2586>> ticker : List.copyOf(tickers.entrySet())) {
            class_2338 pos = ticker.getKey();
            ticker.getValue().tick(this, pos, states.get(pos), blockEntities.get(pos));
        }
    }
}
