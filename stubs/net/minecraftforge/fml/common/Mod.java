// Stand-in for Forge's Mod annotations.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;
import net.minecraftforge.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface EventBusSubscriber {
        enum Bus { FORGE, MOD }

        String modid();
        /**
         * Defaults to MOD here, where Forge defaults to FORGE.
         */
        Bus bus() default Bus.MOD;
        Dist[] value();
    }
}
