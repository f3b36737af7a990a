/* Stand-in for B4A's File: the app's folders and copying, reading and testing files. */
package anywheresoftware.b4a.objects.streams;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import anywheresoftware.b4a.BA;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    public static String getDirAssets() {
        return ASSETS;
    }

    public static boolean Exists(String dir, String fileName) {
        // Assets are not searched here, unlike B4A.
        return new java.io.File(dir, fileName).exists();
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        // Copying does not read the assets here, unlike B4A's File.Copy.
        Files.copy(Paths.get(dirSource, fileSource), Paths.get(dirTarget, fileTarget), StandardCopyOption.REPLACE_EXISTING);
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        try (InputStream in = dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName) : Files.newInputStream(Paths.get(dir, fileName))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
