// Stand-in for the mod loader's class of this name: finds the mod on the class path, fills its enum fields, registers its patches and runs its initializers.
package com.evacipated.cardcrawl.modthespire;

import com.evacipated.cardcrawl.modthespire.lib.SpireEnum;
import com.evacipated.cardcrawl.modthespire.lib.SpireInitializer;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Patches here run only when other code calls prefix or postfix by hand, unlike the mod loader,
 * which rewrites the target methods' bytecode so that their hooks run on their own.
 */
public class Loader {
    // patch classes by "target class#method"
    private static final HashMap<String, ArrayList<Class<?>>> patches = new HashMap<>();
    private static ModInfo loaded;

    // Loads the mod once per JVM; later calls return the same ModInfo.
    public static synchronized ModInfo load() {
        if (loaded != null) {
            return loaded;
        }
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Only the one ModTheSpire.json found on the class path is read, unlike the mod
            // loader, which reads every mod jar in its mods folder.
            URL json = cl.getResource("ModTheSpire.json");
            ModInfo info;
            try (Reader r = new InputStreamReader(json.openStream(), StandardCharsets.UTF_8)) {
                info = new Gson().fromJson(r, ModInfo.class);
            }
            Map<Class<?>, Integer> added = new HashMap<>();
            List<Class<?>> initializers = new ArrayList<>();
            for (String name : classNames(json)) {
                Class<?> c = Class.forName(name, false, cl);
                for (Field f : c.getDeclaredFields()) {
                    if (f.isAnnotationPresent(SpireEnum.class) && Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(null, newEnumValue(f.getType(), f.getName(), added));
                    }
                }
                SpirePatch p = c.getAnnotation(SpirePatch.class);
                if (p != null) {
                    patches.computeIfAbsent(p.clz().getName() + "#" + p.method(), k -> new ArrayList<>()).add(c);
                }
                if (c.isAnnotationPresent(SpireInitializer.class)) {
                    initializers.add(c);
                }
            }
            for (Class<?> c : initializers) {
                call(c.getMethod("initialize"), new Object[0]);
            }
            loaded = info;
            return info;
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    // Calls each registered patch's static Prefix(args...).
    public static void prefix(Class<?> clz, String method, Object... args) {
        for (Class<?> p : patchesFor(clz, method)) {
            Method m = hook(p, "Prefix");
            if (m != null) {
                call(m, args);
            }
        }
    }

    // Calls each registered patch's static Postfix(result, args...); a returned value replaces the result.
    @SuppressWarnings("unchecked")
    public static <T> T postfix(Class<?> clz, String method, T result, Object... args) {
        for (Class<?> p : patchesFor(clz, method)) {
            Method m = hook(p, "Postfix");
            if (m == null) {
                continue;
            }
            Object[] all = new Object[args.length + 1];
            all[0] = result;
            System.arraycopy(args, 0, all, 1, args.length);
            Object r = call(m, all);
            if (m.getReturnType() != void.class) {
                result = (T) r;
            }
        }
        return result;
    }

    private static List<Class<?>> patchesFor(Class<?> clz, String method) {
        List<Class<?>> list = patches.get(clz.getName() + "#" + method);
        return list == null ? Collections.<Class<?>>emptyList() : list;
    }

    private static Method hook(Class<?> patch, String name) {
        for (Method m : patch.getDeclaredMethods()) {
            if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers())) {
                m.setAccessible(true);
                return m;
            }
        }
        return null;
    }

    private static Object call(Method m, Object[] args) {
        try {
            return m.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    // Every class in the jar or classes folder the json came from, sorted by name.
    private static List<String> classNames(URL json) throws IOException, URISyntaxException {
        List<String> entries = new ArrayList<>();
        if ("jar".equals(json.getProtocol())) {
            URL jarUrl = ((JarURLConnection) json.openConnection()).getJarFileURL();
            try (JarFile jar = new JarFile(new File(jarUrl.toURI()))) {
                for (JarEntry e : Collections.list(jar.entries())) {
                    entries.add(e.getName());
                }
            }
        } else {
            Path root = Paths.get(json.toURI()).getParent();
            try (Stream<Path> s = Files.walk(root)) {
                s.forEach(p -> entries.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
            }
        }
        List<String> names = new ArrayList<>();
        for (String e : entries) {
            // skips module-info, package-info and versioned entries
            if (e.endsWith(".class") && !e.contains("-")) {
                names.add(e.substring(0, e.length() - 6).replace('/', '.'));
            }
        }
        Collections.sort(names);
        return names;
    }

    // A new constant of an enum type, named after the field, numbered after the existing ones.
    private static Object newEnumValue(Class<?> type, String name, Map<Class<?>, Integer> added)
            throws ReflectiveOperationException {
        Class<?> u = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = u.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Method offset = u.getMethod("objectFieldOffset", Field.class);
        // The new constant is never added to the enum's values(), unlike the mod loader, which
        // patches it into the enum. Its ordinal is the number of declared constants plus a
        // per-type counter, so an enum with 5 constants gives 5 to its first added field and 6 to
        // its second.
        int count = added.merge(type, 1, Integer::sum) - 1;
        int ordinal = type.getEnumConstants().length + count;
        Object value = u.getMethod("allocateInstance", Class.class).invoke(unsafe, type);
        u.getMethod("putObject", Object.class, long.class, Object.class)
                .invoke(unsafe, value, offset.invoke(unsafe, Enum.class.getDeclaredField("name")), name);
        u.getMethod("putInt", Object.class, long.class, int.class)
                .invoke(unsafe, value, offset.invoke(unsafe, Enum.class.getDeclaredField("ordinal")), ordinal);
        return value;
    }
}
