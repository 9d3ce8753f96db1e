// Stand-in for the root checker's list of folders that may hold an su binary: the folders on this
// system's PATH, each ending in "/" so a file name can be appended.
package core;

public final class SuPaths {
    public static String[] getBinaryPaths() {
        String path = System.getenv("PATH");
        String[] dirs = path == null ? new String[0] : path.split(":");
        for (int i = 0; i < dirs.length; i++) {
            dirs[i] = dirs[i].endsWith("/") ? dirs[i] : dirs[i] + "/";
        }
        return dirs;
    }
}
