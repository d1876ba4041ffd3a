/*
 * Opens the file once with PdfRenderer in the constructor and reports its page count as the row
 * count. Each bind opens one page, renders it into a new bitmap as wide as the display and scaled
 * to the page's aspect ratio, then shows it in a full-size ImageView. If opening fails, the
 * renderer stays null and the list is empty.
 */
package adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

import app.logging.Logger;

/** One page a row: each page of the PDF file at the given path, drawn to the width of the screen. */
public class PdfPagerAdapter extends RecyclerView.Adapter<PdfPagerAdapter.PageHolder> {
    private final Context context;
    /**
     * Null when the file could not be opened. getItemCount then returns 0, so onBindViewHolder,
     * which locks on this field, is never reached.
     */
    private PdfRenderer renderer;

    public PdfPagerAdapter(Context context, String path) {
        this.context = context;
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException | SecurityException e) {
            // A file that is not a PDF shows no pages.
            Logger.error(e);
        }
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Lets the ImageView take the bitmap's aspect ratio instead of stretching it to the
        // parent.
        view.setAdjustViewBounds(true);
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // PdfRenderer allows only one open page at a time, so opening, rendering and closing a
        // page all happen under one lock.
        synchronized (renderer) {
            PdfRenderer.Page page = renderer.openPage(position);
            int width = context.getResources().getDisplayMetrics().widthPixels;
            // The height keeps the page's aspect ratio, using integer division. For a 1080-pixel
            // display and a 612 by 792 page, 1080 * 792 / 612 gives 1397. The two max calls keep a
            // zero page width from dividing by zero and keep the height from being 0, which
            // createBitmap rejects.
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth())), Bitmap.Config.ARGB_8888);
            // A new bitmap starts transparent, and render draws only the page content. The white
            // fill gives pages without a background a paper colour.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // Closed while the lock is still held, or the next openPage would throw.
            page.close();
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }
    }

    @Override
    public int getItemCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(ImageView view) {
            super(view);
        }
    }
}
