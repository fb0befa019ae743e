// Stand-in for Minecraft's ItemGroups (intermediary class_7706).
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public enum class_7706 {
    field_40743("natural"), field_41062("ingredients"), field_40202("combat"), field_40198("redstone");

    private final String id;

    class_7706(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }

    /**
     * Holds only what listeners add; Minecraft's groups also list vanilla items.
     */
    public List<class_1799> entries() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(this).listeners().forEach(listener -> listener.modifyEntries(entries));
        return entries.stacks;
    }
}
