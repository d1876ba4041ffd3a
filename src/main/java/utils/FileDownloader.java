package utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.logging.Logger;

/** Downloads a file from its address into a local file. */
public class FileDownloader {
    public final Client client = new Client();

    public static class Client {
        // Blocks until the file is written; a failure is logged and leaves what was written so far.
        public void download(String url, File destination) {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                Logger.error(e);
            }
        }
    }
}
