// Stand-in for GlideToVectorYou (no registry serves it), built on Glide and androidsvg (both
// served): loads an SVG from a URI into an ImageView and tells the listener how it went.
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.InputStream;

public class GlideToVectorYou {
    private static boolean registered;

    private Context context;
    private GlideToVectorYouListener listener;

    private GlideToVectorYou() {
    }

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        this.context = context;
        return this;
    }

    public GlideToVectorYou withListener(GlideToVectorYouListener listener) {
        this.listener = listener;
        return this;
    }

    public void load(Uri uri, ImageView imageView) {
        register(context);
        // A picture is drawn in software only.
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Glide.with(context).as(PictureDrawable.class).listener(new RequestListener<PictureDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        @NonNull Target<PictureDrawable> target, boolean isFirstResource) {
                // The software layer type set before loading stays on the view after a failure in
                // this stub, whereas the library's layer setter puts the view back to
                // LAYER_TYPE_NONE when loading fails.
                if (listener != null) {
                    listener.onLoadFailed();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull PictureDrawable resource, @NonNull Object model,
                                           Target<PictureDrawable> target, @NonNull DataSource dataSource,
                                           boolean isFirstResource) {
                if (listener != null) {
                    listener.onResourceReady();
                }
                return false;
            }
        }).load(uri).into(imageView);
    }

    /** Teaches Glide to decode SVG streams and turn them into pictures, once a process. */
    private static synchronized void register(Context context) {
        if (!registered) {
            Glide.get(context).getRegistry()
                    .register(com.caverock.androidsvg.SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                    .append(InputStream.class, com.caverock.androidsvg.SVG.class, new SvgDecoder());
            registered = true;
        }
    }
}
