// Stand-in for Fabric Loader's launcher. As a Java agent it boots the real Mixin with the mixin configs of
// every fabric.mod.json on the class path and weaves net.minecraft classes as they load; start() runs the
// mods' "main" entrypoints; main() starts them and prints what they registered under their ids.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1761;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.IMixinPlatformServiceAgent;
import org.spongepowered.asm.launch.platform.MixinPlatformAgentAbstract;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Knot extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
    static IMixinTransformer transformer;
    private static boolean started;
    private static List<JsonObject> mods;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        mods = readMods();
        for (JsonObject mod : mods) {
            // Each mixins entry is read as a plain string and a mod without the key fails; Fabric
            // Loader also accepts objects naming a config and an environment, and the key is
            // optional.
            for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only net.minecraft classes are woven; under Fabric Loader mixins can target mod
                // classes as well.
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    // The JVM would drop the error and load the class unwoven: stop instead, as the game does.
                    t.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }

    private static List<JsonObject> readMods() throws Exception {
        List<JsonObject> found = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (InputStreamReader in = new InputStreamReader(url.openStream())) {
                found.add(JsonParser.parseReader(in).getAsJsonObject());
            }
        }
        return found;
    }

    /** Runs every mod's "main" entrypoints once, then applies the mixins whose targets are not loaded yet. */
    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        for (JsonObject mod : mods) {
            // Entries must be plain class names and both keys present; Fabric Loader also takes
            // objects with an adapter and a value, and treats the keys as optional.
            for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitialize();
            }
        }
        transformer.audit(MixinEnvironment.getCurrentEnvironment());
    }

    public static void main(String[] args) throws Exception {
        start();
        for (JsonObject mod : mods) {
            String id = mod.get("id").getAsString();
            for (class_2960 key : class_7923.field_41167.method_10235()) {
                for (class_2960 entry : class_7923.field_41167.method_10223(key).method_10235()) {
                    if (entry.method_12836().equals(id)) System.out.println(key.method_12832() + " " + entry);
                }
            }
            class_1761 tab = class_7923.field_44687.method_10223(new class_2960(id, id));
            if (tab != null) System.out.println("tab " + id + ": " + tab.method_47313());
        }
    }

    @Override
    public void init() {
    }

    @Override
    public String getSideName() {
        return "CLIENT";
    }

    @Override
    public Collection<IContainerHandle> getMixinContainers() {
        return null;
    }
}
