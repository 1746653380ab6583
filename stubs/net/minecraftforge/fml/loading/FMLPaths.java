// Stand-in for Forge.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    /**
     * Only two of Forge's paths exist here.
     */
    GAMEDIR, CONFIGDIR;

    private Path path;

    public static void loadAbsolutePaths(Path gameDirectory) {
        GAMEDIR.path = gameDirectory.toAbsolutePath();
        CONFIGDIR.path = GAMEDIR.path.resolve("config");
    }

    public Path get() { return path; }
}
