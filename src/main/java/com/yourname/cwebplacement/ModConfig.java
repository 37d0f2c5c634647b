package com.yourname.cwebplacement;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The five feature flags, all on by default. They are kept as JSON in cwebplacement.json in the
 * game's config folder.
 */
public class ModConfig {

    /**
     * One instance serves both load and save, so the saved file always has this layout.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Holds the defaults until load runs. Load replaces the object, so a reference taken earlier
     * goes stale.
     */
    private static ModConfig instance = new ModConfig();

    public boolean cobwebPlacementEnabled      = true;
    public boolean noItemSwitchCooldownEnabled = true;
    public boolean noAirMiningPenaltyEnabled   = true;
    public boolean waterPlacementEnabled       = true;
    public boolean noCobwebSlowEnabled         = true;

    public static ModConfig get() {
        return instance;
    }

    private static Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve(CwebPlacement.MOD_ID + ".json");
    }

    /**
     * Reads the saved flags. A missing file gives the defaults, which are written at once.
     */
    public static void load() {
        Path path = path();
        if (!Files.exists(path)) {
            instance = new ModConfig();
            save();
            return;
        }
        try (Reader reader = Files.newBufferedReader(path)) {
            // Keys missing from the file keep their default of true, because Gson builds the
            // object through its no-argument constructor.
            instance = GSON.fromJson(reader, ModConfig.class);
        } catch (IOException e) {
            // After a read failure, the previous instance stays in use.
            CwebPlacement.LOGGER.error("[CwebPlacement] Could not read config", e);
        }
    }

    public static void save() {
        Path path = path();
        try {
            // On first start the config folder may not exist yet.
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(instance));
        } catch (IOException e) {
            CwebPlacement.LOGGER.error("[CwebPlacement] Could not save config", e);
        }
    }
}
