// Stand-in for the mod loader's annotation of this name: marks a class holding Prefix/Postfix hooks for one method.
package com.evacipated.cardcrawl.modthespire.lib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SpirePatch {
    Class<?> clz();

    String method();
}
