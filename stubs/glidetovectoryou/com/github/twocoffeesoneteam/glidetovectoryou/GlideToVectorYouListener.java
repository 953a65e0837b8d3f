// Stand-in for GlideToVectorYou (no registry serves it), built on Glide and androidsvg (both
// served): loads an SVG from a URI into an ImageView and tells the listener how it went.
package com.github.twocoffeesoneteam.glidetovectoryou;

public interface GlideToVectorYouListener {
    void onLoadFailed();

    void onResourceReady();
}
