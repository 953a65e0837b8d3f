/*
 * Consumer that relays activity-level events to a FragmentManager, with kind choosing the event: 0
 * a Configuration change, 1 an Integer memory level, 2 a multi-window change, anything else a
 * picture-in-picture change. Every branch forwards only when fragmentManager.k() returns true, and
 * each passes false as the second argument. The value must match the kind's type or the cast
 * throws.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int kind;
    public final FragmentManager fragmentManager;

    /**
     * The int picks the branch in accept; values above 2 fall to the picture-in-picture case.
     */
    public FragmentManagerConsumer(FragmentManager fragmentManager, int passthroughOKError) {
        this.kind = passthroughOKError;

        this.fragmentManager = fragmentManager;
    }

    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration)value;
                if (this.fragmentManager.k()) {
                    this.fragmentManager.dispatchConfigurationChanged(configuration, false);
                }
                return;
            case 1:
                Integer level = (Integer)value;
                // Only level 80 triggers dispatchLowMemory; any other level, for example 60, is
                // dropped. intValue runs only after k() returns true.
                if (this.fragmentManager.k() && level
                            .intValue() == 80) {
                    this.fragmentManager.dispatchLowMemory(false);
                }
                return;
            case 2:
                MultiWindowModeChangedInfo multiWindowInfo = (MultiWindowModeChangedInfo)value;
                if (this.fragmentManager.k()) {
                    this.fragmentManager.dispatchMultiWindowModeChanged(multiWindowInfo.isInMultiWindowMode(), false);
                }
                return;
            default: 
                PictureInPictureModeChangedInfo pictureInPictureInfo = (PictureInPictureModeChangedInfo)value;
                if (this.fragmentManager.k()) {
                    this.fragmentManager.dispatchPictureInPictureModeChanged(pictureInPictureInfo.isInPictureInPictureMode(), false);
                }
                return;
        }
    }
}
