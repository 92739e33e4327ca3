// Stand-in for the host game's class of this name: starts libGDX headless with a GL that does nothing.
package com.megacrit.cardcrawl.desktop;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

public class DesktopLauncher {
    private static boolean started;

    // Once per JVM.
    public static synchronized void startHeadless() {
        if (started) {
            return;
        }
        started = true;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        // every GL call returns its type's default (0, false, null)
        GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    Class<?> t = method.getReturnType();
                    return t.isPrimitive() && t != void.class ? Array.get(Array.newInstance(t, 1), 0) : null;
                });
        Gdx.gl = gl;
        Gdx.gl20 = gl;
    }
}
