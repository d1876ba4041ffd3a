package app.payment.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.Tile;

import app.utils.AppUtils;

/**
 * Draws a home grid tile (HomeGridAdapter): its picture into the image view and its colour onto the
 * card. key names the theme's style ("t1" ... "t18"); a tile carries one picture and one colour for
 * every theme.
 */
public final class TileImageLoader {
    private TileImageLoader() {
    }

    public static void loadImage(ImageView image, Context context, Tile tile, String key) {
        // A tile with no picture clears the view, so a recycled row shows none of the last one's.
        Glide.with(context).load(tile.getImage()).into(image);
    }

    // Like the title's colour, only a non-blank colour is parsed.
    public static void applyCardStyle(CardView card, Context context, Tile tile, String key) {
        if (!AppUtils.isBlank(tile.getBackgroundColor())) {
            card.setCardBackgroundColor(Color.parseColor(tile.getBackgroundColor()));
        }
    }
}
