package uz.salesdoctor.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import uz.salesdoctor.App;

/**
 * The app's own log file ("sd_log.txt" in the files dir), sent to the server from the settings.
 */
public class LogUtils {

    public static File getLogFile() {
        return new File(App.myApplicationContext.getFilesDir(), "sd_log.txt");
    }

    /**
     * Appends one line: time, tag, method and message.
     */
    public static synchronized void saveLog(String tag, String method, String msg) {
        try (FileWriter writer = new FileWriter(getLogFile(), true)) {
            writer.write(AndroidUtils.getCurrentDate() + " " + tag + " " + method + ": " + msg + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean isLogEmpty() {
        return getLogFile().length() == 0;
    }

    public static synchronized void clearLogFile() {
        getLogFile().delete();
    }
}
