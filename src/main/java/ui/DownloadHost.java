package ui;

/** A screen that offers a video's download qualities and looks up their sizes. */
public interface DownloadHost {
}
